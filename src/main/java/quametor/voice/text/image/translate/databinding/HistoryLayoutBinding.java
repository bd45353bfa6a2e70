/*
 * Wraps the view tree of the history_layout resource in typed final fields. The inflate overloads
 * inflate the layout, optionally add it to a parent, and pass the root to bind. bind looks up each
 * child by id in a fixed order, throws an exception naming the first id that finds no view, and
 * otherwise hands all views to the private constructor. The root must be a ConstraintLayout,
 * because bind casts it both for clHstryParent and for the rootView field behind getRoot.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

public final class HistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox btnCheckbox;

  /**
   * Holds the root view itself, obtained by a cast in bind rather than an id lookup, so it is the
   * same reference that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clHstryParent;

  @NonNull
  public final CardView cvHis;

  @NonNull
  public final ImageView hisDelete;

  @NonNull
  public final ImageView hisFavourite;

  @NonNull
  public final ConstraintLayout hisLayout;

  @NonNull
  public final TextView historyFromtext;

  @NonNull
  public final TextView historyTotext;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout langCodeContainer;

  @NonNull
  public final TextView langfrom;

  @NonNull
  public final TextView langto;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView time;

  /**
   * Declared as plain View, so a widget of any class under this id satisfies bind; only its
   * absence makes binding fail.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this constructor. The positional argument order must match the call in bind,
   * since several parameters share the TextView, ImageView or ConstraintLayout types and a swap
   * would still compile.
   */
  private HistoryLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox btnCheckbox,
      @NonNull ConstraintLayout clHstryParent, @NonNull CardView cvHis, @NonNull ImageView hisDelete,
      @NonNull ImageView hisFavourite, @NonNull ConstraintLayout hisLayout,
      @NonNull TextView historyFromtext, @NonNull TextView historyTotext,
      @NonNull ImageView imageView3, @NonNull ConstraintLayout langCodeContainer,
      @NonNull TextView langfrom, @NonNull TextView langto, @NonNull LinearLayout linearLayout,
      @NonNull TextView time, @NonNull View view) {
    this.rootView = rootView;
    this.btnCheckbox = btnCheckbox;
    this.clHstryParent = clHstryParent;
    this.cvHis = cvHis;
    this.hisDelete = hisDelete;
    this.hisFavourite = hisFavourite;
    this.hisLayout = hisLayout;
    this.historyFromtext = historyFromtext;
    this.historyTotext = historyTotext;
    this.imageView3 = imageView3;
    this.langCodeContainer = langCodeContainer;
    this.langfrom = langfrom;
    this.langto = langto;
    this.linearLayout = linearLayout;
    this.time = time;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never told to attach, so the returned view is the layout root and not parent;
    // attachment, if requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because lookups run in declaration order, when both his_delete and time are absent the
   * exception names his_delete.
   */
  @NonNull
  public static HistoryLayoutBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_checkbox;
      CheckBox btnCheckbox = ViewBindings.findChildViewById(rootView, R.id.btn_checkbox);
      if (btnCheckbox == null) {
        break missingId;
      }

      // Cast instead of looked up because the lookup helper searches only below the root. It comes
      // after the btn_checkbox lookup, so a root that is not a ConstraintLayout passes that lookup
      // first and then fails here with ClassCastException.
      ConstraintLayout clHstryParent = (ConstraintLayout) rootView;

      id = R.id.cv_his;
      CardView cvHis = ViewBindings.findChildViewById(rootView, R.id.cv_his);
      if (cvHis == null) {
        break missingId;
      }

      id = R.id.his_delete;
      ImageView hisDelete = ViewBindings.findChildViewById(rootView, R.id.his_delete);
      if (hisDelete == null) {
        break missingId;
      }

      id = R.id.his_favourite;
      ImageView hisFavourite = ViewBindings.findChildViewById(rootView, R.id.his_favourite);
      if (hisFavourite == null) {
        break missingId;
      }

      id = R.id.his_layout;
      ConstraintLayout hisLayout = ViewBindings.findChildViewById(rootView, R.id.his_layout);
      if (hisLayout == null) {
        break missingId;
      }

      id = R.id.history_fromtext;
      TextView historyFromtext = ViewBindings.findChildViewById(rootView, R.id.history_fromtext);
      if (historyFromtext == null) {
        break missingId;
      }

      id = R.id.history_totext;
      TextView historyTotext = ViewBindings.findChildViewById(rootView, R.id.history_totext);
      if (historyTotext == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, R.id.imageView3);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.lang_code_container;
      ConstraintLayout langCodeContainer = ViewBindings.findChildViewById(rootView, R.id.lang_code_container);
      if (langCodeContainer == null) {
        break missingId;
      }

      id = R.id.langfrom;
      TextView langfrom = ViewBindings.findChildViewById(rootView, R.id.langfrom);
      if (langfrom == null) {
        break missingId;
      }

      id = R.id.langto;
      TextView langto = ViewBindings.findChildViewById(rootView, R.id.langto);
      if (langto == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each public field of the result is
      // set; the root is cast a second time for the private rootView field.
      return new HistoryLayoutBinding((ConstraintLayout) rootView, btnCheckbox, clHstryParent,
          cvHis, hisDelete, hisFavourite, hisLayout, historyFromtext, historyTotext, imageView3,
          langCodeContainer, langfrom, langto, linearLayout, time, view);
    }
    // getResourceName yields the full resource name, for example one ending in ":id/cv_his" when
    // the CardView is absent, so the message points at the layout entry to inspect.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown so that bind has no null return path: callers get either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
