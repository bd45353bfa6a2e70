/*
 * Inflates the item_newsfeed_type_3 layout, or wraps a view already inflated from it, and keeps
 * typed references to its root ConstraintLayout, the RecyclerView rvType3 and the TextView
 * tvHeader. Both inflate overloads end in bind, and bind alone calls the private constructor, so
 * every instance holds two children that were found non-null.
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

public final class ItemNewsfeedType3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvType3;

  @NonNull
  public final TextView tvHeader;

  private ItemNewsfeedType3Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvType3, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.rvType3 = rvType3;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsfeedType3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsfeedType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, with parent only supplying layout params. Attaching
    // is done by hand below, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_newsfeed_type_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsfeedType3Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.rvType3;
      RecyclerView rvType3 = ViewBindings.findChildViewById(rootView, id);
      if (rvType3 == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless bind was given the layout's own ConstraintLayout
      // root.
      return new ItemNewsfeedType3Binding((ConstraintLayout) rootView, rvType3, tvHeader);
    }
    // Reached only after a break. With rvType3 found and tvHeader absent, id is R.id.tvHeader and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
