/*
 * View binding for the activity_accessibility layout. It holds typed, final references to the
 * ConstraintLayout root and eighteen required children: one button, one card, four image views and
 * twelve text views. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor. bind walks the ids in a fixed order and either returns a complete binding
 * or throws, naming the first absent view. A caller that already holds an inflated view calls bind
 * directly and gets the same checks.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAccessibilityBinding implements ViewBinding {
  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final CardView cardInstant;

  @NonNull
  public final ImageView imgCloseMag;

  @NonNull
  public final ImageView imgCloseTalk;

  @NonNull
  public final ImageView imgInstantClose;

  @NonNull
  public final ImageView imgInstantOn;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtAccessibilityO;

  @NonNull
  public final TextView txtAccessibilityOT;

  @NonNull
  public final TextView txtAccessibilityT;

  @NonNull
  public final TextView txtAccessibilityTT;

  @NonNull
  public final TextView txtInstallService;

  @NonNull
  public final TextView txtInstantDec;

  @NonNull
  public final TextView txtInstantDecO;

  @NonNull
  public final TextView txtInstantT;

  @NonNull
  public final TextView txtInstantTO;

  @NonNull
  public final TextView txtMag;

  @NonNull
  public final TextView txtTalkBack;

  @NonNull
  public final TextView txtTurnOn;

  /**
   * Private, so each instance comes from bind and its eighteen child references have all been
   * checked non-null.
   */
  private ActivityAccessibilityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGotIt,
      @NonNull CardView cardInstant, @NonNull ImageView imgCloseMag,
      @NonNull ImageView imgCloseTalk, @NonNull ImageView imgInstantClose,
      @NonNull ImageView imgInstantOn, @NonNull TextView txtAccessibilityO,
      @NonNull TextView txtAccessibilityOT, @NonNull TextView txtAccessibilityT,
      @NonNull TextView txtAccessibilityTT, @NonNull TextView txtInstallService,
      @NonNull TextView txtInstantDec, @NonNull TextView txtInstantDecO,
      @NonNull TextView txtInstantT, @NonNull TextView txtInstantTO, @NonNull TextView txtMag,
      @NonNull TextView txtTalkBack, @NonNull TextView txtTurnOn) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.cardInstant = cardInstant;
    this.imgCloseMag = imgCloseMag;
    this.imgCloseTalk = imgCloseTalk;
    this.imgInstantClose = imgInstantClose;
    this.imgInstantOn = imgInstantOn;
    this.txtAccessibilityO = txtAccessibilityO;
    this.txtAccessibilityOT = txtAccessibilityOT;
    this.txtAccessibilityT = txtAccessibilityT;
    this.txtAccessibilityTT = txtAccessibilityTT;
    this.txtInstallService = txtInstallService;
    this.txtInstantDec = txtInstantDec;
    this.txtInstantDecO = txtInstantDecO;
    this.txtInstantT = txtInstantT;
    this.txtInstantTO = txtInstantTO;
    this.txtMag = txtMag;
    this.txtTalkBack = txtTalkBack;
    this.txtTurnOn = txtTurnOn;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get the layout's
   * root type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccessibilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: null parent, no attach, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccessibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater use it to build layout params, while
    // attaching is left to the step below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_accessibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccessibilityBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out while id still holds the id just searched, so
    // the code after the block knows which view was absent without tracking names.
    missingId: {
      // Lookups run in the same order as the constructor's arguments, and the first null stops the
      // walk; if both imgCloseTalk and txtMag are missing, only imgCloseTalk is reported.
      id = R.id.btnGotIt;
      Button btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.cardInstant;
      // The found view is cast to the declared variable type, so a view of another class under
      // this id fails here with ClassCastException rather than later in use.
      CardView cardInstant = ViewBindings.findChildViewById(rootView, id);
      if (cardInstant == null) {
        break missingId;
      }

      id = R.id.imgCloseMag;
      ImageView imgCloseMag = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseMag == null) {
        break missingId;
      }

      id = R.id.imgCloseTalk;
      ImageView imgCloseTalk = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseTalk == null) {
        break missingId;
      }

      id = R.id.imgInstantClose;
      ImageView imgInstantClose = ViewBindings.findChildViewById(rootView, id);
      if (imgInstantClose == null) {
        break missingId;
      }

      id = R.id.imgInstantOn;
      ImageView imgInstantOn = ViewBindings.findChildViewById(rootView, id);
      if (imgInstantOn == null) {
        break missingId;
      }

      id = R.id.txtAccessibilityO;
      TextView txtAccessibilityO = ViewBindings.findChildViewById(rootView, id);
      if (txtAccessibilityO == null) {
        break missingId;
      }

      id = R.id.txtAccessibilityOT;
      TextView txtAccessibilityOT = ViewBindings.findChildViewById(rootView, id);
      if (txtAccessibilityOT == null) {
        break missingId;
      }

      id = R.id.txtAccessibilityT;
      TextView txtAccessibilityT = ViewBindings.findChildViewById(rootView, id);
      if (txtAccessibilityT == null) {
        break missingId;
      }

      id = R.id.txtAccessibilityTT;
      TextView txtAccessibilityTT = ViewBindings.findChildViewById(rootView, id);
      if (txtAccessibilityTT == null) {
        break missingId;
      }

      id = R.id.txtInstallService;
      TextView txtInstallService = ViewBindings.findChildViewById(rootView, id);
      if (txtInstallService == null) {
        break missingId;
      }

      id = R.id.txtInstantDec;
      TextView txtInstantDec = ViewBindings.findChildViewById(rootView, id);
      if (txtInstantDec == null) {
        break missingId;
      }

      id = R.id.txtInstantDecO;
      TextView txtInstantDecO = ViewBindings.findChildViewById(rootView, id);
      if (txtInstantDecO == null) {
        break missingId;
      }

      id = R.id.txtInstantT;
      TextView txtInstantT = ViewBindings.findChildViewById(rootView, id);
      if (txtInstantT == null) {
        break missingId;
      }

      id = R.id.txtInstantTO;
      TextView txtInstantTO = ViewBindings.findChildViewById(rootView, id);
      if (txtInstantTO == null) {
        break missingId;
      }

      id = R.id.txtMag;
      TextView txtMag = ViewBindings.findChildViewById(rootView, id);
      if (txtMag == null) {
        break missingId;
      }

      id = R.id.txtTalkBack;
      TextView txtTalkBack = ViewBindings.findChildViewById(rootView, id);
      if (txtTalkBack == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all eighteen children were found.
      id = R.id.txtTurnOn;
      TextView txtTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (txtTurnOn == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout, so binding a
      // view inflated from another layout fails here if its root type differs, or earlier at the
      // first absent id.
      return new ActivityAccessibilityBinding((ConstraintLayout) rootView, btnGotIt, cardInstant,
          imgCloseMag, imgCloseTalk, imgInstantClose, imgInstantOn, txtAccessibilityO,
          txtAccessibilityOT, txtAccessibilityT, txtAccessibilityTT, txtInstallService,
          txtInstantDec, txtInstantDecO, txtInstantT, txtInstantTO, txtMag, txtTalkBack, txtTurnOn);
    }
    // Reached only after a break; getResourceName gives the full package:type/entry name, so for a
    // missing btnGotIt the message ends in id/btnGotIt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
