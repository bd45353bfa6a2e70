/*
 * View binding for activity_app_language. bind finds the ad frame, the language list, the toolbar
 * and the native ad view by id. For old_native, it wraps the found view in its own
 * AdLargeNativeOldBinding. The result holds these five references plus the ConstraintLayout root.
 * Either every lookup succeeds or bind throws, naming the first missing id.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBindings;

public final class ActivityAppLanguageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final RecyclerView languageRecyclerView;

  @NonNull
  public final Toolbar languageToolbar;

  @NonNull
  public final NativeAdView nativeAdView;

  /**
   * Holds the nested binding built from the old_native view, so that view's children are reached
   * through this object.
   */
  @NonNull
  public final AdLargeNativeOldBinding oldNative;

  @NonNull
  private final ConstraintLayout rootView;

  private ActivityAppLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull RecyclerView languageRecyclerView,
      @NonNull Toolbar languageToolbar, @NonNull NativeAdView nativeAdView,
      @NonNull AdLargeNativeOldBinding oldNative) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.languageRecyclerView = languageRecyclerView;
    this.languageToolbar = languageToolbar;
    this.nativeAdView = nativeAdView;
    this.oldNative = oldNative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_app_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id ad_frame is what must exist in the layout; the field name adFrame is only
      // its camel-case form.
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.languageRecyclerView;
      RecyclerView languageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (languageRecyclerView == null) {
        break missingId;
      }

      id = R.id.languageToolbar;
      Toolbar languageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (languageToolbar == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.old_native;
      // Looked up as a plain View; it is only handed to the nested bind below.
      View oldNative = ViewBindings.findChildViewById(rootView, id);
      if (oldNative == null) {
        break missingId;
      }
      // Runs only after the old_native view itself was found; whatever the nested bind needs from
      // that view is handled there, not here.
      AdLargeNativeOldBinding binding_oldNative = AdLargeNativeOldBinding.bind(oldNative);

      return new ActivityAppLanguageBinding((ConstraintLayout) rootView, adFrame,
          languageRecyclerView, languageToolbar, nativeAdView, binding_oldNative);
    }
    // Reached only on a break, with id naming the first missing view; for example,
    // R.id.nativeAdView if the toolbar was found but the native ad view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
