/*
 * Gives typed access to the item_newsfeed_type_1 layout, a header text above a nested
 * RecyclerView. The inflate overloads create the view and pass it to bind, which looks up the two
 * children and throws with the first missing one's resource name, or returns the holder whose
 * getRoot gives the root ConstraintLayout.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

public final class ItemNewsfeedType1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested list inside this item; its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView rvType1;

  @NonNull
  public final TextView tvHeaderTO;

  private ItemNewsfeedType1Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvType1, @NonNull TextView tvHeaderTO) {
    this.rootView = rootView;
    this.rvType1 = rvType1;
    this.tvHeaderTO = tvHeaderTO;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsfeedType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsfeedType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below when requested.
    View root = inflater.inflate(R.layout.item_newsfeed_type_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsfeedType1Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block routes either failed lookup to one error path, with id naming whichever of
    // the two was missing first.
    missingId: {
      id = R.id.rvType1;
      RecyclerView rvType1 = ViewBindings.findChildViewById(rootView, R.id.rvType1);
      if (rvType1 == null) {
        break missingId;
      }

      id = R.id.tvHeaderTO;
      TextView tvHeaderTO = ViewBindings.findChildViewById(rootView, R.id.tvHeaderTO);
      if (tvHeaderTO == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new ItemNewsfeedType1Binding((ConstraintLayout) rootView, rvType1, tvHeaderTO);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
