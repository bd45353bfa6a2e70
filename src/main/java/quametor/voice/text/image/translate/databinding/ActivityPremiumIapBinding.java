/*
 * Ties each child view of the activity_premium_iap layout to a typed final field, so callers reach
 * views through fields instead of repeated id lookups. An instance comes from one of the two
 * inflate overloads, which inflate the layout resource, or from bind, which takes a root that is
 * already inflated. Both routes end in bind. bind resolves every required child in a fixed order
 * and throws on the first id it cannot find, so a caller never receives a binding with some fields
 * unset. Because every field is final, the binding shows the views present when bind ran and never
 * searches the hierarchy again.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quametor.voice.text.image.translate.R;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Implements ViewBinding so that getRoot hands out the layout's top ConstraintLayout. The
 * constructor is private, so instances come only from the static factories below.
 */
public final class ActivityPremiumIapBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. It is the same object that the public field
   * main refers to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bgProgress;

  @NonNull
  public final ConstraintLayout bottomActions;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView cancelAnytime;

  @NonNull
  public final ImageView closePremium;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout iconsLayout;

  @NonNull
  public final ImageView imgMonthly;

  @NonNull
  public final ImageView imgYearly;

  /**
   * Both loaders are Material CircularProgressIndicator views rather than plain ProgressBar.
   * Callers can therefore use the Material indicator methods on them directly.
   */
  @NonNull
  public final CircularProgressIndicator loaderMonth;

  @NonNull
  public final CircularProgressIndicator loaderYearly;

  /**
   * bind does not look this up by id. It assigns the cast root, so main and getRoot() return the
   * same view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView monthlyHeadingTv;

  @NonNull
  public final TextView monthlyPriceTv;

  @NonNull
  public final ConstraintLayout packageMonthly;

  @NonNull
  public final ConstraintLayout packageYearly;

  @NonNull
  public final TextView premiumDescription;

  @NonNull
  public final ImageView premiumImage;

  /**
   * Typed as plain View, unlike its neighbours. Callers must cast it to use anything beyond the
   * View methods.
   */
  @NonNull
  public final View premiumImageID;

  @NonNull
  public final TextView premiumText;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvMothlyFreeTrial;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsOfUse;

  @NonNull
  public final TextView tvYearFreeTrial;

  /**
   * view1 and view2 are also plain View references. Only generic View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView yearlyHeadingTv;

  @NonNull
  public final TextView yearlyPriceTv;

  /**
   * Parameters follow the field order exactly. Many neighbouring parameters share a type, such as
   * the run of TextViews, so swapping two arguments in a call would still compile but would bind
   * the wrong views.
   */
  private ActivityPremiumIapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bgProgress, @NonNull ConstraintLayout bottomActions,
      @NonNull Button btnContinue, @NonNull TextView cancelAnytime, @NonNull ImageView closePremium,
      @NonNull Guideline guideline, @NonNull LinearLayout iconsLayout,
      @NonNull ImageView imgMonthly, @NonNull ImageView imgYearly,
      @NonNull CircularProgressIndicator loaderMonth,
      @NonNull CircularProgressIndicator loaderYearly, @NonNull ConstraintLayout main,
      @NonNull TextView monthlyHeadingTv, @NonNull TextView monthlyPriceTv,
      @NonNull ConstraintLayout packageMonthly, @NonNull ConstraintLayout packageYearly,
      @NonNull TextView premiumDescription, @NonNull ImageView premiumImage,
      @NonNull View premiumImageID, @NonNull TextView premiumText, @NonNull ScrollView scrollview,
      @NonNull TextView tvDetails, @NonNull TextView tvMothlyFreeTrial,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTermsOfUse,
      @NonNull TextView tvYearFreeTrial, @NonNull View view1, @NonNull View view2,
      @NonNull TextView yearlyHeadingTv, @NonNull TextView yearlyPriceTv) {
    // Each assignment copies one resolved reference into its final field. No lookup or null check
    // happens here, because bind has already ensured every argument is non-null.
    this.rootView = rootView;
    this.bgProgress = bgProgress;
    this.bottomActions = bottomActions;
    this.btnContinue = btnContinue;
    this.cancelAnytime = cancelAnytime;
    this.closePremium = closePremium;
    this.guideline = guideline;
    this.iconsLayout = iconsLayout;
    this.imgMonthly = imgMonthly;
    this.imgYearly = imgYearly;
    this.loaderMonth = loaderMonth;
    this.loaderYearly = loaderYearly;
    this.main = main;
    this.monthlyHeadingTv = monthlyHeadingTv;
    this.monthlyPriceTv = monthlyPriceTv;
    this.packageMonthly = packageMonthly;
    this.packageYearly = packageYearly;
    this.premiumDescription = premiumDescription;
    this.premiumImage = premiumImage;
    this.premiumImageID = premiumImageID;
    this.premiumText = premiumText;
    this.scrollview = scrollview;
    this.tvDetails = tvDetails;
    this.tvMothlyFreeTrial = tvMothlyFreeTrial;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvYearFreeTrial = tvYearFreeTrial;
    this.view1 = view1;
    this.view2 = view2;
    this.yearlyHeadingTv = yearlyHeadingTv;
    this.yearlyPriceTv = yearlyPriceTv;
  }

  /**
   * Returns the root stored at construction. This is the view to pass to setContentView or to
   * return from a fragment's view creation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumIapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached, and its XML layout params
    // are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. LayoutInflater returns the
    // parent rather than the inflated view when it attaches, so this keeps root pointing at the
    // layout's own top view, which bind needs.
    View root = inflater.inflate(R.layout.activity_premium_iap, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so they share bind's checks and its exception on a missing
    // view.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the casts below throw ClassCastException. Each child
   * is found with ViewBindings.findChildViewById, which searches below rootView by id.
   */
  @NonNull
  public static ActivityPremiumIapBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labelled block gives one exit for every failed lookup. A break jumps past the successful
    // return, so reaching the lines after the block always means a lookup returned null. For
    // example, if bg_progress is found but bottom_actions is not, id still holds
    // R.id.bottom_actions when the break fires, and the exception names that id.
    missingId: {
      id = R.id.bg_progress;
      FrameLayout bgProgress = ViewBindings.findChildViewById(rootView, id);
      if (bgProgress == null) {
        break missingId;
      }

      id = R.id.bottom_actions;
      ConstraintLayout bottomActions = ViewBindings.findChildViewById(rootView, id);
      if (bottomActions == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cancelAnytime;
      TextView cancelAnytime = ViewBindings.findChildViewById(rootView, id);
      if (cancelAnytime == null) {
        break missingId;
      }

      id = R.id.closePremium;
      ImageView closePremium = ViewBindings.findChildViewById(rootView, id);
      if (closePremium == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icons_layout;
      LinearLayout iconsLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconsLayout == null) {
        break missingId;
      }

      id = R.id.imgMonthly;
      ImageView imgMonthly = ViewBindings.findChildViewById(rootView, id);
      if (imgMonthly == null) {
        break missingId;
      }

      id = R.id.imgYearly;
      ImageView imgYearly = ViewBindings.findChildViewById(rootView, id);
      if (imgYearly == null) {
        break missingId;
      }

      id = R.id.loaderMonth;
      CircularProgressIndicator loaderMonth = ViewBindings.findChildViewById(rootView, id);
      if (loaderMonth == null) {
        break missingId;
      }

      id = R.id.loaderYearly;
      CircularProgressIndicator loaderYearly = ViewBindings.findChildViewById(rootView, id);
      if (loaderYearly == null) {
        break missingId;
      }

      // No lookup is needed here, since the layout's top view itself is exposed as main. This cast
      // is the reason a non-ConstraintLayout root fails here rather than at a missing id.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.monthlyHeadingTv;
      TextView monthlyHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (monthlyHeadingTv == null) {
        break missingId;
      }

      id = R.id.monthlyPriceTv;
      TextView monthlyPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPriceTv == null) {
        break missingId;
      }

      id = R.id.packageMonthly;
      ConstraintLayout packageMonthly = ViewBindings.findChildViewById(rootView, id);
      if (packageMonthly == null) {
        break missingId;
      }

      id = R.id.packageYearly;
      ConstraintLayout packageYearly = ViewBindings.findChildViewById(rootView, id);
      if (packageYearly == null) {
        break missingId;
      }

      id = R.id.premium_description;
      TextView premiumDescription = ViewBindings.findChildViewById(rootView, id);
      if (premiumDescription == null) {
        break missingId;
      }

      id = R.id.premiumImage;
      ImageView premiumImage = ViewBindings.findChildViewById(rootView, id);
      if (premiumImage == null) {
        break missingId;
      }

      // This is the only lookup stored as a bare View, apart from view1 and view2. The layout may
      // give this id any view class without bind failing.
      id = R.id.premiumImageID;
      View premiumImageID = ViewBindings.findChildViewById(rootView, id);
      if (premiumImageID == null) {
        break missingId;
      }

      id = R.id.premiumText;
      TextView premiumText = ViewBindings.findChildViewById(rootView, id);
      if (premiumText == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvMothlyFreeTrial;
      TextView tvMothlyFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvMothlyFreeTrial == null) {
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

      id = R.id.tvYearFreeTrial;
      TextView tvYearFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvYearFreeTrial == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.yearlyHeadingTv;
      TextView yearlyHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (yearlyHeadingTv == null) {
        break missingId;
      }

      id = R.id.yearlyPriceTv;
      TextView yearlyPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPriceTv == null) {
        break missingId;
      }

      // rootView is cast and passed twice, once for the private root field and once through main.
      // The two fields therefore always refer to the same object.
      return new ActivityPremiumIapBinding((ConstraintLayout) rootView, bgProgress, bottomActions,
          btnContinue, cancelAnytime, closePremium, guideline, iconsLayout, imgMonthly, imgYearly,
          loaderMonth, loaderYearly, main, monthlyHeadingTv, monthlyPriceTv, packageMonthly,
          packageYearly, premiumDescription, premiumImage, premiumImageID, premiumText, scrollview,
          tvDetails, tvMothlyFreeTrial, tvPrivacyPolicy, tvTermsOfUse, tvYearFreeTrial, view1,
          view2, yearlyHeadingTv, yearlyPriceTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form for a readable
    // message. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null. A layout that does not match this
    // binding fails at bind time with the name of the first missing id in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
