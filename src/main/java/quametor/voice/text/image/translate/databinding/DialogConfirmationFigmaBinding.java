/*
 * Binds the view hierarchy of R.layout.dialog_confirmation_figma, whose root must be a
 * ConstraintLayout, and holds typed references to its two text buttons, an icon inside a framed
 * badge, a button row, a message and a title. inflate creates the hierarchy and delegates to bind,
 * which looks up the seven children in a fixed order. bind either returns a fully populated holder
 * or throws a NullPointerException naming the first child it could not find. Because the fields
 * are final and public, callers read the views directly but cannot swap them.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

public final class DialogConfirmationFigmaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view behind this ID must be a TextView or a subclass.
   */
  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final FrameLayout flIconBadge;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogConfirmationFigmaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNegative, @NonNull TextView btnPositive,
      @NonNull FrameLayout flIconBadge, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llButtons, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.flIconBadge = flIconBadge;
    this.ivIcon = ivIcon;
    this.llButtons = llButtons;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationFigmaBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a hierarchy with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationFigmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true; attaching is done by addView instead,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirmation_figma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationFigmaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order negative button, positive button, badge, icon, button row, message,
    // title. With more than one view missing, only the first in that order is reported.
    missingId: {
      id = R.id.btnNegative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.flIconBadge;
      FrameLayout flIconBadge = ViewBindings.findChildViewById(rootView, id);
      if (flIconBadge == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogConfirmationFigmaBinding((ConstraintLayout) rootView, btnNegative,
          btnPositive, flIconBadge, ivIcon, llButtons, tvMessage, tvTitle);
    }
    // The id variable still holds the ID of the failed lookup, which is converted to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
