/*
 * Gives typed, non-null access to the views of the activity_premium_trial layout. Either inflate
 * overload inflates that layout and passes the root to bind. bind can also be called directly on a
 * root inflated elsewhere. It looks up every child view by id and passes them all to the private
 * constructor. A binding is built only when every looked-up id is found, so each public field is
 * non-null afterwards. The root ConstraintLayout is shared by rootView, main and getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are made only by bind, since the constructor is private. The fields are final, so a
 * binding keeps the views found at bind time and does not follow later changes to the hierarchy.
 */
public final class ActivityPremiumTrialBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; it is the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTryFree;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivDayFive;

  @NonNull
  public final ImageView ivDaySeven;

  @NonNull
  public final ImageView ivDaySevenIndicator;

  @NonNull
  public final ImageView ivFiveDayIndicator;

  @NonNull
  public final ImageView ivSunshine;

  @NonNull
  public final ImageView ivSunshineIndicator;

  @NonNull
  public final ImageView ivToday;

  @NonNull
  public final LinearLayout llSelection;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it always refers to the same
   * view as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlDayFive;

  @NonNull
  public final RelativeLayout rlDaySeven;

  @NonNull
  public final RelativeLayout rlSunshine;

  @NonNull
  public final RelativeLayout rlToday;

  @NonNull
  public final TextView tvAnnual;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDayFive;

  @NonNull
  public final TextView tvDayFiveDetail;

  @NonNull
  public final TextView tvDaySeven;

  @NonNull
  public final TextView tvDaySevenDetail;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSunshine;

  @NonNull
  public final TextView tvSunshineDetail;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTodayDetail;

  @NonNull
  public final TextView tvTrialDetail;

  @NonNull
  public final TextView tvTrialPrice;

  /**
   * Typed only as View, so callers need a cast to reach any widget-specific methods.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Stores references that bind has already null-checked and does no checks of its own, so the
   * non-null fields depend on bind being its only caller.
   */
  private ActivityPremiumTrialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTryFree, @NonNull Guideline guideline, @NonNull ImageView ivCancel,
      @NonNull ImageView ivDayFive, @NonNull ImageView ivDaySeven,
      @NonNull ImageView ivDaySevenIndicator, @NonNull ImageView ivFiveDayIndicator,
      @NonNull ImageView ivSunshine, @NonNull ImageView ivSunshineIndicator,
      @NonNull ImageView ivToday, @NonNull LinearLayout llSelection,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout rlDayFive,
      @NonNull RelativeLayout rlDaySeven, @NonNull RelativeLayout rlSunshine,
      @NonNull RelativeLayout rlToday, @NonNull TextView tvAnnual, @NonNull TextView tvCancel,
      @NonNull TextView tvDayFive, @NonNull TextView tvDayFiveDetail, @NonNull TextView tvDaySeven,
      @NonNull TextView tvDaySevenDetail, @NonNull TextView tvDetail, @NonNull TextView tvHeading,
      @NonNull TextView tvMonthly, @NonNull TextView tvPrivacy, @NonNull TextView tvSunshine,
      @NonNull TextView tvSunshineDetail, @NonNull TextView tvTerms, @NonNull TextView tvToday,
      @NonNull TextView tvTodayDetail, @NonNull TextView tvTrialDetail, @NonNull TextView tvTrialPrice,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.btnTryFree = btnTryFree;
    this.guideline = guideline;
    this.ivCancel = ivCancel;
    this.ivDayFive = ivDayFive;
    this.ivDaySeven = ivDaySeven;
    this.ivDaySevenIndicator = ivDaySevenIndicator;
    this.ivFiveDayIndicator = ivFiveDayIndicator;
    this.ivSunshine = ivSunshine;
    this.ivSunshineIndicator = ivSunshineIndicator;
    this.ivToday = ivToday;
    this.llSelection = llSelection;
    this.main = main;
    this.rlDayFive = rlDayFive;
    this.rlDaySeven = rlDaySeven;
    this.rlSunshine = rlSunshine;
    this.rlToday = rlToday;
    this.tvAnnual = tvAnnual;
    this.tvCancel = tvCancel;
    this.tvDayFive = tvDayFive;
    this.tvDayFiveDetail = tvDayFiveDetail;
    this.tvDaySeven = tvDaySeven;
    this.tvDaySevenDetail = tvDaySevenDetail;
    this.tvDetail = tvDetail;
    this.tvHeading = tvHeading;
    this.tvMonthly = tvMonthly;
    this.tvPrivacy = tvPrivacy;
    this.tvSunshine = tvSunshine;
    this.tvSunshineDetail = tvSunshineDetail;
    this.tvTerms = tvTerms;
    this.tvToday = tvToday;
    this.tvTodayDetail = tvTodayDetail;
    this.tvTrialDetail = tvTrialDetail;
    this.tvTrialPrice = tvTrialPrice;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object as main, since bind passes the root cast to ConstraintLayout for both of those
    // constructor arguments.
    return rootView;
  }

  @NonNull
  public static ActivityPremiumTrialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so LayoutInflater returns the
    // layout's own root rather than the parent. A non-null parent still supplies layout params for
    // that root.
    View root = inflater.inflate(R.layout.activity_premium_trial, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. attachToParent true with a null parent fails
      // here with a NullPointerException, before bind runs.
      parent.addView(root);
    }
    // If bind throws for a missing view, the root has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and stops at the first one not found. For example, if
   * R.id.ivSunshine and R.id.tvTerms were both absent, only ivSunshine would be named, because the
   * block is left before tvTerms is looked up.
   */
  @NonNull
  public static ActivityPremiumTrialBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: every null result breaks out to the throw after it, while full success
    // returns from inside. Control can therefore only reach the throw with id set to the failing
    // lookup.
    missingId: {
      id = R.id.btnTryFree;
      // findChildViewById returns null when no view with this id is found. The result type is
      // inferred from the assignment, so a view of another class under this id fails with a
      // ClassCastException rather than returning null.
      Button btnTryFree = ViewBindings.findChildViewById(rootView, id);
      if (btnTryFree == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivDayFive;
      ImageView ivDayFive = ViewBindings.findChildViewById(rootView, id);
      if (ivDayFive == null) {
        break missingId;
      }

      id = R.id.ivDaySeven;
      ImageView ivDaySeven = ViewBindings.findChildViewById(rootView, id);
      if (ivDaySeven == null) {
        break missingId;
      }

      id = R.id.ivDaySevenIndicator;
      ImageView ivDaySevenIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivDaySevenIndicator == null) {
        break missingId;
      }

      id = R.id.ivFiveDayIndicator;
      ImageView ivFiveDayIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivFiveDayIndicator == null) {
        break missingId;
      }

      id = R.id.ivSunshine;
      ImageView ivSunshine = ViewBindings.findChildViewById(rootView, id);
      if (ivSunshine == null) {
        break missingId;
      }

      id = R.id.ivSunshineIndicator;
      ImageView ivSunshineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivSunshineIndicator == null) {
        break missingId;
      }

      id = R.id.ivToday;
      ImageView ivToday = ViewBindings.findChildViewById(rootView, id);
      if (ivToday == null) {
        break missingId;
      }

      id = R.id.llSelection;
      LinearLayout llSelection = ViewBindings.findChildViewById(rootView, id);
      if (llSelection == null) {
        break missingId;
      }

      // main is the root itself, not a looked-up child, so it needs no id and no null check. If
      // rootView is not a ConstraintLayout, this cast throws ClassCastException instead of the
      // missing-view exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rlDayFive;
      RelativeLayout rlDayFive = ViewBindings.findChildViewById(rootView, id);
      if (rlDayFive == null) {
        break missingId;
      }

      id = R.id.rlDaySeven;
      RelativeLayout rlDaySeven = ViewBindings.findChildViewById(rootView, id);
      if (rlDaySeven == null) {
        break missingId;
      }

      id = R.id.rlSunshine;
      RelativeLayout rlSunshine = ViewBindings.findChildViewById(rootView, id);
      if (rlSunshine == null) {
        break missingId;
      }

      id = R.id.rlToday;
      RelativeLayout rlToday = ViewBindings.findChildViewById(rootView, id);
      if (rlToday == null) {
        break missingId;
      }

      id = R.id.tvAnnual;
      TextView tvAnnual = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnual == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDayFive;
      TextView tvDayFive = ViewBindings.findChildViewById(rootView, id);
      if (tvDayFive == null) {
        break missingId;
      }

      id = R.id.tvDayFiveDetail;
      TextView tvDayFiveDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDayFiveDetail == null) {
        break missingId;
      }

      id = R.id.tvDaySeven;
      TextView tvDaySeven = ViewBindings.findChildViewById(rootView, id);
      if (tvDaySeven == null) {
        break missingId;
      }

      id = R.id.tvDaySevenDetail;
      TextView tvDaySevenDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDaySevenDetail == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvMonthly;
      TextView tvMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthly == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvSunshine;
      TextView tvSunshine = ViewBindings.findChildViewById(rootView, id);
      if (tvSunshine == null) {
        break missingId;
      }

      id = R.id.tvSunshineDetail;
      TextView tvSunshineDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSunshineDetail == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvTodayDetail;
      TextView tvTodayDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayDetail == null) {
        break missingId;
      }

      id = R.id.tvTrialDetail;
      TextView tvTrialDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialDetail == null) {
        break missingId;
      }

      id = R.id.tvTrialPrice;
      TextView tvTrialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialPrice == null) {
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

      // rootView is cast again for the first argument, so rootView and main hold the same
      // reference.
      return new ActivityPremiumTrialBinding((ConstraintLayout) rootView, btnTryFree, guideline,
          ivCancel, ivDayFive, ivDaySeven, ivDaySevenIndicator, ivFiveDayIndicator, ivSunshine,
          ivSunshineIndicator, ivToday, llSelection, main, rlDayFive, rlDaySeven, rlSunshine,
          rlToday, tvAnnual, tvCancel, tvDayFive, tvDayFiveDetail, tvDaySeven, tvDaySevenDetail,
          tvDetail, tvHeading, tvMonthly, tvPrivacy, tvSunshine, tvSunshineDetail, tvTerms, tvToday,
          tvTodayDetail, tvTrialDetail, tvTrialPrice, view1, view2);
    }
    // Reached only after a break. id still holds the resource id of the lookup that returned null,
    // and getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled only by this exception; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
