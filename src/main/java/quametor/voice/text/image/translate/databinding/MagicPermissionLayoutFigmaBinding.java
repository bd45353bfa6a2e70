/*
 * Binds a layout whose root is a ConstraintLayout to twenty-one required children: three nested
 * ConstraintLayouts, two Buttons, a MaterialDivider, two CheckBoxes, three ImageViews and ten
 * TextViews. inflate builds the tree from its layout resource and delegates to bind. bind looks up
 * each child in a fixed order, casts it to its field type, and either returns a fully populated
 * binding or throws naming the first absent ID. The binding only holds references and never
 * listens to or changes any view.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBindings;

public final class MagicPermissionLayoutFigmaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accessLayout;

  @NonNull
  public final ConstraintLayout accessibilityLayout;

  @NonNull
  public final Button btnMagicPermission;

  @NonNull
  public final Button btnMagicPermissionNot;

  /**
   * A Material Components view, so the layout and the app both depend on that library being
   * present.
   */
  @NonNull
  public final MaterialDivider divider;

  /**
   * Held as a CheckBox, like imgOverlayTick, so checked-state calls are available on it. A view of
   * another type under this ID makes bind fail with a ClassCastException rather than the
   * missing-view exception.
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
  public final ConstraintLayout overlayLayout;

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
   * Private, so every instance comes from bind after all twenty-one lookups have succeeded. The
   * parameters are positional and many share the TextView type, so reordering them here or in the
   * call in bind still compiles but stores views in the wrong fields.
   */
  private MagicPermissionLayoutFigmaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accessLayout, @NonNull ConstraintLayout accessibilityLayout,
      @NonNull Button btnMagicPermission, @NonNull Button btnMagicPermissionNot,
      @NonNull MaterialDivider divider, @NonNull CheckBox imgAccessTick,
      @NonNull ImageView imgDotA, @NonNull ImageView imgDotO, @NonNull ImageView imgDotT,
      @NonNull CheckBox imgOverlayTick, @NonNull ConstraintLayout overlayLayout,
      @NonNull TextView txtAccessLbl, @NonNull TextView txtAccessPO, @NonNull TextView txtAccessPOD,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MagicPermissionLayoutFigmaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no layout parameters from a parent, and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagicPermissionLayoutFigmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView below does that only when
    // attachToParent is true, and it throws if parent is null in that case.
    View root = inflater.inflate(R.layout.magic_permission_layout_figma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagicPermissionLayoutFigmaBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block with id still set to the ID just tried, and
    // nothing after that point is looked up. For example, if imgDotO is missing, id is
    // R.id.imgDotO at the break, the lookups from imgDotT through txtMagicPT are skipped, and the
    // message names imgDotO.
    missingId: {
      id = R.id.accessLayout;
      // Each cast assumes the view found under the ID has the field's type; a mismatch throws
      // ClassCastException here instead of reaching the named-ID error below.
      ConstraintLayout accessLayout = ViewBindings.findChildViewById(rootView, id);
      if (accessLayout == null) {
        break missingId;
      }

      id = R.id.accessibilityLayout;
      ConstraintLayout accessibilityLayout =
          ViewBindings.findChildViewById(rootView, id);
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
      ConstraintLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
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

      // The argument order must match the constructor's parameter list exactly, which is the field
      // order declared above.
      return new MagicPermissionLayoutFigmaBinding((ConstraintLayout) rootView, accessLayout,
          accessibilityLayout, btnMagicPermission, btnMagicPermissionNot, divider, imgAccessTick,
          imgDotA, imgDotO, imgDotT, imgOverlayTick, overlayLayout, txtAccessLbl, txtAccessPO,
          txtAccessPOD, txtAccessPrivacy, txtMagicAP, txtMagicPA, txtMagicPAD, txtMagicPO,
          txtMagicPOD, txtMagicPT);
    }
    // getResourceName resolves the ID recorded at the failed step into a name of the form
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name. Callers that
    // catch only other exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
