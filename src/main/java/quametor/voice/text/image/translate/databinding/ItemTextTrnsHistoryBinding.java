/*
 * Binds the item_text_trns_history layout, whose root is a CardView rather than a
 * ConstraintLayout, so getRoot and the final cast in bind both use CardView. inflate produces the
 * view tree, and bind resolves ten children by id in a fixed order, giving each its own field. The
 * first id not found stops binding with a NullPointerException that names it. All fields are final
 * and set once in the private constructor, so a binding always refers to the views it was built
 * from.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

public final class ItemTextTrnsHistoryBinding implements ViewBinding {
  /**
   * Typed as CardView, matching the cast in bind. The root of item_text_trns_history must
   * therefore be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout hisLayout;

  @NonNull
  public final TextView historyFromtext;

  @NonNull
  public final TextView historyTotext;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final ConstraintLayout langCodeContainer;

  @NonNull
  public final TextView langfrom;

  @NonNull
  public final TextView langto;

  @NonNull
  public final TextView time;

  /**
   * Typed only as View, so callers need a cast to use any widget-specific methods on it.
   */
  @NonNull
  public final View view;

  /**
   * Argument order must match the call at the end of bind, because several parameters share a
   * type. For example, swapping the two ImageView arguments would compile but put imageView3 and
   * ivSelector in each other's fields.
   */
  private ItemTextTrnsHistoryBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout hisLayout, @NonNull TextView historyFromtext,
      @NonNull TextView historyTotext, @NonNull ImageView imageView3, @NonNull ImageView ivSelector,
      @NonNull ConstraintLayout langCodeContainer, @NonNull TextView langfrom,
      @NonNull TextView langto, @NonNull TextView time, @NonNull View view) {
    this.rootView = rootView;
    this.hisLayout = hisLayout;
    this.historyFromtext = historyFromtext;
    this.historyTotext = historyTotext;
    this.imageView3 = imageView3;
    this.ivSelector = ivSelector;
    this.langCodeContainer = langCodeContainer;
    this.langfrom = langfrom;
    this.langto = langto;
    this.time = time;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextTrnsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextTrnsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned value as the inflated CardView rather than the parent. Attaching is
    // done below when requested.
    View root = inflater.inflate(R.layout.item_text_trns_history, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView, or the cast in the final constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ItemTextTrnsHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Layout ids use underscores (his_layout) while fields use camel case (hisLayout). Renaming
      // an id in the layout means updating both the id assignment and the lookup here.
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

      id = R.id.ivSelector;
      ImageView ivSelector = ViewBindings.findChildViewById(rootView, R.id.ivSelector);
      if (ivSelector == null) {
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

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.view;
      // Any view type is accepted for this id, since the result is held only as View.
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      return new ItemTextTrnsHistoryBinding((CardView) rootView, hisLayout, historyFromtext,
          historyTotext, imageView3, ivSelector, langCodeContainer, langfrom, langto, time, view);
    }
    // For example, with time missing, the message ends in ":id/time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
