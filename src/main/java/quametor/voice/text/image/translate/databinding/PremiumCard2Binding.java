/*
 * Wraps the premium_card_2 layout in a binding whose public fields point at its claim button,
 * image and price texts. Inflation and binding are separate steps: an inflate overload creates the
 * tree, and bind walks the required ids in a fixed order and builds the instance only if every
 * lookup succeeds. The resulting object holds final references only, so it stays valid as long as
 * the views it was built from. A missing child stops bind at the first absent id, which is
 * reported by resource name in a NullPointerException.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quametor.voice.text.image.translate.R;

/**
 * A {@link ViewBinding} for the layout {@code premium_card_2.xml}.
 */
public final class PremiumCard2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClaim;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOfferPrice;

  /**
   * The constructor is private, so instances come only from bind, after every reference has been
   * checked as non-null.
   */
  private PremiumCard2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnClaim,
      @NonNull ImageView ivImage, @NonNull ConstraintLayout main,
      @NonNull TextView tvActualPrice, @NonNull TextView tvDiscount,
      @NonNull TextView tvOfferPrice) {
    this.rootView = rootView;
    this.btnClaim = btnClaim;
    this.ivImage = ivImage;
    this.main = main;
    this.tvActualPrice = tvActualPrice;
    this.tvDiscount = tvDiscount;
    this.tvOfferPrice = tvOfferPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumCard2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller owns placement of getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when attaching is requested, so that bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.premium_card_2, parent, false);
    // When this is true, parent must not be null; the child is added with the LayoutParams that
    // the inflater derived from it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumCard2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // btnClaim is looked up first, so if both it and ivImage are absent, the error names
      // btnClaim.
      id = R.id.btnClaim;
      Button btnClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root doubles as the main field, with no lookup; this cast throws ClassCastException if
      // the layout's top element is another type.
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

      return new PremiumCard2Binding((ConstraintLayout) rootView, btnClaim, ivImage, main,
          tvActualPrice, tvDiscount, tvOfferPrice);
    }
    // id still holds the value set just before the failing lookup, so the exception names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
