/*
 * Gives typed, non-null references to the views of the premium_card_1 layout, so callers need no
 * id lookups or casts. Either inflate overload builds the view tree from R.layout.premium_card_1
 * and passes its root to bind. bind resolves each required child by id, in field order, and wraps
 * them in one immutable instance. getRoot returns the top ConstraintLayout for use as a content
 * view or list item. A layout edit that drops or renames one of these ids fails on the first bind
 * with a NullPointerException naming that id.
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
 * A {@link ViewBinding} for the layout {@code premium_card_1.xml}.
 */
public final class PremiumCard1Binding implements ViewBinding {
  /**
   * The inflated top-level view; main refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Not a separate child: bind fills it with the root itself, so main and getRoot() return one
   * ConstraintLayout.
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

  private PremiumCard1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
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
  public static PremiumCard1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumCard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive the root's LayoutParams
    // from parent, while the attach decision stays with the next step; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.premium_card_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumCard1Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a ConstraintLayout
      // fails here with a ClassCastException rather than the missing-id message.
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

      return new PremiumCard1Binding((ConstraintLayout) rootView, ivImage, main, tvActualPrice,
          tvDiscount, tvOfferPrice, tvYearly);
    }
    // Converts the last id tried into its package-qualified resource name; for example, if only
    // tvDiscount is absent, the message ends in id/tvDiscount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
