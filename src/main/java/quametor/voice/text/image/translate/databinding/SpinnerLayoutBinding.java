/*
 * Binds the spinner_layout layout but exposes no child views, only its root RelativeLayout through
 * getRoot. inflate creates the tree and bind checks for null and casts the root, so neither
 * performs any id lookup.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

/**
 * A {@link ViewBinding} for the layout {@code spinner_layout.xml}.
 */
public final class SpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private SpinnerLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind always gets the RelativeLayout root; a parent passed with
    // attachToParent set to true must be non-null.
    View root = inflater.inflate(R.layout.spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerLayoutBinding bind(@NonNull View rootView) {
    // Gives an explicit NullPointerException, with rootView as its message, before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
    return new SpinnerLayoutBinding((RelativeLayout) rootView);
  }
}
