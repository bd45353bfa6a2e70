/*
 * Wraps a view hierarchy inflated from the activity_on_boarding_iap layout and exposes its
 * required views as typed final fields: 31 child views found by ID, plus main, which is the root
 * itself. inflate() builds the hierarchy through a LayoutInflater and hands the root to bind().
 * bind() can also be called on its own for a view that was inflated elsewhere. It looks up each
 * view by resource ID in a fixed order and stops at the first one that is absent, throwing with
 * that ID's resource name. A returned binding therefore never holds a null field.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the private constructor, so inflate() and bind() are the
 * only ways to get an instance.
 */
public final class ActivityOnBoardingIapBinding implements ViewBinding {
  /**
   * The root of the bound hierarchy, returned by getRoot(). It is the same object as the public
   * main field, since bind() passes the cast rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ConstraintLayout bottomActions;

  @NonNull
  public final Button btnStartPremium;

  @NonNull
  public final TextView cancelAnytime;

  @NonNull
  public final ImageView closePremium;

  @NonNull
  public final Guideline guidelineHalf;

  @NonNull
  public final CircularProgressIndicator loaderMonthly;

  @NonNull
  public final CircularProgressIndicator loaderYearly;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final View lottieBg;

  /**
   * Not looked up by ID. bind() fills it by casting the root view, so it is identical to what
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView monthlyHeadingTv;

  @NonNull
  public final TextView monthlyPriceTv;

  @NonNull
  public final View monthlyTick;

  @NonNull
  public final ConstraintLayout packageContainer;

  @NonNull
  public final ConstraintLayout packageMonthly;

  @NonNull
  public final ConstraintLayout packageYearly;

  @NonNull
  public final TextView premiumDescription;

  @NonNull
  public final TextView premiumText;

  @NonNull
  public final TextView tvBiggestDiscount;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvMostPopular;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsOfUse;

  @NonNull
  public final ConstraintLayout tvsPremiumContainer;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView yearlyHeadingTv;

  @NonNull
  public final TextView yearlyPriceTv;

  @NonNull
  public final TextView yearlyPriceTvStrike;

  @NonNull
  public final View yearlyTick;

  /**
   * Private so that bind() is the single place that checks every reference for null before it is
   * stored. The arguments are kept as given, in the same order as the fields.
   */
  private ActivityOnBoardingIapBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull ConstraintLayout bottomActions, @NonNull Button btnStartPremium,
      @NonNull TextView cancelAnytime, @NonNull ImageView closePremium,
      @NonNull Guideline guidelineHalf, @NonNull CircularProgressIndicator loaderMonthly,
      @NonNull CircularProgressIndicator loaderYearly, @NonNull LottieAnimationView lottieAnim,
      @NonNull View lottieBg, @NonNull ConstraintLayout main, @NonNull TextView monthlyHeadingTv,
      @NonNull TextView monthlyPriceTv, @NonNull View monthlyTick,
      @NonNull ConstraintLayout packageContainer, @NonNull ConstraintLayout packageMonthly,
      @NonNull ConstraintLayout packageYearly, @NonNull TextView premiumDescription,
      @NonNull TextView premiumText, @NonNull TextView tvBiggestDiscount,
      @NonNull TextView tvDetails, @NonNull TextView tvDiscount, @NonNull TextView tvMostPopular,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTermsOfUse,
      @NonNull ConstraintLayout tvsPremiumContainer, @NonNull View view1, @NonNull View view2,
      @NonNull TextView yearlyHeadingTv, @NonNull TextView yearlyPriceTv,
      @NonNull TextView yearlyPriceTvStrike, @NonNull View yearlyTick) {
    this.rootView = rootView;
    this.background = background;
    this.bottomActions = bottomActions;
    this.btnStartPremium = btnStartPremium;
    this.cancelAnytime = cancelAnytime;
    this.closePremium = closePremium;
    this.guidelineHalf = guidelineHalf;
    this.loaderMonthly = loaderMonthly;
    this.loaderYearly = loaderYearly;
    this.lottieAnim = lottieAnim;
    this.lottieBg = lottieBg;
    this.main = main;
    this.monthlyHeadingTv = monthlyHeadingTv;
    this.monthlyPriceTv = monthlyPriceTv;
    this.monthlyTick = monthlyTick;
    this.packageContainer = packageContainer;
    this.packageMonthly = packageMonthly;
    this.packageYearly = packageYearly;
    this.premiumDescription = premiumDescription;
    this.premiumText = premiumText;
    this.tvBiggestDiscount = tvBiggestDiscount;
    this.tvDetails = tvDetails;
    this.tvDiscount = tvDiscount;
    this.tvMostPopular = tvMostPopular;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvsPremiumContainer = tvsPremiumContainer;
    this.view1 = view1;
    this.view2 = view2;
    this.yearlyHeadingTv = yearlyHeadingTv;
    this.yearlyPriceTv = yearlyPriceTv;
    this.yearlyPriceTvStrike = yearlyPriceTvStrike;
    this.yearlyTick = yearlyTick;
  }

  /**
   * Returns the root passed to bind(), typed as ConstraintLayout to match the cast that bind()
   * performs.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With no parent, the inflater has nothing to build
   * layout params from, so the root's layout attributes are not applied.
   */
  @NonNull
  public static ActivityOnBoardingIapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it directly.
   */
  @NonNull
  public static ActivityOnBoardingIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attachment, even when parent is given, so parent is
    // used only to create matching layout params and this method decides itself whether to add the
    // view. This also keeps the returned view the layout root rather than the parent, which bind()
    // needs.
    View root = inflater.inflate(R.layout.activity_on_boarding_iap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() runs after attaching, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the layout's IDs. rootView must be a
   * ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityOnBoardingIapBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break the error message names the
    // view that was not found.
    int id;
    // Each break out of this labelled block skips the return and falls through to the throw below.
    // Reaching the end of the block means all views were found.
    missingId: {
      // id is assigned before each lookup. If an assignment came after its lookup, a failure would
      // report the previous view's name instead.
      id = R.id.background;
      // findChildViewById searches the children of rootView, not rootView itself. Its result type
      // is inferred from the variable, so a view with this ID but a different class fails with
      // ClassCastException on assignment rather than reaching the null check.
      View background = ViewBindings.findChildViewById(rootView, R.id.background);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottom_actions;
      ConstraintLayout bottomActions = ViewBindings.findChildViewById(rootView, R.id.bottom_actions);
      if (bottomActions == null) {
        break missingId;
      }

      id = R.id.btnStartPremium;
      Button btnStartPremium = ViewBindings.findChildViewById(rootView, R.id.btnStartPremium);
      if (btnStartPremium == null) {
        break missingId;
      }

      id = R.id.cancelAnytime;
      TextView cancelAnytime = ViewBindings.findChildViewById(rootView, R.id.cancelAnytime);
      if (cancelAnytime == null) {
        break missingId;
      }

      id = R.id.closePremium;
      ImageView closePremium = ViewBindings.findChildViewById(rootView, R.id.closePremium);
      if (closePremium == null) {
        break missingId;
      }

      id = R.id.guidelineHalf;
      Guideline guidelineHalf = ViewBindings.findChildViewById(rootView, R.id.guidelineHalf);
      if (guidelineHalf == null) {
        break missingId;
      }

      id = R.id.loaderMonthly;
      CircularProgressIndicator loaderMonthly = ViewBindings.findChildViewById(rootView, R.id.loaderMonthly);
      if (loaderMonthly == null) {
        break missingId;
      }

      id = R.id.loaderYearly;
      CircularProgressIndicator loaderYearly = ViewBindings.findChildViewById(rootView, R.id.loaderYearly);
      if (loaderYearly == null) {
        break missingId;
      }

      id = R.id.lottie_anim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, R.id.lottie_anim);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.lottie_bg;
      View lottieBg = ViewBindings.findChildViewById(rootView, R.id.lottie_bg);
      if (lottieBg == null) {
        break missingId;
      }

      // The root is not searched for by ID, because findChildViewById only looks below it; main is
      // simply the root. A failed cast here throws ClassCastException directly and does not go
      // through the missing-ID path.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.monthlyHeadingTv;
      TextView monthlyHeadingTv = ViewBindings.findChildViewById(rootView, R.id.monthlyHeadingTv);
      if (monthlyHeadingTv == null) {
        break missingId;
      }

      id = R.id.monthlyPriceTv;
      TextView monthlyPriceTv = ViewBindings.findChildViewById(rootView, R.id.monthlyPriceTv);
      if (monthlyPriceTv == null) {
        break missingId;
      }

      id = R.id.monthlyTick;
      View monthlyTick = ViewBindings.findChildViewById(rootView, R.id.monthlyTick);
      if (monthlyTick == null) {
        break missingId;
      }

      id = R.id.packageContainer;
      ConstraintLayout packageContainer = ViewBindings.findChildViewById(rootView, R.id.packageContainer);
      if (packageContainer == null) {
        break missingId;
      }

      id = R.id.packageMonthly;
      ConstraintLayout packageMonthly = ViewBindings.findChildViewById(rootView, R.id.packageMonthly);
      if (packageMonthly == null) {
        break missingId;
      }

      id = R.id.packageYearly;
      ConstraintLayout packageYearly = ViewBindings.findChildViewById(rootView, R.id.packageYearly);
      if (packageYearly == null) {
        break missingId;
      }

      id = R.id.premium_description;
      TextView premiumDescription = ViewBindings.findChildViewById(rootView, R.id.premium_description);
      if (premiumDescription == null) {
        break missingId;
      }

      id = R.id.premiumText;
      TextView premiumText = ViewBindings.findChildViewById(rootView, R.id.premiumText);
      if (premiumText == null) {
        break missingId;
      }

      id = R.id.tv_biggestDiscount;
      TextView tvBiggestDiscount = ViewBindings.findChildViewById(rootView, R.id.tv_biggestDiscount);
      if (tvBiggestDiscount == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, R.id.tvDetails);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, R.id.tv_discount);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_mostPopular;
      TextView tvMostPopular = ViewBindings.findChildViewById(rootView, R.id.tv_mostPopular);
      if (tvMostPopular == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, R.id.tvPrivacyPolicy);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvTermsOfUse;
      TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, R.id.tvTermsOfUse);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tvs_premium_container;
      ConstraintLayout tvsPremiumContainer = ViewBindings.findChildViewById(rootView, R.id.tvs_premium_container);
      if (tvsPremiumContainer == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.yearlyHeadingTv;
      TextView yearlyHeadingTv = ViewBindings.findChildViewById(rootView, R.id.yearlyHeadingTv);
      if (yearlyHeadingTv == null) {
        break missingId;
      }

      id = R.id.yearlyPriceTv;
      TextView yearlyPriceTv = ViewBindings.findChildViewById(rootView, R.id.yearlyPriceTv);
      if (yearlyPriceTv == null) {
        break missingId;
      }

      id = R.id.yearlyPriceTvStrike;
      TextView yearlyPriceTvStrike = ViewBindings.findChildViewById(rootView, R.id.yearlyPriceTvStrike);
      if (yearlyPriceTvStrike == null) {
        break missingId;
      }

      id = R.id.yearlyTick;
      View yearlyTick = ViewBindings.findChildViewById(rootView, R.id.yearlyTick);
      if (yearlyTick == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so the same object is passed twice, once
      // as rootView and once as main.
      return new ActivityOnBoardingIapBinding((ConstraintLayout) rootView, background,
          bottomActions, btnStartPremium, cancelAnytime, closePremium, guidelineHalf, loaderMonthly,
          loaderYearly, lottieAnim, lottieBg, main, monthlyHeadingTv, monthlyPriceTv, monthlyTick,
          packageContainer, packageMonthly, packageYearly, premiumDescription, premiumText,
          tvBiggestDiscount, tvDetails, tvDiscount, tvMostPopular, tvPrivacyPolicy, tvTermsOfUse,
          tvsPremiumContainer, view1, view2, yearlyHeadingTv, yearlyPriceTv, yearlyPriceTvStrike,
          yearlyTick);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // "package:type/entry" name. Example: if the first nine lookups succeed and lottie_bg is
    // absent, id holds R.id.lottie_bg and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at binding time rather than later at first field use. Only the first
    // missing ID is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
