/*
 * Binds the item_language_layout layout, a ConstraintLayout root holding one required RadioButton,
 * into a holder that exposes that button as rbLanguage. inflate builds the layout and passes it to
 * bind, which finds the button by id and throws, naming the id, if it is absent.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

public final class ItemLanguageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbLanguage;

  private ItemLanguageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbLanguage) {
    this.rootView = rootView;
    this.rbLanguage = rbLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout params; attaching happens below only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_language_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageLayoutBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; the failure branch throws right where
    // the lookup fails.
    int id = R.id.rbLanguage;
    RadioButton rbLanguage = ViewBindings.findChildViewById(rootView, id);
    if (rbLanguage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
    return new ItemLanguageLayoutBinding((ConstraintLayout) rootView, rbLanguage);
  }
}
