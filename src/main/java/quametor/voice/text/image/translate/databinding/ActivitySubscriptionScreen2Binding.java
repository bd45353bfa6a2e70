/*
 * Holds direct, typed references to the views of the activity_subscription_screen2 layout so
 * callers can use them without repeated ID lookups. Both inflate overloads build the view tree
 * from that layout and hand its root to bind. bind looks up 27 child views by ID in a fixed order
 * and stops at the first one that is absent. The constructor is private, so an instance exists
 * only after every lookup has succeeded, and getRoot returns the same root view that bind
 * received.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySubscriptionScreen2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is final and set once by the constructor, and bind checks every
   * one for null before calling it, so callers can use these fields without null checks.
   */
  @NonNull
  public final Button btnUpgradeNow;

  @NonNull
  public final TextView div;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ImageView imgDiscount;

  @NonNull
  public final AppCompatImageView imgFemale;

  @NonNull
  public final ImageView imgLifeTime;

  @NonNull
  public final ImageView imgMonthly;

  @NonNull
  public final ImageView imgYearly;

  @NonNull
  public final LinearLayoutCompat layoutFirst;

  @NonNull
  public final RelativeLayout layoutLifetime;

  @NonNull
  public final RelativeLayout layoutMonthly;

  @NonNull
  public final LinearLayoutCompat layoutSecond;

  @NonNull
  public final RelativeLayout layoutYearly;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtLifeTime;

  @NonNull
  public final TextView txtLifeTimePrice;

  @NonNull
  public final TextView txtMonthly;

  @NonNull
  public final TextView txtMonthlyPrice;

  @NonNull
  public final TextView txtSub;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleSub;

  @NonNull
  public final AppCompatTextView txtYearTrial;

  @NonNull
  public final TextView txtYearly;

  @NonNull
  public final TextView txtYearlyPrice;

  @NonNull
  public final TextView txtYearlyPriceDic;

  /**
   * Only stores its arguments. It does no validation of its own because bind, its only caller, has
   * already rejected missing views.
   */
  private ActivitySubscriptionScreen2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUpgradeNow, @NonNull TextView div, @NonNull AppCompatImageView imgClose,
      @NonNull ImageView imgDiscount, @NonNull AppCompatImageView imgFemale,
      @NonNull ImageView imgLifeTime, @NonNull ImageView imgMonthly, @NonNull ImageView imgYearly,
      @NonNull LinearLayoutCompat layoutFirst, @NonNull RelativeLayout layoutLifetime,
      @NonNull RelativeLayout layoutMonthly, @NonNull LinearLayoutCompat layoutSecond,
      @NonNull RelativeLayout layoutYearly, @NonNull LinearLayout llPolicy,
      @NonNull TextView tvPolicy, @NonNull TextView txtDetails, @NonNull TextView txtLifeTime,
      @NonNull TextView txtLifeTimePrice, @NonNull TextView txtMonthly,
      @NonNull TextView txtMonthlyPrice, @NonNull TextView txtSub, @NonNull TextView txtTitle,
      @NonNull TextView txtTitleSub, @NonNull AppCompatTextView txtYearTrial,
      @NonNull TextView txtYearly, @NonNull TextView txtYearlyPrice,
      @NonNull TextView txtYearlyPriceDic) {
    this.rootView = rootView;
    this.btnUpgradeNow = btnUpgradeNow;
    this.div = div;
    this.imgClose = imgClose;
    this.imgDiscount = imgDiscount;
    this.imgFemale = imgFemale;
    this.imgLifeTime = imgLifeTime;
    this.imgMonthly = imgMonthly;
    this.imgYearly = imgYearly;
    this.layoutFirst = layoutFirst;
    this.layoutLifetime = layoutLifetime;
    this.layoutMonthly = layoutMonthly;
    this.layoutSecond = layoutSecond;
    this.layoutYearly = layoutYearly;
    this.llPolicy = llPolicy;
    this.tvPolicy = tvPolicy;
    this.txtDetails = txtDetails;
    this.txtLifeTime = txtLifeTime;
    this.txtLifeTimePrice = txtLifeTimePrice;
    this.txtMonthly = txtMonthly;
    this.txtMonthlyPrice = txtMonthlyPrice;
    this.txtSub = txtSub;
    this.txtTitle = txtTitle;
    this.txtTitleSub = txtTitleSub;
    this.txtYearTrial = txtYearTrial;
    this.txtYearly = txtYearly;
    this.txtYearlyPrice = txtYearlyPrice;
    this.txtYearlyPriceDic = txtYearlyPriceDic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionScreen2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without a parent's layout parameters, so its own
    // layout_* attributes are not turned into LayoutParams until the view is later added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout
    // parameters and attaching is done by hand below. If attachToParent is true while parent is
    // null, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_subscription_screen2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing the exception is
    // thrown with the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionScreen2Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that could not
    // be found, which the error message below relies on.
    int id;
    // Labeled block: any lookup that returns null breaks straight to the error path after the
    // block. The return inside is reached only when all 27 lookups have found a view.
    missingId: {
      id = R.id.btnUpgradeNow;
      // findChildViewById searches the descendants of rootView. Its generic result is cast to the
      // declared type on assignment, so a view with this ID but an incompatible class raises
      // ClassCastException here instead of returning null.
      Button btnUpgradeNow = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeNow == null) {
        break missingId;
      }

      id = R.id.div;
      TextView div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgDiscount;
      ImageView imgDiscount = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscount == null) {
        break missingId;
      }

      id = R.id.imgFemale;
      AppCompatImageView imgFemale = ViewBindings.findChildViewById(rootView, id);
      if (imgFemale == null) {
        break missingId;
      }

      id = R.id.imgLifeTime;
      ImageView imgLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (imgLifeTime == null) {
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

      id = R.id.layoutFirst;
      LinearLayoutCompat layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layoutLifetime;
      RelativeLayout layoutLifetime = ViewBindings.findChildViewById(rootView, id);
      if (layoutLifetime == null) {
        break missingId;
      }

      id = R.id.layoutMonthly;
      RelativeLayout layoutMonthly = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthly == null) {
        break missingId;
      }

      id = R.id.layoutSecond;
      LinearLayoutCompat layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.layoutYearly;
      RelativeLayout layoutYearly = ViewBindings.findChildViewById(rootView, id);
      if (layoutYearly == null) {
        break missingId;
      }

      // The resource ID is ll_policy while the field is llPolicy. Renaming either one must keep
      // both sides in step.
      id = R.id.ll_policy;
      LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.txtDetails;
      TextView txtDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      id = R.id.txtLifeTime;
      TextView txtLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtLifeTime == null) {
        break missingId;
      }

      id = R.id.txtLifeTimePrice;
      TextView txtLifeTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtLifeTimePrice == null) {
        break missingId;
      }

      id = R.id.txtMonthly;
      TextView txtMonthly = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthly == null) {
        break missingId;
      }

      id = R.id.txtMonthlyPrice;
      TextView txtMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.txtSub;
      TextView txtSub = ViewBindings.findChildViewById(rootView, id);
      if (txtSub == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitleSub;
      TextView txtTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSub == null) {
        break missingId;
      }

      id = R.id.txtYearTrial;
      AppCompatTextView txtYearTrial = ViewBindings.findChildViewById(rootView, id);
      if (txtYearTrial == null) {
        break missingId;
      }

      id = R.id.txtYearly;
      TextView txtYearly = ViewBindings.findChildViewById(rootView, id);
      if (txtYearly == null) {
        break missingId;
      }

      id = R.id.txtYearlyPrice;
      TextView txtYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtYearlyPrice == null) {
        break missingId;
      }

      id = R.id.txtYearlyPriceDic;
      TextView txtYearlyPriceDic = ViewBindings.findChildViewById(rootView, id);
      if (txtYearlyPriceDic == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root element is any
      // other class. The argument order must match the constructor's parameter list exactly, since
      // most neighbouring parameters share a type and a swap would still compile.
      return new ActivitySubscriptionScreen2Binding((ConstraintLayout) rootView, btnUpgradeNow, div,
          imgClose, imgDiscount, imgFemale, imgLifeTime, imgMonthly, imgYearly, layoutFirst,
          layoutLifetime, layoutMonthly, layoutSecond, layoutYearly, llPolicy, tvPolicy, txtDetails,
          txtLifeTime, txtLifeTimePrice, txtMonthly, txtMonthlyPrice, txtSub, txtTitle, txtTitleSub,
          txtYearTrial, txtYearly, txtYearlyPrice, txtYearlyPriceDic);
    }
    // Turns the numeric ID back into its full resource name for the message. For example, if
    // txtSub is absent, id still equals R.id.txtSub and the message ends with a name of the form
    // package:id/txtSub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
