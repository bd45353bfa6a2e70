/*
 * Binds the view hierarchy of R.layout.bottom_sheet_choose_translator, whose root must be a
 * LinearLayout, and holds typed references to eight of its views. Callers either call inflate,
 * which builds the hierarchy and hands it to bind, or call bind on a hierarchy they already have.
 * bind looks up each required child by ID and either builds the holder or throws. All references
 * are final and set once in the private constructor, so a holder always has every view and never
 * changes which views it points at.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

public final class BottomSheetChooseTranslatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardConversation;

  @NonNull
  public final LinearLayout cardFace2Face;

  @NonNull
  public final ImageView icConv;

  @NonNull
  public final ImageView icFaceToFace;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSelectionConv;

  @NonNull
  public final ImageView ivSelectionFace;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is bind, and bind calls this only after every
   * lookup has returned a non-null view.
   */
  private BottomSheetChooseTranslatorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardConversation, @NonNull LinearLayout cardFace2Face,
      @NonNull ImageView icConv, @NonNull ImageView icFaceToFace,
      @NonNull ImageView ivClose, @NonNull ImageView ivSelectionConv,
      @NonNull ImageView ivSelectionFace, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardConversation = cardConversation;
    this.cardFace2Face = cardFace2Face;
    this.icConv = icConv;
    this.icFaceToFace = icFaceToFace;
    this.ivClose = ivClose;
    this.ivSelectionConv = ivSelectionConv;
    this.ivSelectionFace = ivSelectionFace;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChooseTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere; the caller must add it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChooseTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false, so the inflater can size the root's layout params
    // for that parent while the attaching is done by addView. When attachToParent is true the
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_choose_translator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChooseTranslatorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the ID just searched for. The code after
    // the block therefore reports the first missing view in this lookup order; for example, if
    // only ivClose is missing, the message names ivClose. Reaching the return means all eight
    // views were found.
    missingId: {
      id = R.id.cardConversation;
      LinearLayout cardConversation = ViewBindings.findChildViewById(rootView, id);
      if (cardConversation == null) {
        break missingId;
      }

      id = R.id.cardFace2Face;
      LinearLayout cardFace2Face = ViewBindings.findChildViewById(rootView, id);
      if (cardFace2Face == null) {
        break missingId;
      }

      id = R.id.ic_conv;
      ImageView icConv = ViewBindings.findChildViewById(rootView, id);
      if (icConv == null) {
        break missingId;
      }

      id = R.id.ic_face_to_face;
      ImageView icFaceToFace = ViewBindings.findChildViewById(rootView, id);
      if (icFaceToFace == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_selection_conv;
      ImageView ivSelectionConv = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectionConv == null) {
        break missingId;
      }

      id = R.id.iv_selection_face;
      ImageView ivSelectionFace = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectionFace == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new BottomSheetChooseTranslatorBinding((LinearLayout) rootView, cardConversation,
          cardFace2Face, icConv, icFaceToFace, ivClose, ivSelectionConv, ivSelectionFace, tvTitle);
    }
    // Converts the numeric ID into its full resource name so the exception message names the view,
    // not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
