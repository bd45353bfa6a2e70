/*
 * Wraps a layout whose root is a ConstraintLayout and exposes its one required TextView,
 * tvSkipOpen, as a public final field. Both inflate overloads end in bind. bind looks the child up
 * by ID and returns a binding that holds the root and the child. If the child is absent, it throws
 * a NullPointerException that names the ID.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutSpotlightSkipFigmaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSkipOpen;

  private LayoutSpotlightSkipFigmaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSkipOpen) {
    this.rootView = rootView;
    this.tvSkipOpen = tvSkipOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpotlightSkipFigmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpotlightSkipFigmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters and
    // attaching is done by hand below. A true attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.layout_spotlight_skip_figma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpotlightSkipFigmaBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_skip_open;
      TextView tvSkipOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipOpen == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout; a root of any other type
      // fails here with a ClassCastException.
      return new LayoutSpotlightSkipFigmaBinding((ConstraintLayout) rootView, tvSkipOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
