/*
 * Binds the views of the magic_permission_layout resource to typed public fields so callers reach
 * them without their own lookups. Both inflate methods inflate the layout and end in bind, and a
 * caller holding an already inflated root can call bind directly. bind looks up twenty-one child
 * views by id in a fixed order and calls the private constructor only when every one is found, so
 * an instance never holds a null view. The first id with no matching child stops the lookup and
 * becomes the resource name in the thrown exception.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBindings;

public final class MagicPermissionLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the given root to ConstraintLayout only after
   * all lookups succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and set once; because bind constructs only after a non-null lookup
   * for each, callers can use them without null checks.
   */
  @NonNull
  public final RelativeLayout accessLayout;

  @NonNull
  public final RelativeLayout accessibilityLayout;

  @NonNull
  public final Button btnMagicPermission;

  @NonNull
  public final Button btnMagicPermissionNot;

  @NonNull
  public final MaterialDivider divider;

  /**
   * Declared as CheckBox, so the view under this id must be a CheckBox or subclass; any other type
   * makes bind throw ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final CheckBox imgAccessTick;

  @NonNull
  public final ImageView imgDotA;

  @NonNull
  public final ImageView imgDotO;

  @NonNull
  public final ImageView imgDotT;

  @NonNull
  public final CheckBox imgOverlayTick;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final TextView txtAccessLbl;

  @NonNull
  public final TextView txtAccessPO;

  @NonNull
  public final TextView txtAccessPOD;

  @NonNull
  public final TextView txtAccessPrivacy;

  @NonNull
  public final TextView txtMagicAP;

  @NonNull
  public final TextView txtMagicPA;

  @NonNull
  public final TextView txtMagicPAD;

  @NonNull
  public final TextView txtMagicPO;

  @NonNull
  public final TextView txtMagicPOD;

  @NonNull
  public final TextView txtMagicPT;

  /**
   * Checks nothing itself; the non-null guarantee rests on bind being its only caller.
   */
  private MagicPermissionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout accessLayout, @NonNull RelativeLayout accessibilityLayout,
      @NonNull Button btnMagicPermission, @NonNull Button btnMagicPermissionNot,
      @NonNull MaterialDivider divider, @NonNull CheckBox imgAccessTick, @NonNull ImageView imgDotA,
      @NonNull ImageView imgDotO, @NonNull ImageView imgDotT, @NonNull CheckBox imgOverlayTick,
      @NonNull RelativeLayout overlayLayout, @NonNull TextView txtAccessLbl,
      @NonNull TextView txtAccessPO, @NonNull TextView txtAccessPOD,
      @NonNull TextView txtAccessPrivacy, @NonNull TextView txtMagicAP, @NonNull TextView txtMagicPA,
      @NonNull TextView txtMagicPAD, @NonNull TextView txtMagicPO, @NonNull TextView txtMagicPOD,
      @NonNull TextView txtMagicPT) {
    this.rootView = rootView;
    this.accessLayout = accessLayout;
    this.accessibilityLayout = accessibilityLayout;
    this.btnMagicPermission = btnMagicPermission;
    this.btnMagicPermissionNot = btnMagicPermissionNot;
    this.divider = divider;
    this.imgAccessTick = imgAccessTick;
    this.imgDotA = imgDotA;
    this.imgDotO = imgDotO;
    this.imgDotT = imgDotT;
    this.imgOverlayTick = imgOverlayTick;
    this.overlayLayout = overlayLayout;
    this.txtAccessLbl = txtAccessLbl;
    this.txtAccessPO = txtAccessPO;
    this.txtAccessPOD = txtAccessPOD;
    this.txtAccessPrivacy = txtAccessPrivacy;
    this.txtMagicAP = txtMagicAP;
    this.txtMagicPA = txtMagicPA;
    this.txtMagicPAD = txtMagicPAD;
    this.txtMagicPO = txtMagicPO;
    this.txtMagicPOD = txtMagicPOD;
    this.txtMagicPT = txtMagicPT;
  }

  /**
   * Satisfies ViewBinding by returning the same root that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent supplies layout parameters and nothing is attached, so the caller must add the root
   * somewhere.
   */
  @NonNull
  public static MagicPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it directly.
   */
  @NonNull
  public static MagicPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root without adding it; with true it would return parent instead, and bind would search the
    // wrong view.
    View root = inflater.inflate(R.layout.magic_permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static MagicPermissionLayoutBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error path, skipping the
    // constructor; the block ends in a return, so the code after it runs only through a break.
    missingId: {
      id = R.id.accessLayout;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when no
      // child has this id.
      RelativeLayout accessLayout = ViewBindings.findChildViewById(rootView, id);
      // If both accessLayout and divider are missing, this first check fires, so only accessLayout
      // is reported.
      if (accessLayout == null) {
        break missingId;
      }

      id = R.id.accessibilityLayout;
      RelativeLayout accessibilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityLayout == null) {
        break missingId;
      }

      id = R.id.btnMagicPermission;
      Button btnMagicPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnMagicPermission == null) {
        break missingId;
      }

      id = R.id.btnMagicPermissionNot;
      Button btnMagicPermissionNot = ViewBindings.findChildViewById(rootView, id);
      if (btnMagicPermissionNot == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgAccessTick;
      CheckBox imgAccessTick = ViewBindings.findChildViewById(rootView, id);
      if (imgAccessTick == null) {
        break missingId;
      }

      id = R.id.imgDotA;
      ImageView imgDotA = ViewBindings.findChildViewById(rootView, id);
      if (imgDotA == null) {
        break missingId;
      }

      id = R.id.imgDotO;
      ImageView imgDotO = ViewBindings.findChildViewById(rootView, id);
      if (imgDotO == null) {
        break missingId;
      }

      id = R.id.imgDotT;
      ImageView imgDotT = ViewBindings.findChildViewById(rootView, id);
      if (imgDotT == null) {
        break missingId;
      }

      id = R.id.imgOverlayTick;
      CheckBox imgOverlayTick = ViewBindings.findChildViewById(rootView, id);
      if (imgOverlayTick == null) {
        break missingId;
      }

      id = R.id.overlayLayout;
      RelativeLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.txtAccessLbl;
      TextView txtAccessLbl = ViewBindings.findChildViewById(rootView, id);
      if (txtAccessLbl == null) {
        break missingId;
      }

      id = R.id.txtAccessPO;
      TextView txtAccessPO = ViewBindings.findChildViewById(rootView, id);
      if (txtAccessPO == null) {
        break missingId;
      }

      id = R.id.txtAccessPOD;
      TextView txtAccessPOD = ViewBindings.findChildViewById(rootView, id);
      if (txtAccessPOD == null) {
        break missingId;
      }

      id = R.id.txtAccessPrivacy;
      TextView txtAccessPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtAccessPrivacy == null) {
        break missingId;
      }

      id = R.id.txtMagicAP;
      TextView txtMagicAP = ViewBindings.findChildViewById(rootView, id);
      if (txtMagicAP == null) {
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

      id = R.id.txtMagicPO;
      TextView txtMagicPO = ViewBindings.findChildViewById(rootView, id);
      if (txtMagicPO == null) {
        break missingId;
      }

      id = R.id.txtMagicPOD;
      TextView txtMagicPOD = ViewBindings.findChildViewById(rootView, id);
      if (txtMagicPOD == null) {
        break missingId;
      }

      id = R.id.txtMagicPT;
      TextView txtMagicPT = ViewBindings.findChildViewById(rootView, id);
      if (txtMagicPT == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view.
      return new MagicPermissionLayoutBinding((ConstraintLayout) rootView, accessLayout,
          accessibilityLayout, btnMagicPermission, btnMagicPermissionNot, divider, imgAccessTick,
          imgDotA, imgDotO, imgDotT, imgOverlayTick, overlayLayout, txtAccessLbl, txtAccessPO,
          txtAccessPOD, txtAccessPrivacy, txtMagicAP, txtMagicPA, txtMagicPAD, txtMagicPO,
          txtMagicPOD, txtMagicPT);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // the full resource name and throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
