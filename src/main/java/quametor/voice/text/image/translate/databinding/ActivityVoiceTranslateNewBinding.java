/*
 * Binds the activity_voice_translate_new layout into one object of typed fields: a chat list,
 * loading and empty-state views, two ad containers and an included toolbar. Creation follows one
 * route: inflate builds the tree and calls bind, which looks up each required id in order and
 * throws on the first one absent. The toolbar is kept as its own nested binding rather than a
 * plain view.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityVoiceTranslateNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adBottomLayout;

  @NonNull
  public final FrameLayout adTopLayout;

  @NonNull
  public final AppCompatButton btnChatNow;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final LinearLayout llPlaceholder;

  @NonNull
  public final ProgressBar loadingConversation;

  /**
   * Nested binding for the included toolbar. Its views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView tvPlaceholder2;

  @NonNull
  public final TextView txtNoHistoryFound;

  private ActivityVoiceTranslateNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adBottomLayout, @NonNull FrameLayout adTopLayout,
      @NonNull AppCompatButton btnChatNow, @NonNull RecyclerView chatList,
      @NonNull LinearLayout llPlaceholder, @NonNull ProgressBar loadingConversation,
      @NonNull ToolbarLayoutBinding toolbarLayout, @NonNull TextView tvPlaceholder2,
      @NonNull TextView txtNoHistoryFound) {
    this.rootView = rootView;
    this.adBottomLayout = adBottomLayout;
    this.adTopLayout = adTopLayout;
    this.btnChatNow = btnChatNow;
    this.chatList = chatList;
    this.llPlaceholder = llPlaceholder;
    this.loadingConversation = loadingConversation;
    this.toolbarLayout = toolbarLayout;
    this.tvPlaceholder2 = tvPlaceholder2;
    this.txtNoHistoryFound = txtNoHistoryFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceTranslateNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceTranslateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, and attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_voice_translate_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceTranslateNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw, where id still names the lookup that failed.
    // For example, a missing chatList leaves id equal to R.id.chatList.
    missingId: {
      id = R.id.adBottomLayout;
      FrameLayout adBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (adBottomLayout == null) {
        break missingId;
      }

      id = R.id.adTopLayout;
      FrameLayout adTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (adTopLayout == null) {
        break missingId;
      }

      id = R.id.btnChatNow;
      AppCompatButton btnChatNow = ViewBindings.findChildViewById(rootView, id);
      if (btnChatNow == null) {
        break missingId;
      }

      id = R.id.chatList;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.llPlaceholder;
      LinearLayout llPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceholder == null) {
        break missingId;
      }

      id = R.id.loadingConversation;
      ProgressBar loadingConversation = ViewBindings.findChildViewById(rootView, id);
      if (loadingConversation == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Unlike the other lookups, this one keeps the plain View type, because the found view is
      // handed to ToolbarLayoutBinding.bind instead of being stored directly.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested bind runs before tvPlaceholder2 and txtNoHistoryFound are checked. If either of
      // those is missing, this toolbar binding is built and then discarded when the throw runs.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      id = R.id.tvPlaceholder2;
      TextView tvPlaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder2 == null) {
        break missingId;
      }

      id = R.id.txtNoHistoryFound;
      TextView txtNoHistoryFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNoHistoryFound == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after every lookup has succeeded.
      return new ActivityVoiceTranslateNewBinding((ConstraintLayout) rootView, adBottomLayout,
          adTopLayout, btnChatNow, chatList, llPlaceholder, loadingConversation,
          binding_toolbarLayout, tvPlaceholder2, txtNoHistoryFound);
    }
    // Builds the message from the resource name of the failed id, so the error names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
