/*
 * Binds the premium exit dialog, whose ConstraintLayout root holds a purchase Button, ImageViews
 * ivOffer and view3, the RelativeLayout rlYearly, and eight TextViews. inflate builds
 * dialog_premium_exit and passes the root to bind. bind resolves the twelve children in
 * declaration order and constructs the binding only when all are present. Text, prices and click
 * handling are left to the caller, since this class only holds references that never change after
 * construction.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

public final class DialogPremiumExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed Button, so if the layout's btnPurchase becomes another view type, bind throws
   * ClassCastException instead of returning a binding.
   */
  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final ImageView ivOffer;

  /**
   * Only this container is bound as rlYearly; a child of it that has no field here must be found
   * by searching from it.
   */
  @NonNull
  public final RelativeLayout rlYearly;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvExitHeading;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvOfferPrice;

  @NonNull
  public final TextView tvSubHeading;

  /**
   * view3 is an ImageView; the field and its layout id share the same name.
   */
  @NonNull
  public final ImageView view3;

  /**
   * Private, so every instance comes from bind after all twelve views have been found.
   */
  private DialogPremiumExitBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPurchase,
      @NonNull ImageView ivOffer, @NonNull RelativeLayout rlYearly,
      @NonNull TextView tvActualPrice, @NonNull TextView tvCancel, @NonNull TextView tvExit,
      @NonNull TextView tvExitHeading, @NonNull TextView tvHeading, @NonNull TextView tvOff,
      @NonNull TextView tvOfferPrice, @NonNull TextView tvSubHeading, @NonNull ImageView view3) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.ivOffer = ivOffer;
    this.rlYearly = rlYearly;
    this.tvActualPrice = tvActualPrice;
    this.tvCancel = tvCancel;
    this.tvExit = tvExit;
    this.tvExitHeading = tvExitHeading;
    this.tvHeading = tvHeading;
    this.tvOff = tvOff;
    this.tvOfferPrice = tvOfferPrice;
    this.tvSubHeading = tvSubHeading;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPremiumExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPremiumExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params unless attachToParent
    // triggers addView, which fails if parent is null.
    View root = inflater.inflate(R.layout.dialog_premium_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPremiumExitBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the error names the first missing view in order; for example,
    // if btnPurchase through tvOff resolve but tvOfferPrice does not, the message names
    // R.id.tvOfferPrice.
    int id;
    missingId: {
      id = R.id.btnPurchase;
      Button btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.ivOffer;
      ImageView ivOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivOffer == null) {
        break missingId;
      }

      id = R.id.rlYearly;
      RelativeLayout rlYearly = ViewBindings.findChildViewById(rootView, id);
      if (rlYearly == null) {
        break missingId;
      }

      id = R.id.tvActualPrice;
      TextView tvActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvExitHeading;
      TextView tvExitHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvExitHeading == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvOff;
      TextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.tvOfferPrice;
      TextView tvOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferPrice == null) {
        break missingId;
      }

      id = R.id.tvSubHeading;
      TextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      id = R.id.view3;
      ImageView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast assumes dialog_premium_exit has a ConstraintLayout root and throws
      // ClassCastException otherwise.
      return new DialogPremiumExitBinding((ConstraintLayout) rootView, btnPurchase, ivOffer,
          rlYearly, tvActualPrice, tvCancel, tvExit, tvExitHeading, tvHeading, tvOff, tvOfferPrice,
          tvSubHeading, view3);
    }
    // Reached only after a break; getResourceName can itself throw Resources.NotFoundException if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
