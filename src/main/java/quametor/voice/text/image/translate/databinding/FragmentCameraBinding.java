/*
 * Wraps the fragment_camera layout in a binding with one final field per required view, eighteen
 * in all. inflate builds the view tree and passes its root to bind. bind checks each id in a fixed
 * order and constructs the binding only when every view is present. Three ids point at included
 * layouts, which are stored as their own binding types rather than as plain views, so callers
 * reach their children through those nested bindings. getRoot returns the root ConstraintLayout.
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

public final class FragmentCameraBinding implements ViewBinding {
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

  @NonNull
  public final AdSmallNativeOldBinding oldNative;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlTopAd;

  @NonNull
  public final LayoutShimmerBinding shimmerLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvDestLanguage;

  @NonNull
  public final TextView tvSourceLanguage;

  private FragmentCameraBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params written on the root in the layout file are not
    // applied until the root is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When asked, the root is added by hand after inflation, which
    // requires a non-null parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed check jumps past the return with id left on the missing view. For example, if
    // btnFlash is found but btnOpenFileExplorer is not, the later lookups never run and the
    // exception names btnOpenFileExplorer.
    missingId: {
      // Resource ids such as ad_container and old_native use underscores while the fields use
      // camel case. The exception text uses the resource form.
      id = R.id.ad_container;
      // The generic lookup is cast to the local's type at assignment. A view with this id but
      // another class therefore throws ClassCastException instead of reaching the null check.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bottomsheet;
      // Found as a plain View because it is the root of an included layout. Its nested binding is
      // built right away, before any later lookup, so a failure inside it surfaces ahead of a
      // missing later sibling.
      View bottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheet == null) {
        break missingId;
      }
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
      // Same pattern as bottomsheet: a plain View is located first, then wrapped by
      // AdSmallNativeOldBinding.bind before the progress lookup starts.
      View oldNative = ViewBindings.findChildViewById(rootView, id);
      if (oldNative == null) {
        break missingId;
      }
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

      // Reached only when all eighteen lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout.
      return new FragmentCameraBinding((ConstraintLayout) rootView, adContainer,
          bottomsheetBinding, btnFlash, btnOpenFileExplorer, btnSwitchLanguage, btnTakeImage,
          cameraView, cdlBottomSheet, clLanguages, constraintLayout3, nativeAdview, oldNativeBinding,
          progress, rlTopAd, shimmerLayoutBinding, toolbar, tvDestLanguage, tvSourceLanguage);
    }
    // id still names the first view missing in lookup order. getResourceName turns it into
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
