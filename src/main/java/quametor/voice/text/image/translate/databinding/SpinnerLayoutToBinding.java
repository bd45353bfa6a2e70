/*
 * Wraps the spinner_layout_to layout with nothing but its root RelativeLayout, returned by
 * getRoot. No child ids are resolved: bind only null-checks and casts the view that inflate
 * produced. It has the same structure as the binding for spinner_layout but inflates a different
 * layout resource.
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
 * A {@link ViewBinding} for the layout {@code spinner_layout_to.xml}.
 */
public final class SpinnerLayoutToBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private SpinnerLayoutToBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerLayoutToBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerLayoutToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Creates the view without attaching it; parent, when given, only shapes the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.spinner_layout_to, parent, false);
    // When true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerLayoutToBinding bind(@NonNull View rootView) {
    // Null input is rejected with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type makes this cast throw ClassCastException.
    return new SpinnerLayoutToBinding((RelativeLayout) rootView);
  }
}
