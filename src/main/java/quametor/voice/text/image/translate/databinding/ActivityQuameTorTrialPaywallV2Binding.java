/*
 * Binds the views of the R.layout.activity_cam_translator_trial_paywall_v2 layout to typed final
 * fields, so callers can reach each child without looking it up again. Callers either use one of
 * the inflate overloads, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up every required child under that root. If one is absent, it stops and throws
 * with that child's resource name; otherwise it hands all the views to the private constructor.
 * After construction the object only holds references, keeps no other state, and its fields can be
 * read in any order.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBindings;

public final class ActivityQuameTorTrialPaywallV2Binding implements ViewBinding {
  /**
   * The view that bind received, returned by getRoot. It is the same object as the public root
   * field, typed as ConstraintLayout by a cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContent;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView heroHeader;

  @NonNull
  public final ImageView ivNoPaymentIcon;

  @NonNull
  public final ImageView ivTrialBadgeIcon;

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

  /**
   * Refers to the same view as rootView. bind assigns it by casting the root rather than by an id
   * lookup, so it can never be the view reported missing.
   */
  @NonNull
  public final ConstraintLayout root;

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

  private ActivityQuameTorTrialPaywallV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContent, @NonNull ImageView btnClose, @NonNull Button btnStart,
      @NonNull Guideline guideline, @NonNull ImageView heroHeader,
      @NonNull ImageView ivNoPaymentIcon, @NonNull ImageView ivTrialBadgeIcon,
      @NonNull FrameLayout loadingOverlay, @NonNull LinearLayout noPaymentRow,
      @NonNull LinearLayout ppTc, @NonNull CircularProgressIndicator priceLoadingIndicator,
      @NonNull FrameLayout priceSubtitleContainer, @NonNull LinearLayout priceSubtitleContent,
      @NonNull ConstraintLayout root, @NonNull LinearLayout trialPill, @NonNull TextView tvAnnualPrice,
      @NonNull TextView tvHeadline, @NonNull TextView tvLegalFooter, @NonNull TextView tvNoPayment,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTermsOfUse,
      @NonNull TextView tvTrialBadge, @NonNull TextView tvWeeklyPrice) {
    this.rootView = rootView;
    this.bottomContent = bottomContent;
    this.btnClose = btnClose;
    this.btnStart = btnStart;
    this.guideline = guideline;
    this.heroHeader = heroHeader;
    this.ivNoPaymentIcon = ivNoPaymentIcon;
    this.ivTrialBadgeIcon = ivTrialBadgeIcon;
    this.loadingOverlay = loadingOverlay;
    this.noPaymentRow = noPaymentRow;
    this.ppTc = ppTc;
    this.priceLoadingIndicator = priceLoadingIndicator;
    this.priceSubtitleContainer = priceSubtitleContainer;
    this.priceSubtitleContent = priceSubtitleContent;
    this.root = root;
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
   * Overload with no parent. The inflated root gets no layout params from a parent and is not
   * attached anywhere, so the caller must place it, for example with Activity.setContentView.
   */
  @NonNull
  public static ActivityQuameTorTrialPaywallV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuameTorTrialPaywallV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater.inflate returns
    // the parent instead of the new view when it attaches. Passing parent still lets the root's
    // layout_ attributes become matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_cam_translator_trial_paywall_v2, parent, false);
    // Attaching here, after inflation, keeps root pointing at the inflated layout that bind needs.
    // When attachToParent is true the caller must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. A null result from
   * ViewBindings.findChildViewById counts as missing. Each found view is cast to its field type, so
   * a view with a matching id but a different class throws ClassCastException rather than the
   * NullPointerException at the end.
   */
  @NonNull
  public static ActivityQuameTorTrialPaywallV2Binding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    // Lookups run in field order, so the first absent id in that order is the one reported. If
    // both btnClose and tvHeadline were absent, the message would name only btnClose's id, and
    // none of the later lookups would run.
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
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.heroHeader;
      ImageView heroHeader = ViewBindings.findChildViewById(rootView, id);
      if (heroHeader == null) {
        break missingId;
      }

      id = R.id.ivNoPaymentIcon;
      ImageView ivNoPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPaymentIcon == null) {
        break missingId;
      }

      id = R.id.ivTrialBadgeIcon;
      ImageView ivTrialBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTrialBadgeIcon == null) {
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

      // The root itself is cast, not looked up, so it needs no null check. A root that is not a
      // ConstraintLayout throws ClassCastException here, before trialPill and the later views are
      // searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      // Reached only when every lookup succeeded. rootView is cast again for the rootView
      // parameter, and root is passed as a separate argument, so both fields end up holding the
      // same view.
      return new ActivityQuameTorTrialPaywallV2Binding((ConstraintLayout) rootView,
          bottomContent, btnClose, btnStart, guideline, heroHeader, ivNoPaymentIcon, ivTrialBadgeIcon,
          loadingOverlay, noPaymentRow, ppTc, priceLoadingIndicator, priceSubtitleContainer,
          priceSubtitleContent, root, trialPill, tvAnnualPrice, tvHeadline, tvLegalFooter,
          tvNoPayment, tvPrivacyPolicy, tvTermsOfUse, tvTrialBadge, tvWeeklyPrice);
    }
    // Reached only through a break, when id holds the resource id of the view that was not found.
    // getResourceName turns that id into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return true, so callers never
    // need to null-check the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
