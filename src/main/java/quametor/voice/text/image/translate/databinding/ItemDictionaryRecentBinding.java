/*
 * Wraps the item_dictionary_recent layout in a holder that exposes its card, a text view, two
 * image views and an inner ConstraintLayout. inflate builds the layout and passes the root to
 * bind, which finds the five children by id and constructs the holder only if all of them exist. A
 * missing child ends in an exception that names its resource.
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

public final class ItemDictionaryRecentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvHis;

  @NonNull
  public final TextView historyFromtext;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLanguage;

  /**
   * Looked up by id as a child, unlike the outer ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  private ItemDictionaryRecentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvHis, @NonNull TextView historyFromtext, @NonNull ImageView ivArrow,
      @NonNull ImageView ivLanguage, @NonNull ConstraintLayout parentLayout) {
    this.rootView = rootView;
    this.cvHis = cvHis;
    this.historyFromtext = historyFromtext;
    this.ivArrow = ivArrow;
    this.ivLanguage = ivLanguage;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDictionaryRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictionaryRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only lends layout params; attachToParent true
    // then calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dictionary_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictionaryRecentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found; the
    // lookups run in a fixed order, so with cv_his present and history_fromtext absent, the error
    // names history_fromtext.
    missingId: {
      id = R.id.cv_his;
      CardView cvHis = ViewBindings.findChildViewById(rootView, id);
      if (cvHis == null) {
        break missingId;
      }

      id = R.id.history_fromtext;
      TextView historyFromtext = ViewBindings.findChildViewById(rootView, id);
      if (historyFromtext == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_language;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      ConstraintLayout parentLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemDictionaryRecentBinding((ConstraintLayout) rootView, cvHis, historyFromtext,
          ivArrow, ivLanguage, parentLayout);
    }
    // getResourceName converts the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
