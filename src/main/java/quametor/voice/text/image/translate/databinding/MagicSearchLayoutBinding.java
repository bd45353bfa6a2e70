/*
 * Wraps the magic_search_layout resource, whose root is a LinearLayout, and resolves its single
 * required image view by id. The inflate methods hand the inflated root to bind, which either
 * returns a binding with the root and that view or throws a NullPointerException naming the
 * missing id.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

public final class MagicSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSearch;

  /**
   * Private, so bind, which checks the view first, is the only way to build an instance.
   */
  private MagicSearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSearch) {
    this.rootView = rootView;
    this.imgSearch = imgSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MagicSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagicSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching happens below so the inflated root, not
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.magic_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagicSearchLayoutBinding bind(@NonNull View rootView) {
    // The id is kept before its lookup so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new MagicSearchLayoutBinding((LinearLayout) rootView, imgSearch);
    }
    // Reached only through the break above, with id still holding img_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
