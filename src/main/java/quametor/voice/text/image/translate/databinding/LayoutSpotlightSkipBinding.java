/*
 * Wraps the layout_spotlight_skip layout in a typed holder. Either inflate method builds the view
 * tree, optionally adds it to a parent, and hands the root to bind. bind looks up the one required
 * TextView and returns a binding holding it and the root, or throws if that TextView is absent.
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

public final class LayoutSpotlightSkipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSkipOpen;

  private LayoutSpotlightSkipBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutSpotlightSkipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpotlightSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always false here. The attach is done by hand next, so bind receives the layout's own root;
    // inflate would return the parent instead if it did the attaching itself.
    View root = inflater.inflate(R.layout.layout_spotlight_skip, parent, false);
    // A true flag with a null parent throws a NullPointerException on this line, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpotlightSkipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_skip_open;
      TextView tvSkipOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipOpen == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; passing any other kind
      // of root view to bind throws ClassCastException.
      return new LayoutSpotlightSkipBinding((ConstraintLayout) rootView, tvSkipOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
