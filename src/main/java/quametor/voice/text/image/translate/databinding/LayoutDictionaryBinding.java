/*
 * Wraps the views of the layout_dictionary layout in a typed holder, so callers reach its two
 * LinearLayouts and seven TextViews through final fields instead of repeated id lookups. Either
 * inflate overload reads the layout and passes the new root to bind. bind looks up each required
 * child by id in a fixed order and builds the holder only when all nine are found; otherwise it
 * throws, naming the first missing id. getRoot returns the ConstraintLayout root so a caller can
 * attach or show it.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutDictionaryBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the root it is given to ConstraintLayout, so the layout's
   * root element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linnerOne;

  @NonNull
  public final LinearLayout linnerThree;

  @NonNull
  public final TextView tvDefinition;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvExampleDe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameDe;

  @NonNull
  public final TextView tvSynonyms;

  @NonNull
  public final TextView tvSynonymsDe;

  /**
   * Private, so instances come only from bind after every child lookup has succeeded; each
   * argument is stored as is.
   */
  private LayoutDictionaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linnerOne, @NonNull LinearLayout linnerThree,
      @NonNull TextView tvDefinition, @NonNull TextView tvExample, @NonNull TextView tvExampleDe,
      @NonNull TextView tvName, @NonNull TextView tvNameDe, @NonNull TextView tvSynonyms,
      @NonNull TextView tvSynonymsDe) {
    this.rootView = rootView;
    this.linnerOne = linnerOne;
    this.linnerThree = linnerThree;
    this.tvDefinition = tvDefinition;
    this.tvExample = tvExample;
    this.tvExampleDe = tvExampleDe;
    this.tvName = tvName;
    this.tvNameDe = tvNameDe;
    this.tvSynonyms = tvSynonyms;
    this.tvSynonymsDe = tvSynonymsDe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and the caller must attach the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root rather than the
    // parent; attaching is done separately below, and when attachToParent is true the parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDictionaryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id still holding that
    // view's id, while success returns from inside the block, so the code after it runs only on a
    // miss.
    missingId: {
      id = R.id.linner_one;
      // findChildViewById searches the root's descendants, and views are checked in this fixed
      // order, so if several are missing only the first is reported, e.g. linner_one before
      // tv_name.
      LinearLayout linnerOne = ViewBindings.findChildViewById(rootView, R.id.linner_one);
      if (linnerOne == null) {
        break missingId;
      }

      id = R.id.linner_three;
      LinearLayout linnerThree = ViewBindings.findChildViewById(rootView, R.id.linner_three);
      if (linnerThree == null) {
        break missingId;
      }

      id = R.id.tv_definition;
      TextView tvDefinition = ViewBindings.findChildViewById(rootView, R.id.tv_definition);
      if (tvDefinition == null) {
        break missingId;
      }

      id = R.id.tv_example;
      TextView tvExample = ViewBindings.findChildViewById(rootView, R.id.tv_example);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_example_de;
      TextView tvExampleDe = ViewBindings.findChildViewById(rootView, R.id.tv_example_de);
      if (tvExampleDe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_de;
      TextView tvNameDe = ViewBindings.findChildViewById(rootView, R.id.tv_name_de);
      if (tvNameDe == null) {
        break missingId;
      }

      id = R.id.tv_synonyms;
      TextView tvSynonyms = ViewBindings.findChildViewById(rootView, R.id.tv_synonyms);
      if (tvSynonyms == null) {
        break missingId;
      }

      id = R.id.tv_synonyms_de;
      TextView tvSynonymsDe = ViewBindings.findChildViewById(rootView, R.id.tv_synonyms_de);
      if (tvSynonymsDe == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind is handed a root that is not a
      // ConstraintLayout.
      return new LayoutDictionaryBinding((ConstraintLayout) rootView, linnerOne, linnerThree,
          tvDefinition, tvExample, tvExampleDe, tvName, tvNameDe, tvSynonyms, tvSynonymsDe);
    }
    // getResourceName turns the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
