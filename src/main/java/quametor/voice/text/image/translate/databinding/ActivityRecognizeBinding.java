/*
 * Binds the views of the activity_recognize layout to typed, non-null fields. inflate passes the
 * root to bind, which checks each child id in turn. bind throws naming the first id not found, and
 * otherwise builds the binding through the private constructor. rootLayout is the root
 * ConstraintLayout itself, the same object getRoot returns.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import com.github.ybq.android.spinkit.SpinKitView;
import com.jsibbold.zoomage.ZoomageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityRecognizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final LinearLayout copyLayout;

  @NonNull
  public final SpinKitView imageProgress;

  @NonNull
  public final ZoomageView preview;

  @NonNull
  public final ConstraintLayout relBtn;

  /**
   * Filled from the root by cast, not by id lookup, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout translateLayout;

  private ActivityRecognizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull ImageButton btnClose, @NonNull LinearLayout copyLayout,
      @NonNull SpinKitView imageProgress, @NonNull ZoomageView preview,
      @NonNull ConstraintLayout relBtn, @NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout shareLayout, @NonNull LinearLayout translateLayout) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.btnClose = btnClose;
    this.copyLayout = copyLayout;
    this.imageProgress = imageProgress;
    this.preview = preview;
    this.relBtn = relBtn;
    this.rootLayout = rootLayout;
    this.shareLayout = shareLayout;
    this.translateLayout = translateLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecognizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecognizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_recognize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecognizeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Stops at the first missing id. For example, a layout lacking both ad_frame and btn_close is
    // reported as ad_frame, since ad_frame is checked first.
    missingId: {
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.copyLayout;
      LinearLayout copyLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyLayout == null) {
        break missingId;
      }

      id = R.id.imageProgress;
      // SpinKitView and ZoomageView come from third-party libraries. A view under these ids must
      // be of those classes, or the inferred cast fails with a ClassCastException.
      SpinKitView imageProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress == null) {
        break missingId;
      }

      id = R.id.preview;
      ZoomageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.rel_btn;
      ConstraintLayout relBtn = ViewBindings.findChildViewById(rootView, id);
      if (relBtn == null) {
        break missingId;
      }

      // No lookup here, so rootLayout skips the null check. A root that is not a ConstraintLayout
      // fails this cast instead.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.translateLayout;
      LinearLayout translateLayout = ViewBindings.findChildViewById(rootView, id);
      if (translateLayout == null) {
        break missingId;
      }

      return new ActivityRecognizeBinding((ConstraintLayout) rootView, adFrame, btnClose,
          copyLayout, imageProgress, preview, relBtn, rootLayout, shareLayout, translateLayout);
    }
    // id holds the id from the failing lookup, never one from a later step, since the block is
    // left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
