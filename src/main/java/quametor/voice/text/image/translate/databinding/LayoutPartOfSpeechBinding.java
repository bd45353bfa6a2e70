/*
 * Binds the nine MaterialTextView children of layout_part_of_speech to final fields. inflate
 * builds the tree and passes its root to bind. bind looks each child up by id and stops at the
 * first one missing; if all are found, it hands them, with the ConstraintLayout root, to the
 * private constructor. Callers either inflate here or bind an existing tree, then display getRoot.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import quametor.voice.text.image.translate.R;

import com.google.android.material.textview.MaterialTextView;

public final class LayoutPartOfSpeechBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every child field is a MaterialTextView, so each matching element in the layout must inflate
   * to that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final MaterialTextView antonyms;

  @NonNull
  public final MaterialTextView antonymsVal;

  @NonNull
  public final MaterialTextView definition;

  @NonNull
  public final MaterialTextView definitionVal;

  @NonNull
  public final MaterialTextView example;

  @NonNull
  public final MaterialTextView exampleVal;

  @NonNull
  public final MaterialTextView synonyms;

  @NonNull
  public final MaterialTextView synonymsVal;

  @NonNull
  public final MaterialTextView tvPOSType;

  /**
   * Private and reached only from bind, after every argument has passed its null check; it just
   * stores them.
   */
  private LayoutPartOfSpeechBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView antonyms, @NonNull MaterialTextView antonymsVal,
      @NonNull MaterialTextView definition, @NonNull MaterialTextView definitionVal,
      @NonNull MaterialTextView example, @NonNull MaterialTextView exampleVal,
      @NonNull MaterialTextView synonyms, @NonNull MaterialTextView synonymsVal,
      @NonNull MaterialTextView tvPOSType) {
    this.rootView = rootView;
    this.antonyms = antonyms;
    this.antonymsVal = antonymsVal;
    this.definition = definition;
    this.definitionVal = definitionVal;
    this.example = example;
    this.exampleVal = exampleVal;
    this.synonyms = synonyms;
    this.synonymsVal = synonymsVal;
    this.tvPOSType = tvPOSType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPartOfSpeechBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPartOfSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching and makes it return the layout's own root.
    // Attachment, when asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_part_of_speech, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPartOfSpeechBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // Lookups go in field order. With antonymsVal missing but antonyms present, the block breaks
    // with id equal to R.id.antonymsVal, and the last seven lookups are skipped.
    missingId: {
      id = R.id.antonyms;
      MaterialTextView antonyms = ViewBindings.findChildViewById(rootView, id);
      if (antonyms == null) {
        break missingId;
      }

      id = R.id.antonymsVal;
      MaterialTextView antonymsVal =
          ViewBindings.findChildViewById(rootView, id);
      if (antonymsVal == null) {
        break missingId;
      }

      id = R.id.definition;
      MaterialTextView definition = ViewBindings.findChildViewById(rootView, id);
      if (definition == null) {
        break missingId;
      }

      id = R.id.definitionVal;
      MaterialTextView definitionVal =
          ViewBindings.findChildViewById(rootView, id);
      if (definitionVal == null) {
        break missingId;
      }

      id = R.id.example;
      MaterialTextView example = ViewBindings.findChildViewById(rootView, id);
      if (example == null) {
        break missingId;
      }

      id = R.id.exampleVal;
      MaterialTextView exampleVal = ViewBindings.findChildViewById(rootView, id);
      if (exampleVal == null) {
        break missingId;
      }

      id = R.id.synonyms;
      MaterialTextView synonyms = ViewBindings.findChildViewById(rootView, id);
      if (synonyms == null) {
        break missingId;
      }

      id = R.id.synonymsVal;
      MaterialTextView synonymsVal =
          ViewBindings.findChildViewById(rootView, id);
      if (synonymsVal == null) {
        break missingId;
      }

      id = R.id.tvPOSType;
      MaterialTextView tvPOSType = ViewBindings.findChildViewById(rootView, id);
      if (tvPOSType == null) {
        break missingId;
      }

      // Reached only if all nine lookups succeeded. The root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new LayoutPartOfSpeechBinding((ConstraintLayout) rootView, antonyms, antonymsVal,
          definition, definitionVal, example, exampleVal, synonyms, synonymsVal, tvPOSType);
    }
    // getResourceName turns the failing id into its package:type/name form, such as
    // package:id/antonymsVal, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
