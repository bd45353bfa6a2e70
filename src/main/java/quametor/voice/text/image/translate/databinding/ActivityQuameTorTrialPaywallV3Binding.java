/*
 * Binds the views of the R.layout.activity_cam_translator_trial_paywall_v3 layout to typed final
 * fields for direct access. Both inflate overloads inflate the layout and then call bind; bind
 * also accepts a root inflated elsewhere. bind resolves every required child in a fixed order, and
 * the first absent one ends the search with a NullPointerException naming its resource. When all
 * children are present, they go to the private constructor, which only stores them. Compared with
 * the layout in the same package that has a Button and a Guideline, this binding has a TextView
 * start control, a Space and a ScrollView.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so every field of a returned object is non-null. A layout lacking
 * any listed id never produces an instance.
 */
public final class ActivityQuameTorTrialPaywallV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContent;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as TextView, so code can set its text and click listener but not call Button-only
   * methods. bind's cast accepts any TextView subclass with this id, including Button.
   */
  @NonNull
  public final TextView btnStart;

  @NonNull
  public final Space contentSpacer;

  @NonNull
  public final ImageView heroHeader;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final LinearLayout noPaymentRow;

  @NonNull
  public final LinearLayout ppTc;

  @NonNull
  public final CircularProgressIndicator priceLoadingIndicator;

  @NonNull
  public final FrameLayout priceSubtitleContainer;

  @NonNull
  public final LinearLayout priceSubtitleContent;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Found by id like the other children rather than taken from the root, so the top-level view
   * stays the ConstraintLayout held in rootView and root.
   */
  @NonNull
  public final ScrollView scroolViewId;

  @NonNull
  public final LinearLayout trialPill;

  @NonNull
  public final TextView tvAnnualPrice;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvLegalFooter;

  @NonNull
  public final TextView tvNoPayment;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsOfUse;

  @NonNull
  public final TextView tvTrialBadge;

  @NonNull
  public final TextView tvWeeklyPrice;

  private ActivityQuameTorTrialPaywallV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContent, @NonNull ImageView btnClose, @NonNull TextView btnStart,
      @NonNull Space contentSpacer, @NonNull ImageView heroHeader, @NonNull FrameLayout loadingOverlay,
      @NonNull LinearLayout noPaymentRow, @NonNull LinearLayout ppTc,
      @NonNull CircularProgressIndicator priceLoadingIndicator,
      @NonNull FrameLayout priceSubtitleContainer, @NonNull LinearLayout priceSubtitleContent,
      @NonNull ConstraintLayout root, @NonNull ScrollView scroolViewId,
      @NonNull LinearLayout trialPill, @NonNull TextView tvAnnualPrice, @NonNull TextView tvHeadline,
      @NonNull TextView tvLegalFooter, @NonNull TextView tvNoPayment, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvTermsOfUse, @NonNull TextView tvTrialBadge, @NonNull TextView tvWeeklyPrice) {
    this.rootView = rootView;
    this.bottomContent = bottomContent;
    this.btnClose = btnClose;
    this.btnStart = btnStart;
    this.contentSpacer = contentSpacer;
    this.heroHeader = heroHeader;
    this.loadingOverlay = loadingOverlay;
    this.noPaymentRow = noPaymentRow;
    this.ppTc = ppTc;
    this.priceLoadingIndicator = priceLoadingIndicator;
    this.priceSubtitleContainer = priceSubtitleContainer;
    this.priceSubtitleContent = priceSubtitleContent;
    this.root = root;
    this.scroolViewId = scroolViewId;
    this.trialPill = trialPill;
    this.tvAnnualPrice = tvAnnualPrice;
    this.tvHeadline = tvHeadline;
    this.tvLegalFooter = tvLegalFooter;
    this.tvNoPayment = tvNoPayment;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvTrialBadge = tvTrialBadge;
    this.tvWeeklyPrice = tvWeeklyPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The caller must add the result to a window or
   * container itself.
   */
  @NonNull
  public static ActivityQuameTorTrialPaywallV3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuameTorTrialPaywallV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so that the returned view is the inflated layout rather than
    // parent. parent is still passed so that the root's layout_ attributes turn into LayoutParams
    // of the right kind.
    View root = inflater.inflate(R.layout.activity_cam_translator_trial_paywall_v3, parent, false);
    // Adding the view here instead of inside the inflater keeps root pointing at the layout that
    // bind needs. This branch requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root inflated from this layout. Each child comes from
   * ViewBindings.findChildViewById, where null means missing, and is cast to its field type; a child
   * with the right id but the wrong class throws ClassCastException instead.
   */
  @NonNull
  public static ActivityQuameTorTrialPaywallV3Binding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    // The order here decides which id is reported. If contentSpacer and tvWeeklyPrice were both
    // absent, only contentSpacer's id would appear in the message, since the search stops at the
    // first break.
    missingId: {
      id = R.id.bottomContent;
      ConstraintLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnStart;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.contentSpacer;
      Space contentSpacer = ViewBindings.findChildViewById(rootView, id);
      if (contentSpacer == null) {
        break missingId;
      }

      id = R.id.heroHeader;
      ImageView heroHeader = ViewBindings.findChildViewById(rootView, id);
      if (heroHeader == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.noPaymentRow;
      LinearLayout noPaymentRow = ViewBindings.findChildViewById(rootView, id);
      if (noPaymentRow == null) {
        break missingId;
      }

      id = R.id.pp_tc;
      LinearLayout ppTc = ViewBindings.findChildViewById(rootView, id);
      if (ppTc == null) {
        break missingId;
      }

      id = R.id.priceLoadingIndicator;
      CircularProgressIndicator priceLoadingIndicator =
          ViewBindings.findChildViewById(rootView, id);
      if (priceLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.priceSubtitleContainer;
      FrameLayout priceSubtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceSubtitleContainer == null) {
        break missingId;
      }

      id = R.id.priceSubtitleContent;
      LinearLayout priceSubtitleContent = ViewBindings.findChildViewById(rootView, id);
      if (priceSubtitleContent == null) {
        break missingId;
      }

      // Uses the root itself with no lookup, so it cannot fail the null check. A root of another
      // class throws ClassCastException before scroolViewId and the later children are searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scroolViewId;
      ScrollView scroolViewId = ViewBindings.findChildViewById(rootView, id);
      if (scroolViewId == null) {
        break missingId;
      }

      id = R.id.trialPill;
      LinearLayout trialPill = ViewBindings.findChildViewById(rootView, id);
      if (trialPill == null) {
        break missingId;
      }

      id = R.id.tvAnnualPrice;
      TextView tvAnnualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualPrice == null) {
        break missingId;
      }

      id = R.id.tvHeadline;
      TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      id = R.id.tvLegalFooter;
      TextView tvLegalFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalFooter == null) {
        break missingId;
      }

      id = R.id.tvNoPayment;
      TextView tvNoPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPayment == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvTermsOfUse;
      TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tvTrialBadge;
      TextView tvTrialBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialBadge == null) {
        break missingId;
      }

      id = R.id.tvWeeklyPrice;
      TextView tvWeeklyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyPrice == null) {
        break missingId;
      }

      // Runs only when every lookup found its view. The cast rootView and root are the same
      // object, so the rootView and root fields end up equal.
      return new ActivityQuameTorTrialPaywallV3Binding((ConstraintLayout) rootView, bottomContent,
          btnClose, btnStart, contentSpacer, heroHeader, loadingOverlay, noPaymentRow, ppTc,
          priceLoadingIndicator, priceSubtitleContainer, priceSubtitleContent, root, scroolViewId,
          trialPill, tvAnnualPrice, tvHeadline, tvLegalFooter, tvNoPayment, tvPrivacyPolicy,
          tvTermsOfUse, tvTrialBadge, tvWeeklyPrice);
    }
    // Reached only through a break, with id still set to the failed lookup's resource id.
    // getResourceName gives the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null, which keeps its @NonNull return true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
