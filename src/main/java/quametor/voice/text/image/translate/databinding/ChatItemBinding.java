/*
 * Binds the view hierarchy of R.layout.chat_item, whose root must be a ConstraintLayout, and holds
 * typed references to fourteen of its views: buttons, text fields, a divider, an image, a Lottie
 * animation, a progress bar and the root itself as mainLayout. Callers either call inflate, which
 * builds the hierarchy and passes it to bind, or call bind on an existing hierarchy, for example
 * one inflated elsewhere. bind checks the views in a fixed order and either returns a holder with
 * every reference set or throws, naming the first ID it could not find. Since the fields are
 * final, rebinding means creating a new holder with bind.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

public final class ChatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCopyPrimary;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnSpeakPrimary;

  @NonNull
  public final ConstraintLayout chatBubbleView;

  /**
   * Typed as plain View, so the lookup accepts a view of any class that carries this ID.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final ImageView imageView21;

  /**
   * Not found by ID but taken from the root itself, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView selectFromPrompt;

  @NonNull
  public final TextView selectToPrompt;

  @NonNull
  public final LottieAnimationView speakLottieOne;

  @NonNull
  public final ProgressBar speakProgress;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtTo;

  private ChatItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCopyPrimary,
      @NonNull ImageView btnDelete, @NonNull ImageView btnSpeakPrimary,
      @NonNull ConstraintLayout chatBubbleView, @NonNull View dividerView,
      @NonNull FrameLayout frameLayout1, @NonNull ImageView imageView21,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView selectFromPrompt,
      @NonNull TextView selectToPrompt, @NonNull LottieAnimationView speakLottieOne,
      @NonNull ProgressBar speakProgress, @NonNull TextView txtFrom, @NonNull TextView txtTo) {
    this.rootView = rootView;
    this.btnCopyPrimary = btnCopyPrimary;
    this.btnDelete = btnDelete;
    this.btnSpeakPrimary = btnSpeakPrimary;
    this.chatBubbleView = chatBubbleView;
    this.dividerView = dividerView;
    this.frameLayout1 = frameLayout1;
    this.imageView21 = imageView21;
    this.mainLayout = mainLayout;
    this.selectFromPrompt = selectFromPrompt;
    this.selectToPrompt = selectToPrompt;
    this.speakLottieOne = speakLottieOne;
    this.speakProgress = speakProgress;
    this.txtFrom = txtFrom;
    this.txtTo = txtTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached hierarchy with no parent layout params; the caller must attach the root
    // before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so layout params match the parent, then
    // attaches with addView only when asked. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every lookup share one failure path: a null result breaks out with id
    // set to the view that was missing, and only a full run reaches the return.
    missingId: {
      id = R.id.btnCopyPrimary;
      ImageView btnCopyPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyPrimary == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSpeakPrimary;
      ImageView btnSpeakPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakPrimary == null) {
        break missingId;
      }

      id = R.id.chatBubbleView;
      ConstraintLayout chatBubbleView = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      // A null here breaks out like any other lookup, even though any view type would match.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.frameLayout1;
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      // This step has no lookup or null check, because the root is always present. A
      // non-ConstraintLayout root throws ClassCastException here, before the remaining lookups
      // run, and id still holds the previous ID.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.selectFromPrompt;
      TextView selectFromPrompt = ViewBindings.findChildViewById(rootView, id);
      if (selectFromPrompt == null) {
        break missingId;
      }

      id = R.id.selectToPrompt;
      TextView selectToPrompt = ViewBindings.findChildViewById(rootView, id);
      if (selectToPrompt == null) {
        break missingId;
      }

      id = R.id.speakLottieOne;
      LottieAnimationView speakLottieOne = ViewBindings.findChildViewById(rootView, id);
      if (speakLottieOne == null) {
        break missingId;
      }

      id = R.id.speakProgress;
      ProgressBar speakProgress = ViewBindings.findChildViewById(rootView, id);
      if (speakProgress == null) {
        break missingId;
      }

      id = R.id.txtFrom;
      TextView txtFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txtTo;
      TextView txtTo = ViewBindings.findChildViewById(rootView, id);
      if (txtTo == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as mainLayout, matching the
      // constructor's parameter order.
      return new ChatItemBinding((ConstraintLayout) rootView, btnCopyPrimary, btnDelete,
          btnSpeakPrimary, chatBubbleView, dividerView, frameLayout1, imageView21, mainLayout,
          selectFromPrompt, selectToPrompt, speakLottieOne, speakProgress, txtFrom, txtTo);
    }
    // Turns the ID left by the failed lookup into its resource name for the exception message.
    // This line is only reached through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
