/*
 * Gives typed, non-null field access to the views of the item_rating_dialog layout so callers need
 * no repeated lookups. Either inflate method builds the layout and hands its root to bind. bind
 * looks up ten child views by id in a fixed order and passes them, with the root, to the private
 * constructor. bind can also be called directly on a view inflated elsewhere. A binding is created
 * only when every one of those views is found, so each public field is set once and never null.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

public final class ItemRatingDialogBinding implements ViewBinding {
  /**
   * The view that getRoot returns. It is the same object bind received, cast to ConstraintLayout,
   * and it is never looked up among the children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFeedBack;

  @NonNull
  public final Button btnNotNow;

  @NonNull
  public final ConstraintLayout clHeading;

  @NonNull
  public final ConstraintLayout clRatingResponse;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvHeadingDesc;

  @NonNull
  public final TextView tvRatingResponse;

  @NonNull
  public final TextView tvRatingResponseDesc;

  /**
   * Private, so an instance can only come from bind, either directly or through inflate. The
   * constructor only stores the references it is given.
   */
  private ItemRatingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFeedBack,
      @NonNull Button btnNotNow, @NonNull ConstraintLayout clHeading,
      @NonNull ConstraintLayout clRatingResponse, @NonNull ImageView ivHeader,
      @NonNull RatingBar ratingBar, @NonNull TextView tvHeading, @NonNull TextView tvHeadingDesc,
      @NonNull TextView tvRatingResponse, @NonNull TextView tvRatingResponseDesc) {
    this.rootView = rootView;
    this.btnFeedBack = btnFeedBack;
    this.btnNotNow = btnNotNow;
    this.clHeading = clHeading;
    this.clRatingResponse = clRatingResponse;
    this.ivHeader = ivHeader;
    this.ratingBar = ratingBar;
    this.tvHeading = tvHeading;
    this.tvHeadingDesc = tvHeadingDesc;
    this.tvRatingResponse = tvRatingResponse;
    this.tvRatingResponseDesc = tvRatingResponseDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set to true it would return the
    // parent rather than the inflated root, and bind needs the root. The parent is still passed so
    // that the root gets layout parameters built for that container.
    View root = inflater.inflate(R.layout.item_rating_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout, or the cast in the final constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ItemRatingDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks run in this order. If several views are absent, only the first one in this order is
      // reported.
      id = R.id.btnFeedBack;
      // findChildViewById searches only beneath rootView, so the root's own id can never match
      // here.
      Button btnFeedBack = ViewBindings.findChildViewById(rootView, R.id.btnFeedBack);
      if (btnFeedBack == null) {
        break missingId;
      }

      id = R.id.btnNotNow;
      Button btnNotNow = ViewBindings.findChildViewById(rootView, R.id.btnNotNow);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.clHeading;
      ConstraintLayout clHeading = ViewBindings.findChildViewById(rootView, R.id.clHeading);
      if (clHeading == null) {
        break missingId;
      }

      id = R.id.clRatingResponse;
      ConstraintLayout clRatingResponse =
          ViewBindings.findChildViewById(rootView, R.id.clRatingResponse);
      if (clRatingResponse == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, R.id.ivHeader);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, R.id.ratingBar);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, R.id.tvHeading);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvHeadingDesc;
      TextView tvHeadingDesc = ViewBindings.findChildViewById(rootView, R.id.tvHeadingDesc);
      if (tvHeadingDesc == null) {
        break missingId;
      }

      id = R.id.tvRatingResponse;
      TextView tvRatingResponse = ViewBindings.findChildViewById(rootView, R.id.tvRatingResponse);
      if (tvRatingResponse == null) {
        break missingId;
      }

      id = R.id.tvRatingResponseDesc;
      TextView tvRatingResponseDesc =
          ViewBindings.findChildViewById(rootView, R.id.tvRatingResponseDesc);
      if (tvRatingResponseDesc == null) {
        break missingId;
      }

      return new ItemRatingDialogBinding((ConstraintLayout) rootView, btnFeedBack, btnNotNow,
          clHeading, clRatingResponse, ivHeader, ratingBar, tvHeading, tvHeadingDesc,
          tvRatingResponse, tvRatingResponseDesc);
    }
    // getResourceName turns the numeric id into its full name. For example, a missing tvHeading
    // gives a name ending in ":id/tvHeading", so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding fails here, at bind time, rather than later when a field is used, which keeps
    // the non-null promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
