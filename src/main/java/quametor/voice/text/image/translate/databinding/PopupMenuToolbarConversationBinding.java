/*
 * Binds a layout whose root is a LinearLayout holding two required LinearLayout rows, rowDelete
 * and rowHistory. inflate builds the tree and passes it to bind. bind looks up rowDelete first,
 * then rowHistory, and returns the binding only when both exist; otherwise it throws with the
 * resource name of the first missing ID.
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

import androidx.viewbinding.ViewBindings;

public final class PopupMenuToolbarConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rowDelete;

  @NonNull
  public final LinearLayout rowHistory;

  private PopupMenuToolbarConversationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rowDelete, @NonNull LinearLayout rowHistory) {
    this.rootView = rootView;
    this.rowDelete = rowDelete;
    this.rowHistory = rowHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuToolbarConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuToolbarConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root itself for bind, while the parent still
    // provides layout parameters. Passing true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.popup_menu_toolbar_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuToolbarConversationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // If rowDelete is missing, id still holds R.id.rowDelete at the break, rowHistory is never
    // looked up, and the message names rowDelete.
    missingId: {
      id = R.id.rowDelete;
      LinearLayout rowDelete = ViewBindings.findChildViewById(rootView, id);
      if (rowDelete == null) {
        break missingId;
      }

      id = R.id.rowHistory;
      LinearLayout rowHistory = ViewBindings.findChildViewById(rootView, id);
      if (rowHistory == null) {
        break missingId;
      }

      // Here the root must be a LinearLayout; a root of another type fails with a
      // ClassCastException.
      return new PopupMenuToolbarConversationBinding((LinearLayout) rootView, rowDelete,
          rowHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
