/*
 * Holds the views of one country_item_layout row. inflate builds the row and passes the root to
 * bind, which resolves three required children, the Language_name text, the cl_lang container and
 * the ic image, then keeps them with the ConstraintLayout root returned by getRoot.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

public final class CountryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps a capital L while its view id is Language_name; bind maps the id to this
   * field.
   */
  @NonNull
  public final TextView LanguageName;

  @NonNull
  public final ConstraintLayout clLang;

  @NonNull
  public final ImageView ic;

  private CountryItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView LanguageName, @NonNull ConstraintLayout clLang, @NonNull ImageView ic) {
    this.rootView = rootView;
    this.LanguageName = LanguageName;
    this.clLang = clLang;
    this.ic = ic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row; it is added to parent only when attachToParent is true,
    // and true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.country_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null exits with id still set to that view's id; for example,
    // if only the name text is found, the message names R.id.cl_lang.
    missingId: {
      id = R.id.Language_name;
      TextView LanguageName = ViewBindings.findChildViewById(rootView, id);
      if (LanguageName == null) {
        break missingId;
      }

      id = R.id.cl_lang;
      ConstraintLayout clLang = ViewBindings.findChildViewById(rootView, id);
      if (clLang == null) {
        break missingId;
      }

      id = R.id.ic;
      ImageView ic = ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      return new CountryItemLayoutBinding((ConstraintLayout) rootView, LanguageName, clLang, ic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
