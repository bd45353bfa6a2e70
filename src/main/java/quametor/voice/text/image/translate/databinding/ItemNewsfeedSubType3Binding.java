/*
 * Gives typed access to the item_newsfeed_sub_type_3 layout's carded header image, description
 * text and btnJoin, which is a TextView. The inflate overloads create the view tree and call bind
 * on its root. bind checks four children in order and throws, naming the first one missing, or
 * returns the holder, with getRoot giving the root ConstraintLayout.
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

public final class ItemNewsfeedSubType3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so click handling and text setting go through TextView methods, not Button
   * ones.
   */
  @NonNull
  public final TextView btnJoin;

  @NonNull
  public final CardView cvHeader;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvDescription;

  private ItemNewsfeedSubType3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnJoin, @NonNull CardView cvHeader, @NonNull ImageView ivHeader,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.cvHeader = cvHeader;
    this.ivHeader = ivHeader;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsfeedSubType3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsfeedSubType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; attaching is decided separately by
    // attachToParent.
    View root = inflater.inflate(R.layout.item_newsfeed_sub_type_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsfeedSubType3Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break out of this block leaves it naming the view
    // that was not found.
    missingId: {
      id = R.id.btnJoin;
      TextView btnJoin = ViewBindings.findChildViewById(rootView, R.id.btnJoin);
      if (btnJoin == null) {
        break missingId;
      }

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

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemNewsfeedSubType3Binding((ConstraintLayout) rootView, btnJoin, cvHeader,
          ivHeader, tvDescription);
    }
    // Converts the ID into its resource name, e.g. a missing btnJoin produces a name of the form
    // package:id/btnJoin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
