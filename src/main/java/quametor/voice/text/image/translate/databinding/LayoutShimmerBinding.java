/*
 * Binds layout_shimmer, whose ConstraintLayout root holds two required child views, to final
 * fields. bind looks up the two children by id and throws, naming the first one missing. The root
 * itself is not looked up; it is reused as shimmerViewContainer, so the field and getRoot return
 * the same object.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import quametor.voice.text.image.translate.R;

public final class LayoutShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View shimmerBannerAction;

  @NonNull
  public final View shimmerBannerIcon;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout shimmerViewContainer;

  private LayoutShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View shimmerBannerAction, @NonNull View shimmerBannerIcon,
      @NonNull ConstraintLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.shimmerBannerAction = shimmerBannerAction;
    this.shimmerBannerIcon = shimmerBannerIcon;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root. parent, when given, only
    // supplies layout params, unless attachToParent asks for addView, which then requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.layout_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      // Only these two children are checked, in this order; if both are missing, the message names
      // shimmer_bannerAction.
      id = R.id.shimmer_bannerAction;
      View shimmerBannerAction = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBannerAction == null) {
        break missingId;
      }

      id = R.id.shimmer_bannerIcon;
      View shimmerBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBannerIcon == null) {
        break missingId;
      }

      // No lookup or null check is done here, since the container is the root itself. Only the
      // cast can fail, with a ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout shimmerViewContainer = (ConstraintLayout) rootView;

      return new LayoutShimmerBinding((ConstraintLayout) rootView, shimmerBannerAction,
          shimmerBannerIcon, shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
