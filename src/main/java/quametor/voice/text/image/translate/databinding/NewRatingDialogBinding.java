/*
 * Gives typed access to the views of the new_rating_dialog resource: a RelativeLayout root holding
 * two AppCompatButton views, an image view, three text views and a SimpleRatingBar. Both inflate
 * methods inflate that layout, optionally add it to a parent, and pass the root to bind. bind
 * looks up seven ids in a fixed order and either constructs the binding with all of them or throws
 * a NullPointerException naming the first id with no matching child. The fields are public and
 * final, so callers read them directly.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import androidx.viewbinding.ViewBindings;

public final class NewRatingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnExit;

  @NonNull
  public final ImageView ivPointer;

  @NonNull
  public final TextView labelDescription;

  @NonNull
  public final TextView labelHeader;

  /**
   * Typed as the imported SimpleRatingBar widget; the view under this id must be of that type for
   * bind's assignment to succeed.
   */
  @NonNull
  public final SimpleRatingBar ratingBar;

  /**
   * Narrower than the plain TextView fields, so the layout must declare an AppCompatTextView or
   * subclass under this id.
   */
  @NonNull
  public final AppCompatTextView tvEDDescription;

  private NewRatingDialogBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnExit, @NonNull ImageView ivPointer,
      @NonNull TextView labelDescription, @NonNull TextView labelHeader,
      @NonNull SimpleRatingBar ratingBar, @NonNull AppCompatTextView tvEDDescription) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
    this.ivPointer = ivPointer;
    this.labelDescription = labelDescription;
    this.labelHeader = labelHeader;
    this.ratingBar = ratingBar;
    this.tvEDDescription = tvEDDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.new_rating_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewRatingDialogBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so the first missing view can be reported.
    int id;
    missingId: {
      // btnCancel is checked first, so if it and any later view are both absent, the exception
      // names btnCancel.
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnExit;
      AppCompatButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.ivPointer;
      ImageView ivPointer = ViewBindings.findChildViewById(rootView, id);
      if (ivPointer == null) {
        break missingId;
      }

      id = R.id.labelDescription;
      TextView labelDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.labelHeader;
      TextView labelHeader = ViewBindings.findChildViewById(rootView, id);
      if (labelHeader == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      SimpleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvEDDescription;
      AppCompatTextView tvEDDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEDDescription == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires a RelativeLayout root.
      return new NewRatingDialogBinding((RelativeLayout) rootView, btnCancel, btnExit, ivPointer,
          labelDescription, labelHeader, ratingBar, tvEDDescription);
    }
    // getResourceName turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
