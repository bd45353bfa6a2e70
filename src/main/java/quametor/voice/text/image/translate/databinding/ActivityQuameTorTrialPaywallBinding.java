/*
 * Binds the activity_cam_translator_trial_paywall layout. Both inflate methods build the tree and
 * pass it to bind, which resolves twenty required views by ID in a fixed order and stores them in
 * public final fields. Any missing ID stops binding with a NullPointerException that names it, so
 * a built instance always has every field set. The root ConstraintLayout is held twice: as the
 * private rootView that getRoot returns and as the public field root.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBindings;

public final class ActivityQuameTorTrialPaywallBinding implements ViewBinding {
  /**
   * This is the same object as the public root field, because bind passes one cast reference for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContent;

  @NonNull
  public final NestedScrollView bottomScroll;

  @NonNull
  public final LinearLayout bottomScrollContent;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnStart;

  /**
   * This field is not looked up by ID. bind fills it with rootView itself, so changes made through
   * root and through getRoot() act on the same view.
   */
  @NonNull
  public final ConstraintLayout root;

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

  /**
   * The view under R.id.priceLoadingIndicator must be a CircularProgressIndicator or a subclass,
   * because bind assigns the lookup result straight to this type.
   */
  @NonNull
  public final CircularProgressIndicator priceLoadingIndicator;

  @NonNull
  public final FrameLayout priceSubtitleContainer;

  @NonNull
  public final LinearLayout trialPill;

  @NonNull
  public final TextView tvAfterTrialPrice;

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

  /**
   * Only bind can call this. The arguments are positional and many share a type (seven TextViews,
   * four ImageViews), so swapping two of them in bind would still compile but bind the wrong
   * views.
   */
  private ActivityQuameTorTrialPaywallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContent, @NonNull NestedScrollView bottomScroll,
      @NonNull LinearLayout bottomScrollContent, @NonNull ImageView btnClose,
      @NonNull Button btnStart, @NonNull ConstraintLayout root, @NonNull ImageView heroHeader,
      @NonNull ImageView ivNoPaymentIcon, @NonNull ImageView ivTrialBadgeIcon,
      @NonNull FrameLayout loadingOverlay, @NonNull LinearLayout noPaymentRow,
      @NonNull CircularProgressIndicator priceLoadingIndicator,
      @NonNull FrameLayout priceSubtitleContainer, @NonNull LinearLayout trialPill,
      @NonNull TextView tvAfterTrialPrice, @NonNull TextView tvHeadline,
      @NonNull TextView tvLegalFooter, @NonNull TextView tvNoPayment,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTermsOfUse,
      @NonNull TextView tvTrialBadge) {
    this.rootView = rootView;
    this.bottomContent = bottomContent;
    this.bottomScroll = bottomScroll;
    this.bottomScrollContent = bottomScrollContent;
    this.btnClose = btnClose;
    this.btnStart = btnStart;
    this.root = root;
    this.heroHeader = heroHeader;
    this.ivNoPaymentIcon = ivNoPaymentIcon;
    this.ivTrialBadgeIcon = ivTrialBadgeIcon;
    this.loadingOverlay = loadingOverlay;
    this.noPaymentRow = noPaymentRow;
    this.priceLoadingIndicator = priceLoadingIndicator;
    this.priceSubtitleContainer = priceSubtitleContainer;
    this.trialPill = trialPill;
    this.tvAfterTrialPrice = tvAfterTrialPrice;
    this.tvHeadline = tvHeadline;
    this.tvLegalFooter = tvLegalFooter;
    this.tvNoPayment = tvNoPayment;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvTrialBadge = tvTrialBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuameTorTrialPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuameTorTrialPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to addView, so attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_cam_translator_trial_paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuameTorTrialPaywallBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the exception can name the missing view.
    int id;
    // Each lookup sets id, fetches the view and breaks out of this block on null. Falling out of
    // the block therefore always means a view was missing, and id names the first one in this
    // order.
    missingId: {
      id = R.id.bottomContent;
      // The lookup result is assigned to the declared type, so a view with this ID but a different
      // class throws ClassCastException here instead of breaking out.
      ConstraintLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.bottomScroll;
      NestedScrollView bottomScroll = ViewBindings.findChildViewById(rootView, id);
      if (bottomScroll == null) {
        break missingId;
      }

      id = R.id.bottomScrollContent;
      LinearLayout bottomScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomScrollContent == null) {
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

      id = R.id.priceLoadingIndicator;
      CircularProgressIndicator priceLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (priceLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.priceSubtitleContainer;
      FrameLayout priceSubtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceSubtitleContainer == null) {
        break missingId;
      }

      // The cast sits between lookups, so it runs only after the twelve views above were found. A
      // missing view earlier is reported first, and a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.trialPill;
      LinearLayout trialPill = ViewBindings.findChildViewById(rootView, id);
      if (trialPill == null) {
        break missingId;
      }

      id = R.id.tvAfterTrialPrice;
      TextView tvAfterTrialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterTrialPrice == null) {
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

      // This is the last lookup. Passing it means all twenty views exist and the instance can be
      // built.
      id = R.id.tvTrialBadge;
      TextView tvTrialBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialBadge == null) {
        break missingId;
      }

      // root fills both the rootView and root parameters. The other arguments follow the
      // constructor's order, which matches the field declaration order.
      return new ActivityQuameTorTrialPaywallBinding(root,
          bottomContent, bottomScroll, bottomScrollContent, btnClose, btnStart, root, heroHeader,
          ivNoPaymentIcon, ivTrialBadgeIcon, loadingOverlay, noPaymentRow, priceLoadingIndicator,
          priceSubtitleContainer, trialPill, tvAfterTrialPrice, tvHeadline, tvLegalFooter,
          tvNoPayment, tvPrivacyPolicy, tvTermsOfUse, tvTrialBadge);
    }
    // This is reached only through a break, with id holding the first ID not found. For example,
    // if tvHeadline and tvTrialBadge are both absent, the message names tvHeadline because it is
    // looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
