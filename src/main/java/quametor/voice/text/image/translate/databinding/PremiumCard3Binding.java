/*
 * Binds the premium_card_3 layout, which has a buy button, an image, price and discount texts, and
 * three groups of time-labelled TextViews with their separators. inflate creates the view tree
 * from R.layout.premium_card_3, and bind resolves thirteen child ids one after another before
 * constructing the immutable holder. The root ConstraintLayout is exposed twice, through getRoot
 * and through main. Order matters only for error reporting: the first absent id in the sequence
 * below is the one named in the thrown NullPointerException. All other ids after it are never
 * checked.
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
 * A {@link ViewBinding} for the layout {@code premium_card_3.xml}.
 */
public final class PremiumCard3Binding implements ViewBinding {
  /**
   * The top-level view returned by getRoot; main is this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBuyNow;

  @NonNull
  public final ImageView ivImage;

  /**
   * Assigned from the root in bind rather than found by id, so it is never a child of rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvHH;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvHoursSeparator;

  @NonNull
  public final TextView tvMM;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvMinutesSeparator;

  @NonNull
  public final TextView tvOfferPrice;

  @NonNull
  public final TextView tvSS;

  @NonNull
  public final TextView tvSeconds;

  /**
   * Takes fifteen arguments, eleven of them TextViews; because the TextView arguments share one
   * type, swapping two of them still compiles, so bind must pass them in this exact order.
   */
  private PremiumCard3Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnBuyNow,
      @NonNull ImageView ivImage, @NonNull ConstraintLayout main,
      @NonNull TextView tvActualPrice, @NonNull TextView tvDiscount, @NonNull TextView tvHH,
      @NonNull TextView tvHours, @NonNull TextView tvHoursSeparator, @NonNull TextView tvMM,
      @NonNull TextView tvMinutes, @NonNull TextView tvMinutesSeparator,
      @NonNull TextView tvOfferPrice, @NonNull TextView tvSS, @NonNull TextView tvSeconds) {
    this.rootView = rootView;
    this.btnBuyNow = btnBuyNow;
    this.ivImage = ivImage;
    this.main = main;
    this.tvActualPrice = tvActualPrice;
    this.tvDiscount = tvDiscount;
    this.tvHH = tvHH;
    this.tvHours = tvHours;
    this.tvHoursSeparator = tvHoursSeparator;
    this.tvMM = tvMM;
    this.tvMinutes = tvMinutes;
    this.tvMinutesSeparator = tvMinutesSeparator;
    this.tvOfferPrice = tvOfferPrice;
    this.tvSS = tvSS;
    this.tvSeconds = tvSeconds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumCard3Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumCard3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here; attaching happens explicitly below so that root
    // is always the layout's own top view.
    View root = inflater.inflate(R.layout.premium_card_3, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumCard3Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Lookups run in field order, starting with btnBuyNow; each sets id before searching so a
      // failure leaves the right id behind.
      id = R.id.btnBuyNow;
      Button btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Direct cast of the root; a top element of another type throws ClassCastException instead
      // of reaching the missing-id path.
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

      id = R.id.tvHH;
      TextView tvHH = ViewBindings.findChildViewById(rootView, id);
      if (tvHH == null) {
        break missingId;
      }

      id = R.id.tvHours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tvHoursSeparator;
      TextView tvHoursSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursSeparator == null) {
        break missingId;
      }

      // Example: if tvMM is absent but everything before it is present, the block exits here with
      // id equal to R.id.tvMM, and tvMinutes through tvSeconds are never looked up.
      id = R.id.tvMM;
      TextView tvMM = ViewBindings.findChildViewById(rootView, id);
      if (tvMM == null) {
        break missingId;
      }

      id = R.id.tvMinutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tvMinutesSeparator;
      TextView tvMinutesSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutesSeparator == null) {
        break missingId;
      }

      id = R.id.tvOfferPrice;
      TextView tvOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferPrice == null) {
        break missingId;
      }

      id = R.id.tvSS;
      TextView tvSS = ViewBindings.findChildViewById(rootView, id);
      if (tvSS == null) {
        break missingId;
      }

      id = R.id.tvSeconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new PremiumCard3Binding((ConstraintLayout) rootView, btnBuyNow, ivImage, main,
          tvActualPrice, tvDiscount, tvHH, tvHours, tvHoursSeparator, tvMM, tvMinutes,
          tvMinutesSeparator, tvOfferPrice, tvSS, tvSeconds);
    }
    // Resolves the id left by the failed step into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
