/*
 * Binds the layout_native_shimmer layout, whose RelativeLayout root holds six child views looked
 * up by id: five plain Views and one ConstraintLayout. inflate builds the views from XML and
 * passes the root to bind. bind fetches each child in a fixed order and builds the holder, or
 * throws with the resource name of the first id absent from the tree. Unlike the other holders in
 * this package, the root field and getRoot are typed RelativeLayout.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutNativeShimmerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Five of the six children are held as plain View, so only general View methods such as
   * visibility changes are available without a cast.
   */
  @NonNull
  public final View shimmerAppIcon;

  @NonNull
  public final View shimmerBody;

  @NonNull
  public final View shimmerCallToAction;

  /**
   * The one child typed ConstraintLayout; the assignment in bind requires the view with this id to
   * be one.
   */
  @NonNull
  public final ConstraintLayout shimmerContainerAds;

  @NonNull
  public final View shimmerHeadline;

  @NonNull
  public final View shimmerNativeLoadingMedia;

  private LayoutNativeShimmerBinding(@NonNull RelativeLayout rootView,
      @NonNull View shimmerAppIcon, @NonNull View shimmerBody,
      @NonNull View shimmerCallToAction, @NonNull ConstraintLayout shimmerContainerAds,
      @NonNull View shimmerHeadline, @NonNull View shimmerNativeLoadingMedia) {
    this.rootView = rootView;
    this.shimmerAppIcon = shimmerAppIcon;
    this.shimmerBody = shimmerBody;
    this.shimmerCallToAction = shimmerCallToAction;
    this.shimmerContainerAds = shimmerContainerAds;
    this.shimmerHeadline = shimmerHeadline;
    this.shimmerNativeLoadingMedia = shimmerNativeLoadingMedia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that container even
    // though attachToRoot is false.
    View root = inflater.inflate(R.layout.layout_native_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeShimmerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Six lookups in order; the first null breaks out of the block with id set to that view,
    // skipping every later lookup.
    missingId: {
      id = R.id.shimmer_app_icon;
      View shimmerAppIcon = ViewBindings.findChildViewById(rootView, R.id.shimmer_app_icon);
      if (shimmerAppIcon == null) {
        break missingId;
      }

      id = R.id.shimmer_body;
      View shimmerBody = ViewBindings.findChildViewById(rootView, R.id.shimmer_body);
      if (shimmerBody == null) {
        break missingId;
      }

      id = R.id.shimmer_call_to_action;
      View shimmerCallToAction =
          ViewBindings.findChildViewById(rootView, R.id.shimmer_call_to_action);
      if (shimmerCallToAction == null) {
        break missingId;
      }

      id = R.id.shimmer_containerAds;
      ConstraintLayout shimmerContainerAds =
          ViewBindings.findChildViewById(rootView, R.id.shimmer_containerAds);
      if (shimmerContainerAds == null) {
        break missingId;
      }

      id = R.id.shimmer_headline;
      View shimmerHeadline = ViewBindings.findChildViewById(rootView, R.id.shimmer_headline);
      if (shimmerHeadline == null) {
        break missingId;
      }

      id = R.id.shimmer_nativeLoadingMedia;
      View shimmerNativeLoadingMedia =
          ViewBindings.findChildViewById(rootView, R.id.shimmer_nativeLoadingMedia);
      if (shimmerNativeLoadingMedia == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed, so bind called on a view from
      // another layout with the same child ids would throw here.
      return new LayoutNativeShimmerBinding((RelativeLayout) rootView, shimmerAppIcon, shimmerBody,
          shimmerCallToAction, shimmerContainerAds, shimmerHeadline, shimmerNativeLoadingMedia);
    }
    // Converts the int id into its full resource name so the NullPointerException message shows
    // which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
