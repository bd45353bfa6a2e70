/*
 * Binds the item_right_conversation layout and exposes the root plus five looked-up child views as
 * fields. inflate builds the layout and calls bind, which checks each child id in turn and throws
 * a NullPointerException naming the first one absent. The rlRoot field is not looked up: it is the
 * root view itself, so rlRoot and getRoot() always return the same object.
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

public final class ItemRightConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Same object as rootView. bind takes it from the cast root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final View rlSeperator;

  @NonNull
  public final ImageView speak;

  @NonNull
  public final TextView targetTrans;

  @NonNull
  public final TextView txtMessage;

  private ItemRightConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ConstraintLayout rlRoot,
      @NonNull View rlSeperator, @NonNull ImageView speak, @NonNull TextView targetTrans,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.content = content;
    this.rlRoot = rlRoot;
    this.rlSeperator = rlSeperator;
    this.speak = speak;
    this.targetTrans = targetTrans;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so it returns the inflated root rather than the parent.
    // Attaching, when asked for, happens separately below.
    View root = inflater.inflate(R.layout.item_right_conversation, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast twice: once for rlRoot and once for the
   * root field.
   */
  @NonNull
  public static ItemRightConversationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root's own id cannot be found
      // that way and is taken straight from rootView. id is not updated here because this step
      // cannot fail.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      id = R.id.rlSeperator;
      View rlSeperator = ViewBindings.findChildViewById(rootView, R.id.rlSeperator);
      if (rlSeperator == null) {
        break missingId;
      }

      id = R.id.speak;
      ImageView speak = ViewBindings.findChildViewById(rootView, R.id.speak);
      if (speak == null) {
        break missingId;
      }

      id = R.id.targetTrans;
      TextView targetTrans = ViewBindings.findChildViewById(rootView, R.id.targetTrans);
      if (targetTrans == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, R.id.txtMessage);
      if (txtMessage == null) {
        break missingId;
      }

      return new ItemRightConversationBinding((ConstraintLayout) rootView, content, rlRoot,
          rlSeperator, speak, targetTrans, txtMessage);
    }
    // For example, if speak is absent, the message ends with ":id/speak".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
