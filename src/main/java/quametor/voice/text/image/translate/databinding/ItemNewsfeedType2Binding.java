/*
 * Gives typed access to the item_newsfeed_type_2 layout: a header image inside a card, a play
 * icon, a header text and a description text. The inflate overloads inflate the layout and hand
 * its root to bind. bind looks up five children in a fixed order and throws, naming the first
 * missing one, or returns the holder, whose getRoot gives the root ConstraintLayout.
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

public final class ItemNewsfeedType2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvHeader;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeader;

  private ItemNewsfeedType2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvHeader, @NonNull ImageView ivHeader, @NonNull ImageView ivPlayIcon,
      @NonNull TextView tvDescription, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.cvHeader = cvHeader;
    this.ivHeader = ivHeader;
    this.ivPlayIcon = ivPlayIcon;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsfeedType2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsfeedType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent for layout params only; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_newsfeed_type_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsfeedType2Binding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before searching, so a break out of this block carries the ID
    // of the first view not found.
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

      id = R.id.ivPlayIcon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, R.id.ivPlayIcon);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, R.id.tvHeader);
      if (tvHeader == null) {
        break missingId;
      }

      // The root is cast, not looked up; any other root type throws ClassCastException.
      return new ItemNewsfeedType2Binding((ConstraintLayout) rootView, cvHeader, ivHeader,
          ivPlayIcon, tvDescription, tvHeader);
    }
    // A missing tvHeader, for example, leaves id as R.id.tvHeader and gives a message ending in a
    // name of the form package:id/tvHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
