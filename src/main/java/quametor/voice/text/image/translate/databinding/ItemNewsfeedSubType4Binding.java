/*
 * Gives typed access to the item_newsfeed_sub_type_4 layout's header card, header image and title
 * text. inflate builds the view tree and calls bind on its root. bind checks three children in
 * order, throwing with the resource name of the first missing one, or returns the holder, and
 * getRoot gives the root ConstraintLayout.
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

public final class ItemNewsfeedSubType4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvHeader;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvTitle;

  private ItemNewsfeedSubType4Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvHeader, @NonNull ImageView ivHeader, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvHeader = cvHeader;
    this.ivHeader = ivHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsfeedSubType4Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsfeedSubType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_newsfeed_sub_type_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsfeedSubType4Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the looked-up ID, so the error names the
    // first absent view of the three.
    missingId: {
      id = R.id.cvHeader;
      CardView cvHeader = ViewBindings.findChildViewById(rootView, R.id.cvHeader);
      if (cvHeader == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, R.id.ivHeader);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNewsfeedSubType4Binding((ConstraintLayout) rootView, cvHeader, ivHeader,
          tvTitle);
    }
    // With ivHeader absent, for example, id is R.id.ivHeader at the break and the message ends in
    // a name of the form package:id/ivHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
