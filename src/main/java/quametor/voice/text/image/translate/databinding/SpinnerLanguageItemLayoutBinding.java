/*
 * Binds the spinner_language_item_layout layout, whose entire content is a single TextView. There
 * are no child lookups: bind casts the root, and the same view fills both rootView and
 * txtSpinnerLanguage. inflate creates the view and passes it straight to bind.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

/**
 * A {@link ViewBinding} for the layout {@code spinner_language_item_layout.xml}.
 */
public final class SpinnerLanguageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, because the layout's root is itself this TextView.
   */
  @NonNull
  public final TextView txtSpinnerLanguage;

  private SpinnerLanguageItemLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView txtSpinnerLanguage) {
    this.rootView = rootView;
    this.txtSpinnerLanguage = txtSpinnerLanguage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerLanguageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerLanguageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attaching is done below so that root is the TextView
    // itself.
    View root = inflater.inflate(R.layout.spinner_language_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerLanguageItemLayoutBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException whose message is rootView, whatever the annotation on the
    // parameter says.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a TextView, this cast throws ClassCastException.
    TextView txtSpinnerLanguage = (TextView) rootView;
    return new SpinnerLanguageItemLayoutBinding((TextView) rootView, txtSpinnerLanguage);
  }
}
