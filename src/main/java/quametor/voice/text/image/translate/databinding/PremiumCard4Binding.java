/*
 * Provides direct typed access to the image, price, discount and yearly text views in the
 * premium_card_4 layout. One of the inflate overloads creates the tree, then bind finds each
 * required child by id and hands them, with the root, to a private constructor. Instances hold
 * only final references, so a binding always reflects the one view tree it was made from. getRoot
 * returns the ConstraintLayout that callers place on screen. If any required id is absent from the
 * inflated layout, bind throws a NullPointerException naming the first missing one.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quametor.voice.text.image.translate.R;

/**
 * A {@link ViewBinding} for the layout {@code premium_card_4.xml}.
 */
public final class PremiumCard4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Filled with the root view itself in bind, so main == getRoot() for every instance.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOfferPrice;

  @NonNull
  public final TextView tvYearly;

  private PremiumCard4Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull ConstraintLayout main, @NonNull TextView tvActualPrice,
      @NonNull TextView tvDiscount, @NonNull TextView tvOfferPrice, @NonNull TextView tvYearly) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.main = main;
    this.tvActualPrice = tvActualPrice;
    this.tvDiscount = tvDiscount;
    this.tvOfferPrice = tvOfferPrice;
    this.tvYearly = tvYearly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumCard4Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumCard4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams; attaching is
    // done separately, which keeps root pointing at the layout's own top view.
    View root = inflater.inflate(R.layout.premium_card_4, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumCard4Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Unchecked cast of the root: a top-level element that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvActualPrice;
      TextView tvActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvOfferPrice;
      TextView tvOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferPrice == null) {
        break missingId;
      }

      id = R.id.tvYearly;
      TextView tvYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvYearly == null) {
        break missingId;
      }

      return new PremiumCard4Binding((ConstraintLayout) rootView, ivImage, main, tvActualPrice,
          tvDiscount, tvOfferPrice, tvYearly);
    }
    // For example, if tvYearly alone is missing, id equals R.id.tvYearly and the message carries
    // its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
