/*
 * Binds the three image views of the pop_up_menu_conversation resource, under a ConstraintLayout
 * root, to public fields. inflate creates the layout and optionally adds it to a parent before
 * bind runs. bind finds btnCopy, btnDelete and btnFullScreen by id in that order and constructs
 * the binding only when all three exist, otherwise throwing a NullPointerException named after the
 * first missing id.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

public final class PopUpMenuConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnFullScreen;

  /**
   * Private; bind is the only caller, so each field is non-null once set.
   */
  private PopUpMenuConversationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCopy,
      @NonNull ImageView btnDelete, @NonNull ImageView btnFullScreen) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.btnFullScreen = btnFullScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpMenuConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpMenuConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; attachment
    // happens separately below.
    View root = inflater.inflate(R.layout.pop_up_menu_conversation, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpMenuConversationBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnCopy;
      ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      // If btnCopy is found but btnDelete is not, the break leaves id at btnDelete's value, and
      // that name is the one reported.
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnFullScreen;
      ImageView btnFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullScreen == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new PopUpMenuConversationBinding((ConstraintLayout) rootView, btnCopy, btnDelete,
          btnFullScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
