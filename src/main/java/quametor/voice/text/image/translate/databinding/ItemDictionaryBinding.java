/*
 * Holds typed references to the ten child views of the item_dictionary layout: two LinearLayouts
 * and eight TextViews, which come as plain and De-suffixed pairs plus a heading and a definition.
 * Either inflate overload inflates the layout and delegates to bind. bind resolves each child by
 * id in a fixed order and builds the holder only after all ten are found. A missing child aborts
 * with an exception naming its resource, and the root must be a ConstraintLayout.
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

public final class ItemDictionaryBinding implements ViewBinding {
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
  public final TextView tvNameHeading;

  @NonNull
  public final TextView tvSynonyms;

  @NonNull
  public final TextView tvSynonymsDe;

  private ItemDictionaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linnerOne, @NonNull LinearLayout linnerThree,
      @NonNull TextView tvDefinition, @NonNull TextView tvExample, @NonNull TextView tvExampleDe,
      @NonNull TextView tvName, @NonNull TextView tvNameDe, @NonNull TextView tvNameHeading,
      @NonNull TextView tvSynonyms, @NonNull TextView tvSynonymsDe) {
    this.rootView = rootView;
    this.linnerOne = linnerOne;
    this.linnerThree = linnerThree;
    this.tvDefinition = tvDefinition;
    this.tvExample = tvExample;
    this.tvExampleDe = tvExampleDe;
    this.tvName = tvName;
    this.tvNameDe = tvNameDe;
    this.tvNameHeading = tvNameHeading;
    this.tvSynonyms = tvSynonyms;
    this.tvSynonymsDe = tvSynonymsDe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only lends layout params; it is added below
    // only on request, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictionaryBinding bind(@NonNull View rootView) {
    int id;
    // Each step first stores the id it is about to search, so a break leaves id pointing at the
    // failed view. The first missing view in lookup order wins; for example, if only
    // tv_synonyms_de is absent, all nine earlier lookups succeed and id ends as
    // R.id.tv_synonyms_de.
    missingId: {
      id = R.id.linner_one;
      LinearLayout linnerOne = ViewBindings.findChildViewById(rootView, id);
      if (linnerOne == null) {
        break missingId;
      }

      id = R.id.linner_three;
      LinearLayout linnerThree = ViewBindings.findChildViewById(rootView, id);
      if (linnerThree == null) {
        break missingId;
      }

      id = R.id.tv_definition;
      TextView tvDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvDefinition == null) {
        break missingId;
      }

      id = R.id.tv_example;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_example_de;
      TextView tvExampleDe = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleDe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_de;
      TextView tvNameDe = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDe == null) {
        break missingId;
      }

      id = R.id.tv_name_heading;
      TextView tvNameHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHeading == null) {
        break missingId;
      }

      id = R.id.tv_synonyms;
      TextView tvSynonyms = ViewBindings.findChildViewById(rootView, id);
      if (tvSynonyms == null) {
        break missingId;
      }

      id = R.id.tv_synonyms_de;
      TextView tvSynonymsDe = ViewBindings.findChildViewById(rootView, id);
      if (tvSynonymsDe == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here after all ten lookups have succeeded.
      return new ItemDictionaryBinding((ConstraintLayout) rootView, linnerOne, linnerThree,
          tvDefinition, tvExample, tvExampleDe, tvName, tvNameDe, tvNameHeading, tvSynonyms,
          tvSynonymsDe);
    }
    // The numeric id is turned into its resource name, so the NullPointerException names the
    // missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
