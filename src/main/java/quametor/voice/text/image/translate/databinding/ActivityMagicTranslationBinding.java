/*
 * Exposes the fourteen child views of one inflated layout, including two AppCompatSpinner
 * instances and an EditText, as final fields next to a private ConstraintLayout root. Control
 * flows from inflate, which inflates the layout resource without attaching, through optional
 * manual attachment, into bind. bind resolves every child by id and throws on the first one
 * absent. Because the fields are final and set once, an instance must be recreated, not reused,
 * for a newly inflated tree.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMagicTranslationBinding implements ViewBinding {
  /**
   * The private root is returned unchanged by getRoot; bind casts the given view to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnMagicFrom;

  @NonNull
  public final LinearLayout btnMagicTo;

  @NonNull
  public final EditText edtMagicText;

  @NonNull
  public final ImageView imgCloseMagic;

  @NonNull
  public final ImageView imgMagicClear;

  @NonNull
  public final ImageView imgMagicCopy;

  @NonNull
  public final ImageView imgMagicSpeak;

  @NonNull
  public final ImageView imgMagicTranslateSwap;

  @NonNull
  public final ConstraintLayout layoutLanguage;

  @NonNull
  public final ConstraintLayout layoutTranslate;

  /**
   * primarySpinner and secondarySpinner are typed as AppCompatSpinner, so the views with those ids
   * must be of a compatible type or the implicit cast on assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner primarySpinner;

  @NonNull
  public final AppCompatSpinner secondarySpinner;

  @NonNull
  public final TextView txtAppTitle;

  @NonNull
  public final TextView txtMagicTranslateTo;

  /**
   * Only bind calls this, after each of the fourteen lookups returned non-null, so no argument is
   * checked again here.
   */
  private ActivityMagicTranslationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnMagicFrom, @NonNull LinearLayout btnMagicTo,
      @NonNull EditText edtMagicText, @NonNull ImageView imgCloseMagic,
      @NonNull ImageView imgMagicClear, @NonNull ImageView imgMagicCopy,
      @NonNull ImageView imgMagicSpeak, @NonNull ImageView imgMagicTranslateSwap,
      @NonNull ConstraintLayout layoutLanguage, @NonNull ConstraintLayout layoutTranslate,
      @NonNull AppCompatSpinner primarySpinner, @NonNull AppCompatSpinner secondarySpinner,
      @NonNull TextView txtAppTitle, @NonNull TextView txtMagicTranslateTo) {
    this.rootView = rootView;
    this.btnMagicFrom = btnMagicFrom;
    this.btnMagicTo = btnMagicTo;
    this.edtMagicText = edtMagicText;
    this.imgCloseMagic = imgCloseMagic;
    this.imgMagicClear = imgMagicClear;
    this.imgMagicCopy = imgMagicCopy;
    this.imgMagicSpeak = imgMagicSpeak;
    this.imgMagicTranslateSwap = imgMagicTranslateSwap;
    this.layoutLanguage = layoutLanguage;
    this.layoutTranslate = layoutTranslate;
    this.primarySpinner = primarySpinner;
    this.secondarySpinner = secondarySpinner;
    this.txtAppTitle = txtAppTitle;
    this.txtMagicTranslateTo = txtMagicTranslateTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMagicTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagicTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment always off, LayoutInflater returns this layout's root, which bind expects.
    // Had it returned the parent, the ConstraintLayout cast and the id searches would run against
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_magic_translation, parent, false);
    // Manual attachment needs a non-null parent; the root is added before bind runs, so it stays
    // attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagicTranslationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The fourteen checks run in field order, and the first null breaks out of the block, skipping
    // the constructor call. Checks after it never run, so only one missing id is reported per
    // failure.
    missingId: {
      id = R.id.btnMagicFrom;
      LinearLayout btnMagicFrom = ViewBindings.findChildViewById(rootView, id);
      if (btnMagicFrom == null) {
        break missingId;
      }

      id = R.id.btnMagicTo;
      LinearLayout btnMagicTo = ViewBindings.findChildViewById(rootView, id);
      if (btnMagicTo == null) {
        break missingId;
      }

      id = R.id.edtMagicText;
      // findChildViewById checks each child of rootView and that child's own descendants, so views
      // nested at any depth below the root are found, but the root itself is never matched.
      EditText edtMagicText = ViewBindings.findChildViewById(rootView, id);
      if (edtMagicText == null) {
        break missingId;
      }

      id = R.id.imgCloseMagic;
      ImageView imgCloseMagic = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseMagic == null) {
        break missingId;
      }

      id = R.id.imgMagicClear;
      ImageView imgMagicClear = ViewBindings.findChildViewById(rootView, id);
      if (imgMagicClear == null) {
        break missingId;
      }

      id = R.id.imgMagicCopy;
      ImageView imgMagicCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgMagicCopy == null) {
        break missingId;
      }

      id = R.id.imgMagicSpeak;
      ImageView imgMagicSpeak = ViewBindings.findChildViewById(rootView, id);
      if (imgMagicSpeak == null) {
        break missingId;
      }

      id = R.id.imgMagicTranslateSwap;
      ImageView imgMagicTranslateSwap = ViewBindings.findChildViewById(rootView, id);
      if (imgMagicTranslateSwap == null) {
        break missingId;
      }

      id = R.id.layoutLanguage;
      ConstraintLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.layoutTranslate;
      ConstraintLayout layoutTranslate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTranslate == null) {
        break missingId;
      }

      id = R.id.primarySpinner;
      AppCompatSpinner primarySpinner = ViewBindings.findChildViewById(rootView, id);
      if (primarySpinner == null) {
        break missingId;
      }

      id = R.id.secondarySpinner;
      AppCompatSpinner secondarySpinner = ViewBindings.findChildViewById(rootView, id);
      if (secondarySpinner == null) {
        break missingId;
      }

      id = R.id.txtAppTitle;
      TextView txtAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAppTitle == null) {
        break missingId;
      }

      id = R.id.txtMagicTranslateTo;
      TextView txtMagicTranslateTo = ViewBindings.findChildViewById(rootView, id);
      if (txtMagicTranslateTo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all fourteen lookups have succeeded.
      return new ActivityMagicTranslationBinding((ConstraintLayout) rootView, btnMagicFrom,
          btnMagicTo, edtMagicText, imgCloseMagic, imgMagicClear, imgMagicCopy, imgMagicSpeak,
          imgMagicTranslateSwap, layoutLanguage, layoutTranslate, primarySpinner, secondarySpinner,
          txtAppTitle, txtMagicTranslateTo);
    }
    // getResourceName yields the full resource name for the failed id, so the NullPointerException
    // message identifies which view was absent from the tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
