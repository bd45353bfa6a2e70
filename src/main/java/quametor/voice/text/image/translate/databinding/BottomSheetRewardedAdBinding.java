package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quametor.voice.text.image.translate.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * This is the data-binding form of bottom_sheet_rewarded_ad. Instances come from inflate or bind,
 * which return the concrete subclass through ViewDataBinding.
 */
public abstract class BottomSheetRewardedAdBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animMagicTool;

  @NonNull
  public final AppCompatImageView bgMain;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final LinearLayout btnGoPremium;

  @NonNull
  public final LinearLayout btnWatchAD;

  @NonNull
  public final MaterialTextView tvGoodNight;

  @NonNull
  public final MaterialTextView tvMobileNote;

  @NonNull
  public final MaterialTextView tvTryAgain;

  @NonNull
  public final MaterialTextView tvWatchAD;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * through unchanged.
   */
  public BottomSheetRewardedAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animMagicTool, AppCompatImageView bgMain, AppCompatImageView btnCancel,
      LinearLayout btnGoPremium, LinearLayout btnWatchAD, MaterialTextView tvGoodNight,
      MaterialTextView tvMobileNote, MaterialTextView tvTryAgain, MaterialTextView tvWatchAD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animMagicTool = animMagicTool;
    this.bgMain = bgMain;
    this.btnCancel = btnCancel;
    this.btnGoPremium = btnGoPremium;
    this.btnWatchAD = btnWatchAD;
    this.tvGoodNight = tvGoodNight;
    this.tvMobileNote = tvMobileNote;
    this.tvTryAgain = tvTryAgain;
    this.tvWatchAD = tvWatchAD;
  }

  @NonNull
  public static BottomSheetRewardedAdBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetRewardedAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetRewardedAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching to root is left to
    // ViewDataBinding.inflateInternal.
    return (BottomSheetRewardedAdBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.bottom_sheet_rewarded_ad, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetRewardedAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates without a parent, so the root gets no layout params from a
    // container.
    return (BottomSheetRewardedAdBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.bottom_sheet_rewarded_ad, null, false, component);
  }

  public static BottomSheetRewardedAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRewardedAdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a bottom_sheet_rewarded_ad layout, because the binding is looked up
    // by that layout id.
    return (BottomSheetRewardedAdBinding)ViewDataBinding.bind(component, view, R.layout.bottom_sheet_rewarded_ad);
  }
}
