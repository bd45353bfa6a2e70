/*
 * Wraps the item_newsfeed_type_6 layout, giving typed access to its root ConstraintLayout and
 * eight children: a nested ConstraintLayout clLeft, a CardView, two ImageViews, a plain View named
 * seperator and three TextViews. The inflate overloads create the view tree and hand it to bind.
 * bind can also be called on its own with an existing root. bind finds each child in order and
 * builds the instance through the private constructor only when all eight are present, so no field
 * is ever null.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

public final class ItemNewsfeedType6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final CardView cvHeader;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivPlayIcon;

  /**
   * Typed only as View, so its lookup accepts whatever kind of view carries that id.
   */
  @NonNull
  public final View seperator;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ItemNewsfeedType6Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLeft, @NonNull CardView cvHeader, @NonNull ImageView ivHeader,
      @NonNull ImageView ivPlayIcon, @NonNull View seperator, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clLeft = clLeft;
    this.cvHeader = cvHeader;
    this.ivHeader = ivHeader;
    this.ivPlayIcon = ivPlayIcon;
    this.seperator = seperator;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsfeedType6Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsfeedType6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. A true attachToParent adds the root afterwards and fails
    // on a null parent.
    View root = inflater.inflate(R.layout.item_newsfeed_type_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsfeedType6Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.clLeft;
      // findChildViewById is generic, so the assignment casts the result. A view with this id that
      // is not a ConstraintLayout throws ClassCastException here rather than breaking out.
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.cvHeader;
      CardView cvHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvHeader == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivPlayIcon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      // Unlike the other lookups, this one cannot fail on the view's type, only on its absence.
      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ItemNewsfeedType6Binding((ConstraintLayout) rootView, clLeft, cvHeader, ivHeader,
          ivPlayIcon, seperator, tvDate, tvDescription, tvTitle);
    }
    // If clLeft is found but cvHeader is not, id still holds R.id.cvHeader, and that resource name
    // is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
