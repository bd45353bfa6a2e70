/*
 * Builds a typed holder for the camera screen layout by inflating fragment_camera_figma and
 * resolving each required child view by id into a public final field. The two inflate methods only
 * create the view tree and hand it to bind, which does every lookup and either returns a fully
 * populated instance or throws. Three of the ids mark included sub-layouts, so bind wraps those
 * subtrees in their own binding types rather than storing raw views. Nothing is mutable after
 * construction, so callers read fields straight from the returned instance.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quametor.voice.text.image.translate.R;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class FragmentCameraFigmaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final CamTranslateBottomLanguageSheetBinding bottomsheet;

  @NonNull
  public final ImageButton btnFlash;

  @NonNull
  public final ImageButton btnOpenFileExplorer;

  @NonNull
  public final ImageView btnSwitchLanguage;

  @NonNull
  public final ImageButton btnTakeImage;

  @NonNull
  public final PreviewView cameraView;

  @NonNull
  public final CoordinatorLayout cdlBottomSheet;

  @NonNull
  public final ConstraintLayout clLanguages;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final NativeAdView nativeAdview;

  /**
   * Also a nested binding, built from the subtree found under id old_native.
   */
  @NonNull
  public final AdSmallNativeOldBinding oldNative;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlTopAd;

  /**
   * Nested binding over the subtree with id shimmerLayout, like bottomsheet and oldNative.
   */
  @NonNull
  public final LayoutShimmerBinding shimmerLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvDestLanguage;

  @NonNull
  public final TextView tvSourceLanguage;

  /**
   * Reached only from bind, after every lookup has returned non-null, so each field holds a real
   * view or binding for the whole life of the instance.
   */
  private FragmentCameraFigmaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull CamTranslateBottomLanguageSheetBinding bottomsheet,
      @NonNull ImageButton btnFlash, @NonNull ImageButton btnOpenFileExplorer,
      @NonNull ImageView btnSwitchLanguage, @NonNull ImageButton btnTakeImage,
      @NonNull PreviewView cameraView, @NonNull CoordinatorLayout cdlBottomSheet,
      @NonNull ConstraintLayout clLanguages, @NonNull ConstraintLayout constraintLayout3,
      @NonNull NativeAdView nativeAdview, @NonNull AdSmallNativeOldBinding oldNative,
      @NonNull ProgressBar progress, @NonNull RelativeLayout rlTopAd,
      @NonNull LayoutShimmerBinding shimmerLayout, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvDestLanguage, @NonNull TextView tvSourceLanguage) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bottomsheet = bottomsheet;
    this.btnFlash = btnFlash;
    this.btnOpenFileExplorer = btnOpenFileExplorer;
    this.btnSwitchLanguage = btnSwitchLanguage;
    this.btnTakeImage = btnTakeImage;
    this.cameraView = cameraView;
    this.cdlBottomSheet = cdlBottomSheet;
    this.clLanguages = clLanguages;
    this.constraintLayout3 = constraintLayout3;
    this.nativeAdview = nativeAdview;
    this.oldNative = oldNative;
    this.progress = progress;
    this.rlTopAd = rlTopAd;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
    this.tvDestLanguage = tvDestLanguage;
    this.tvSourceLanguage = tvSourceLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraFigmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraFigmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent is used only to build layout params for
    // the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_camera_figma, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Control always ends in bind, so both inflate overloads share its checks and its exception.
    return bind(root);
  }

  @NonNull
  public static FragmentCameraFigmaBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The labelled block lets any failed lookup jump past the return straight to the throw, with
    // id still holding the id that failed.
    missingId: {
      // id is reassigned before every lookup so that, after a break, it always names the view that
      // was not found.
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bottomsheet;
      View bottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheet == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind always gets an existing view; the
      // nested binding resolves its own child ids inside that subtree.
      CamTranslateBottomLanguageSheetBinding bottomsheetBinding = CamTranslateBottomLanguageSheetBinding.bind(bottomsheet);

      id = R.id.btnFlash;
      ImageButton btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btnOpenFileExplorer;
      ImageButton btnOpenFileExplorer = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenFileExplorer == null) {
        break missingId;
      }

      id = R.id.btnSwitchLanguage;
      ImageView btnSwitchLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchLanguage == null) {
        break missingId;
      }

      id = R.id.btnTakeImage;
      ImageButton btnTakeImage = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeImage == null) {
        break missingId;
      }

      id = R.id.cameraView;
      PreviewView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.cdlBottomSheet;
      CoordinatorLayout cdlBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (cdlBottomSheet == null) {
        break missingId;
      }

      id = R.id.clLanguages;
      ConstraintLayout clLanguages = ViewBindings.findChildViewById(rootView, id);
      if (clLanguages == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.nativeAdview;
      NativeAdView nativeAdview = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdview == null) {
        break missingId;
      }

      id = R.id.old_native;
      View oldNative = ViewBindings.findChildViewById(rootView, id);
      if (oldNative == null) {
        break missingId;
      }
      // Same pattern as bottomsheet: the raw view is found first, then handed to
      // AdSmallNativeOldBinding.bind.
      AdSmallNativeOldBinding oldNativeBinding = AdSmallNativeOldBinding.bind(oldNative);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rlTopAd;
      RelativeLayout rlTopAd = ViewBindings.findChildViewById(rootView, id);
      if (rlTopAd == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // Third nested binding; its construction happens before the remaining lookups, so it is
      // built even if a later id turns out to be missing.
      LayoutShimmerBinding shimmerLayoutBinding = LayoutShimmerBinding.bind(shimmerLayout);

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDestLanguage;
      TextView tvDestLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvDestLanguage == null) {
        break missingId;
      }

      id = R.id.tvSourceLanguage;
      TextView tvSourceLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceLanguage == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast assumes the layout's root
      // element is a ConstraintLayout.
      return new FragmentCameraFigmaBinding((ConstraintLayout) rootView, adContainer,
          bottomsheetBinding, btnFlash, btnOpenFileExplorer, btnSwitchLanguage, btnTakeImage,
          cameraView, cdlBottomSheet, clLanguages, constraintLayout3, nativeAdview, oldNativeBinding,
          progress, rlTopAd, shimmerLayoutBinding, toolbar, tvDestLanguage, tvSourceLanguage);
    }
    // Turns the numeric id into its full resource name, typically the package:id/entry form, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended to the fixed prefix, for
    // example "Missing required view with ID: " followed by the name of R.id.cameraView if that
    // view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
