/*
 * Holds typed references to the views of the item_left_conversation layout so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind finds each required child in a fixed order, stops at the first absent one with an
 * error naming it, and otherwise builds the holder whose final fields never change afterwards. The
 * top-level ConstraintLayout is returned by getRoot and is also exposed as rlRoot.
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

public final class ItemLeftConversationBinding implements ViewBinding {
  /**
   * Private so callers reach it only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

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

  private ItemLeftConversationBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemLeftConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the inflated root gets no layout params from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to that container; attaching
    // is done separately below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_left_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftConversationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out while id still holds that view's ID, so
    // the error after the block names the first missing view.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      // rlRoot is the root view itself, taken by cast instead of a child lookup, so it needs no id
      // update; a root that is not a ConstraintLayout throws ClassCastException here.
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

      return new ItemLeftConversationBinding((ConstraintLayout) rootView, content, rlRoot,
          rlSeperator, speak, targetTrans, txtMessage);
    }
    // getResourceName turns the int ID into a readable name, so a missing txtMessage gives a
    // message ending in a name of the form package:id/txtMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
