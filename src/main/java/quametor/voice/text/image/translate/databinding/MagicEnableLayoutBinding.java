/*
 * Binds the magic_enable_layout layout. inflate creates the view tree and optionally adds it to a
 * parent. bind resolves eleven required children by id (one RelativeLayout, three ImageViews, one
 * Switch and six TextViews) and stores them with the root in final fields. The constructor is
 * private and called only from bind, so every field of a returned binding refers to a view found
 * under rootView at bind time. A child missing from the layout surfaces as a NullPointerException
 * that names the first absent id.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

public final class MagicEnableLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout accessibilityLayout;

  @NonNull
  public final ImageView imgDotT;

  @NonNull
  public final ImageView imgMagicMore;

  @NonNull
  public final ImageView imgMagicSwap;

  /**
   * Declared as the framework Switch. The view under this id must be that class or a subclass, or
   * the typed lookup in bind fails with ClassCastException at the assignment; the same holds for
   * every typed field.
   */
  @NonNull
  public final Switch switchEnableMagic;

  @NonNull
  public final TextView txtMagicAP;

  @NonNull
  public final TextView txtMagicOT;

  @NonNull
  public final TextView txtMagicPA;

  @NonNull
  public final TextView txtMagicPAD;

  @NonNull
  public final TextView txtMagicPrimary;

  @NonNull
  public final TextView txtMagicSecondary;

  /**
   * Runs only after bind has confirmed every view is non-null, which is what makes the NonNull
   * annotations on the fields hold.
   */
  private MagicEnableLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout accessibilityLayout, @NonNull ImageView imgDotT,
      @NonNull ImageView imgMagicMore, @NonNull ImageView imgMagicSwap,
      @NonNull Switch switchEnableMagic, @NonNull TextView txtMagicAP,
      @NonNull TextView txtMagicOT, @NonNull TextView txtMagicPA, @NonNull TextView txtMagicPAD,
      @NonNull TextView txtMagicPrimary, @NonNull TextView txtMagicSecondary) {
    this.rootView = rootView;
    this.accessibilityLayout = accessibilityLayout;
    this.imgDotT = imgDotT;
    this.imgMagicMore = imgMagicMore;
    this.imgMagicSwap = imgMagicSwap;
    this.switchEnableMagic = switchEnableMagic;
    this.txtMagicAP = txtMagicAP;
    this.txtMagicOT = txtMagicOT;
    this.txtMagicPA = txtMagicPA;
    this.txtMagicPAD = txtMagicPAD;
    this.txtMagicPrimary = txtMagicPrimary;
    this.txtMagicSecondary = txtMagicSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MagicEnableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagicEnableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that the inflater returns the layout's root for bind
    // rather than the parent; a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.magic_enable_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagicEnableLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Suppose accessibilityLayout through txtMagicOT are all found but txtMagicPA is missing. The
    // break then leaves id at R.id.txtMagicPA, the remaining three lookups are skipped, and the
    // error names txtMagicPA only.
    missingId: {
      id = R.id.accessibilityLayout;
      RelativeLayout accessibilityLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (accessibilityLayout == null) {
        break missingId;
      }

      id = R.id.imgDotT;
      ImageView imgDotT = ViewBindings.findChildViewById(rootView, id);
      if (imgDotT == null) {
        break missingId;
      }

      id = R.id.imgMagicMore;
      ImageView imgMagicMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMagicMore == null) {
        break missingId;
      }

      id = R.id.imgMagicSwap;
      ImageView imgMagicSwap = ViewBindings.findChildViewById(rootView, id);
      if (imgMagicSwap == null) {
        break missingId;
      }

      id = R.id.switchEnableMagic;
      Switch switchEnableMagic = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableMagic == null) {
        break missingId;
      }

      id = R.id.txtMagicAP;
      TextView txtMagicAP = ViewBindings.findChildViewById(rootView, id);
      if (txtMagicAP == null) {
        break missingId;
      }

      id = R.id.txtMagicOT;
      TextView txtMagicOT = ViewBindings.findChildViewById(rootView, id);
      if (txtMagicOT == null) {
        break missingId;
      }

      id = R.id.txtMagicPA;
      TextView txtMagicPA = ViewBindings.findChildViewById(rootView, id);
      if (txtMagicPA == null) {
        break missingId;
      }

      id = R.id.txtMagicPAD;
      TextView txtMagicPAD = ViewBindings.findChildViewById(rootView, id);
      if (txtMagicPAD == null) {
        break missingId;
      }

      id = R.id.txtMagicPrimary;
      TextView txtMagicPrimary = ViewBindings.findChildViewById(rootView, id);
      if (txtMagicPrimary == null) {
        break missingId;
      }

      id = R.id.txtMagicSecondary;
      TextView txtMagicSecondary = ViewBindings.findChildViewById(rootView, id);
      if (txtMagicSecondary == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise a
      // ClassCastException replaces the binding.
      return new MagicEnableLayoutBinding((ConstraintLayout) rootView, accessibilityLayout, imgDotT,
          imgMagicMore, imgMagicSwap, switchEnableMagic, txtMagicAP, txtMagicOT, txtMagicPA,
          txtMagicPAD, txtMagicPrimary, txtMagicSecondary);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable resource name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
