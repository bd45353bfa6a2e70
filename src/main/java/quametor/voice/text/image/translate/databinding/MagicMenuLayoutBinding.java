/*
 * Binds the magic_menu_layout layout, whose root is a LinearLayout rather than a ConstraintLayout.
 * inflate builds the tree and optionally attaches it, and bind resolves eight required children
 * (four LinearLayouts and four ImageViews) before the private constructor stores them. Callers use
 * getRoot to place the tree and the public fields to reach its children. The root itself is not
 * looked up by id: it is whatever view was handed to bind.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

public final class MagicMenuLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match getRoot's return type, so bind must be given a LinearLayout
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout rather than a button class, as are btnLanguage, btnTranslation and
   * fabClose. The layout must declare each of these ids on a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final LinearLayout btnLanguage;

  @NonNull
  public final LinearLayout btnTranslation;

  @NonNull
  public final LinearLayout fabClose;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgLan;

  @NonNull
  public final ImageView imgTranslation;

  private MagicMenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnClose,
      @NonNull LinearLayout btnLanguage, @NonNull LinearLayout btnTranslation,
      @NonNull LinearLayout fabClose, @NonNull ImageView imgBack, @NonNull ImageView imgClose,
      @NonNull ImageView imgLan, @NonNull ImageView imgTranslation) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLanguage = btnLanguage;
    this.btnTranslation = btnTranslation;
    this.fabClose = fabClose;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.imgLan = imgLan;
    this.imgTranslation = imgTranslation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MagicMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller is left to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagicMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.magic_menu_layout, parent, false);
    // This relies on parent being non-null whenever attachToParent is true; otherwise addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagicMenuLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order of lookups decides which id gets reported. With btnClose present and btnLanguage
    // missing, id is R.id.btnLanguage at the break, and the six later lookups are skipped.
    missingId: {
      id = R.id.btnClose;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnLanguage;
      LinearLayout btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btnTranslation;
      LinearLayout btnTranslation = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslation == null) {
        break missingId;
      }

      id = R.id.fabClose;
      LinearLayout fabClose = ViewBindings.findChildViewById(rootView, id);
      if (fabClose == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgLan;
      ImageView imgLan = ViewBindings.findChildViewById(rootView, id);
      if (imgLan == null) {
        break missingId;
      }

      id = R.id.imgTranslation;
      ImageView imgTranslation = ViewBindings.findChildViewById(rootView, id);
      if (imgTranslation == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was given a root of another
      // type, even though every child lookup succeeded.
      return new MagicMenuLayoutBinding((LinearLayout) rootView, btnClose, btnLanguage,
          btnTranslation, fabClose, imgBack, imgClose, imgLan, imgTranslation);
    }
    // Only reached through a break, so id names the first view in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
