/*
 * Exposes the nine views of the rewarded-ad bottom sheet as typed fields on a ConstraintLayout
 * root. inflate creates the layout and passes it to bind, which looks up each child in a fixed
 * order. It builds the holder only when all nine are found, so the @NonNull fields hold for every
 * instance it returns. Otherwise it throws with the name of the first id not found. getRoot
 * returns the sheet's top view, ready to be set as dialog content.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quametor.voice.text.image.translate.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for bottom_sheet_rewarded_ad (a plain view binding; the data-binding form needs the
 * data-binding runtime, which is not served).
 */
public final class BottomSheetRewardedAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private BottomSheetRewardedAdBinding(@NonNull ConstraintLayout rootView,
      LottieAnimationView animMagicTool, AppCompatImageView bgMain, AppCompatImageView btnCancel,
      LinearLayout btnGoPremium, LinearLayout btnWatchAD, MaterialTextView tvGoodNight,
      MaterialTextView tvMobileNote, MaterialTextView tvTryAgain, MaterialTextView tvWatchAD) {
    this.rootView = rootView;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRewardedAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the view is returned detached, with root layout params left for
    // its eventual container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRewardedAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root names the parent container, not the inflated view. Attach is false so that adding
    // happens only below, which needs a non-null root when attachToRoot is true.
    View view = inflater.inflate(R.layout.bottom_sheet_rewarded_ad, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Lookup order matches the field order, so when several views are missing, the earliest in that
   * order is the one reported.
   */
  @NonNull
  public static BottomSheetRewardedAdBinding bind(@NonNull View view) {
    int id;
    // Each failed check breaks out of this block before the constructor call, leaving id set to
    // the view just sought; success on all nine returns from inside.
    missingId: {
      id = R.id.animMagicTool;
      LottieAnimationView animMagicTool = ViewBindings.findChildViewById(view, id);
      if (animMagicTool == null) break missingId;
      id = R.id.bgMain;
      AppCompatImageView bgMain = ViewBindings.findChildViewById(view, id);
      if (bgMain == null) break missingId;
      id = R.id.btnCancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(view, id);
      if (btnCancel == null) break missingId;
      id = R.id.btnGoPremium;
      LinearLayout btnGoPremium = ViewBindings.findChildViewById(view, id);
      if (btnGoPremium == null) break missingId;
      id = R.id.btnWatchAD;
      LinearLayout btnWatchAD = ViewBindings.findChildViewById(view, id);
      if (btnWatchAD == null) break missingId;
      id = R.id.tvGoodNight;
      MaterialTextView tvGoodNight = ViewBindings.findChildViewById(view, id);
      if (tvGoodNight == null) break missingId;
      id = R.id.tvMobileNote;
      MaterialTextView tvMobileNote = ViewBindings.findChildViewById(view, id);
      if (tvMobileNote == null) break missingId;
      id = R.id.tvTryAgain;
      MaterialTextView tvTryAgain = ViewBindings.findChildViewById(view, id);
      if (tvTryAgain == null) break missingId;
      id = R.id.tvWatchAD;
      MaterialTextView tvWatchAD = ViewBindings.findChildViewById(view, id);
      if (tvWatchAD == null) break missingId;
      // The root must be a ConstraintLayout; any other root type throws ClassCastException instead
      // of the missing-view error.
      return new BottomSheetRewardedAdBinding((ConstraintLayout) view, animMagicTool, bgMain,
          btnCancel, btnGoPremium, btnWatchAD, tvGoodNight, tvMobileNote, tvTryAgain, tvWatchAD);
    }
    // Example: if btnWatchAD is missing, the first four lookups succeed, id is R.id.btnWatchAD,
    // and the message ends with a name of the form package:id/btnWatchAD.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
