/*
 * Binds the item_sub_layout layout, a ConstraintLayout root holding three AppCompatTextView
 * children that are reached as fields. inflate creates the view tree and bind looks up the three
 * children by id. bind returns a binding only if all three are present, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSubLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtPriceLbl;

  @NonNull
  public final AppCompatTextView txtSubTitle;

  private ItemSubLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtPrice, @NonNull AppCompatTextView txtPriceLbl,
      @NonNull AppCompatTextView txtSubTitle) {
    this.rootView = rootView;
    this.txtPrice = txtPrice;
    this.txtPriceLbl = txtPriceLbl;
    this.txtSubTitle = txtSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps the inflated root, not the parent, as the
    // value handed to bind.
    View root = inflater.inflate(R.layout.item_sub_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run as txtPrice, then txtPriceLbl, then txtSubTitle. If more than one is missing,
      // the earliest in this order is the one named.
      id = R.id.txtPrice;
      // findChildViewById is generic, so its result is cast to AppCompatTextView on assignment. A
      // view carrying this id but of an unrelated type throws ClassCastException here, not the
      // missing-view exception.
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, R.id.txtPrice);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtPriceLbl;
      AppCompatTextView txtPriceLbl = ViewBindings.findChildViewById(rootView, R.id.txtPriceLbl);
      if (txtPriceLbl == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      AppCompatTextView txtSubTitle = ViewBindings.findChildViewById(rootView, R.id.txtSubTitle);
      if (txtSubTitle == null) {
        break missingId;
      }

      return new ItemSubLayoutBinding((ConstraintLayout) rootView, txtPrice, txtPriceLbl,
          txtSubTitle);
    }
    // For example, a layout lacking txtPriceLbl yields a message ending in ":id/txtPriceLbl".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
