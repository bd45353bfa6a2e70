/*
 * Binds the activity_app_language_figma layout. inflate builds the view tree and hands it to bind,
 * which looks up five required children by ID and keeps them in public final fields. The
 * old_native child is not stored as a plain view; it is wrapped in its own
 * AdLargeNativeOldBinding, and its inner views come from that binding. Instances are built only in
 * bind, so every field is set once one exists.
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

public final class ActivityAppLanguageFigmaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final AdLargeNativeOldBinding oldNative;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final RecyclerView languageRecyclerView;

  @NonNull
  public final Toolbar languageToolbar;

  /**
   * Only bind can call this. The parameters come in a different order from the field declarations,
   * so when adding a view, match the arguments by name, not by position.
   */
  private ActivityAppLanguageFigmaBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityAppLanguageFigmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppLanguageFigmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the root gets layout params
    // from the parent but is added by addView below.
    View root = inflater.inflate(R.layout.activity_app_language_figma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppLanguageFigmaBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the exception can name the missing view.
    int id;
    // A null result breaks out with id still holding that view's ID, so only the first missing
    // view in this order is reported. For example, if languageToolbar and nativeAdView are both
    // absent, the message names languageToolbar.
    missingId: {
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
      View oldNative = ViewBindings.findChildViewById(rootView, id);
      if (oldNative == null) {
        break missingId;
      }
      // This runs only after old_native was found, and the nested binding is built from that
      // child, not from rootView.
      AdLargeNativeOldBinding binding_oldNative = AdLargeNativeOldBinding.bind(oldNative);

      return new ActivityAppLanguageFigmaBinding((ConstraintLayout) rootView, adFrame,
          languageRecyclerView, languageToolbar, nativeAdView, binding_oldNative);
    }
    // This local String shares the label's name, which Java allows because labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
