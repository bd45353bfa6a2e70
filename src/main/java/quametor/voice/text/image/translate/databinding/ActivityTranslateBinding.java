/*
 * Binds the views of the activity_translate layout to typed fields, so callers can reach them
 * without doing their own lookups. A caller either inflates the layout through one of the inflate
 * methods, which both end in bind, or passes an already inflated root to bind directly. bind finds
 * all 24 required children by id and only then calls the private constructor, so an instance
 * exists only when every field holds a view. The fields are final and set once, and the object
 * keeps no other state.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import com.github.ybq.android.spinkit.SpinKitView;

import androidx.viewbinding.ViewBindings;

/**
 * getRoot returns the ConstraintLayout the views were found under, and each public field refers to
 * a view found beneath that root.
 */
public final class ActivityTranslateBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, held as a ConstraintLayout after the cast made there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final Button btnEnableOffline;

  @NonNull
  public final ImageView btnExit;

  @NonNull
  public final AppCompatImageView btnSwitchLanguage;

  /**
   * Declared as a TextView rather than a Button. Each field's declared type must be a supertype of
   * the view in the layout, because bind assigns the lookup result to it. A mismatch fails with a
   * ClassCastException when bind runs.
   */
  @NonNull
  public final TextView btnTranslate;

  @NonNull
  public final ConstraintLayout cardPrimary;

  @NonNull
  public final ConstraintLayout cardSecondary;

  @NonNull
  public final LinearLayout clLanguages;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final EditText etTranslate;

  @NonNull
  public final EditText etTranslated;

  @NonNull
  public final ImageView ibCopy;

  @NonNull
  public final ImageView ibFullscreen;

  @NonNull
  public final ImageView ibMicrophone;

  @NonNull
  public final ImageView ibPronunce;

  @NonNull
  public final ImageView ibPronunciate;

  @NonNull
  public final ConstraintLayout layoutEnable;

  /**
   * Typed as SpinKitView from the com.github.ybq spinkit library, so that class must be available
   * when this binding loads.
   */
  @NonNull
  public final SpinKitView translateLoading;

  @NonNull
  public final TextView tvDestLanguage;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvSourceLanguage;

  @NonNull
  public final TextView tvTranslatedResult;

  @NonNull
  public final TextView txtUnlockSub;

  @NonNull
  public final TextView txtUnlockTitle;

  /**
   * Private, so bind is the only way to build an instance. The parameter order must match the
   * argument order in bind exactly: many parameters share a type, so a swap would still compile
   * but bind fields to the wrong views.
   */
  private ActivityTranslateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCancel,
      @NonNull Button btnEnableOffline, @NonNull ImageView btnExit,
      @NonNull AppCompatImageView btnSwitchLanguage, @NonNull TextView btnTranslate,
      @NonNull ConstraintLayout cardPrimary, @NonNull ConstraintLayout cardSecondary,
      @NonNull LinearLayout clLanguages, @NonNull ConstraintLayout clToolbar,
      @NonNull EditText etTranslate, @NonNull EditText etTranslated, @NonNull ImageView ibCopy,
      @NonNull ImageView ibFullscreen, @NonNull ImageView ibMicrophone,
      @NonNull ImageView ibPronunce, @NonNull ImageView ibPronunciate,
      @NonNull ConstraintLayout layoutEnable, @NonNull SpinKitView translateLoading,
      @NonNull TextView tvDestLanguage, @NonNull TextView tvLanguage,
      @NonNull TextView tvSourceLanguage, @NonNull TextView tvTranslatedResult,
      @NonNull TextView txtUnlockSub, @NonNull TextView txtUnlockTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEnableOffline = btnEnableOffline;
    this.btnExit = btnExit;
    this.btnSwitchLanguage = btnSwitchLanguage;
    this.btnTranslate = btnTranslate;
    this.cardPrimary = cardPrimary;
    this.cardSecondary = cardSecondary;
    this.clLanguages = clLanguages;
    this.clToolbar = clToolbar;
    this.etTranslate = etTranslate;
    this.etTranslated = etTranslated;
    this.ibCopy = ibCopy;
    this.ibFullscreen = ibFullscreen;
    this.ibMicrophone = ibMicrophone;
    this.ibPronunce = ibPronunce;
    this.ibPronunciate = ibPronunciate;
    this.layoutEnable = layoutEnable;
    this.translateLoading = translateLoading;
    this.tvDestLanguage = tvDestLanguage;
    this.tvLanguage = tvLanguage;
    this.tvSourceLanguage = tvSourceLanguage;
    this.tvTranslatedResult = tvTranslatedResult;
    this.txtUnlockSub = txtUnlockSub;
    this.txtUnlockTitle = txtUnlockTitle;
  }

  /**
   * Returns the same ConstraintLayout on every call, the one bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a
   * window or container itself. With a null parent, LayoutInflater does not apply the root's own
   * layout_ attributes.
   */
  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced to add the view.
   */
  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutInflater can build the root's layout params from it, but always
    // passes false. With true, inflate would return parent instead of the layout's root, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view already inflated from this layout. Every lookup searches beneath rootView, and
   * rootView itself must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityTranslateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so on a break id names exactly the view that was not
      // found. Lookups run in field order, starting with btnCancel.
      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnEnableOffline;
      Button btnEnableOffline = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableOffline == null) {
        break missingId;
      }

      id = R.id.btnExit;
      ImageView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnSwitchLanguage;
      AppCompatImageView btnSwitchLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchLanguage == null) {
        break missingId;
      }

      id = R.id.btnTranslate;
      TextView btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.cardPrimary;
      ConstraintLayout cardPrimary = ViewBindings.findChildViewById(rootView, id);
      if (cardPrimary == null) {
        break missingId;
      }

      id = R.id.cardSecondary;
      ConstraintLayout cardSecondary = ViewBindings.findChildViewById(rootView, id);
      if (cardSecondary == null) {
        break missingId;
      }

      id = R.id.clLanguages;
      LinearLayout clLanguages = ViewBindings.findChildViewById(rootView, id);
      if (clLanguages == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.etTranslate;
      EditText etTranslate = ViewBindings.findChildViewById(rootView, id);
      if (etTranslate == null) {
        break missingId;
      }

      id = R.id.etTranslated;
      EditText etTranslated = ViewBindings.findChildViewById(rootView, id);
      if (etTranslated == null) {
        break missingId;
      }

      id = R.id.ibCopy;
      ImageView ibCopy = ViewBindings.findChildViewById(rootView, id);
      if (ibCopy == null) {
        break missingId;
      }

      id = R.id.ibFullscreen;
      ImageView ibFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ibFullscreen == null) {
        break missingId;
      }

      id = R.id.ibMicrophone;
      ImageView ibMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (ibMicrophone == null) {
        break missingId;
      }

      id = R.id.ibPronunce;
      ImageView ibPronunce = ViewBindings.findChildViewById(rootView, id);
      if (ibPronunce == null) {
        break missingId;
      }

      id = R.id.ibPronunciate;
      ImageView ibPronunciate = ViewBindings.findChildViewById(rootView, id);
      if (ibPronunciate == null) {
        break missingId;
      }

      id = R.id.layoutEnable;
      ConstraintLayout layoutEnable = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnable == null) {
        break missingId;
      }

      id = R.id.translateLoading;
      SpinKitView translateLoading = ViewBindings.findChildViewById(rootView, id);
      if (translateLoading == null) {
        break missingId;
      }

      id = R.id.tvDestLanguage;
      TextView tvDestLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvDestLanguage == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvSourceLanguage;
      TextView tvSourceLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceLanguage == null) {
        break missingId;
      }

      id = R.id.tvTranslatedResult;
      TextView tvTranslatedResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslatedResult == null) {
        break missingId;
      }

      id = R.id.txtUnlockSub;
      TextView txtUnlockSub = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlockSub == null) {
        break missingId;
      }

      id = R.id.txtUnlockTitle;
      TextView txtUnlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlockTitle == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null. The cast happens here, after the
      // lookups, so a layout that lacks a child reports the missing id even if its root is not a
      // ConstraintLayout.
      return new ActivityTranslateBinding((ConstraintLayout) rootView, btnCancel, btnEnableOffline,
          btnExit, btnSwitchLanguage, btnTranslate, cardPrimary, cardSecondary, clLanguages,
          clToolbar, etTranslate, etTranslated, ibCopy, ibFullscreen, ibMicrophone, ibPronunce,
          ibPronunciate, layoutEnable, translateLoading, tvDestLanguage, tvLanguage,
          tvSourceLanguage, tvTranslatedResult, txtUnlockSub, txtUnlockTitle);
    }
    // Turns the numeric id into its full resource name. For example, if btnCancel and
    // btnEnableOffline are found but btnExit is not, id still holds R.id.btnExit, and the name
    // takes the form package:id/btnExit.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of inflate and bind receive it
    // without a throws clause, and no partly built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
