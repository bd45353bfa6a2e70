/*
 * Wraps the inflated action_language_apply_figma layout in a binding that exposes only its root,
 * which must be a LinearLayout. Both inflate methods end in bind. bind checks for null and casts,
 * and looks up no child views, so it never reports a missing ID.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

public final class ActionLanguageApplyFigmaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActionLanguageApplyFigmaBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionLanguageApplyFigmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionLanguageApplyFigmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only to build the root's layout params, and attaching
    // happens in the next step. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.action_language_apply_figma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionLanguageApplyFigmaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActionLanguageApplyFigmaBinding((LinearLayout) rootView);
  }
}
