/*
 * Holds typed references to the views of one screen layout, mainly paired "Me" and "You" language,
 * text, mic, speak and progress views plus toolbar icons and two ad frames. There are two entry
 * points: the inflate overloads build the layout, or bind takes a tree that is already inflated.
 * Both end in bind, which looks up all 29 child views by id and calls the private constructor only
 * when every lookup succeeds. A binding therefore never holds a null field, so callers can use its
 * public fields directly. Instances are immutable after construction.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so that code working with any binding can reach the inflated tree through
 * getRoot alone.
 */
public final class ActivityConversationBinding implements ViewBinding {
  /**
   * The root of the inflated layout. It is private and only exposed through getRoot, and it is the
   * same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adBottomLayout;

  @NonNull
  public final FrameLayout adTopLayout;

  /**
   * This field and clConYou are typed as plain View. bind stores whatever view carries their id,
   * with no cast, unlike the fields around them.
   */
  @NonNull
  public final View clConMe;

  @NonNull
  public final View clConYou;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clLanguageMe;

  @NonNull
  public final ConstraintLayout clLanguageYou;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ImageView ivCopyMe;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMicMe;

  @NonNull
  public final ImageView ivMicYou;

  @NonNull
  public final ImageView ivSpeakMe;

  @NonNull
  public final ImageView ivSpeakYou;

  @NonNull
  public final ImageView ivSwap;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final LottieAnimationView speakLottieMe;

  @NonNull
  public final LottieAnimationView speakLottieYou;

  @NonNull
  public final FrameLayout speakMeContainer;

  @NonNull
  public final ProgressBar speakProgressMe;

  @NonNull
  public final ProgressBar speakProgressYou;

  @NonNull
  public final FrameLayout speakYouContainer;

  @NonNull
  public final TextView tvLanguageMe;

  @NonNull
  public final TextView tvLanguageYou;

  @NonNull
  public final TextView tvTextMe;

  @NonNull
  public final TextView tvTextYou;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after all 29
   * lookups succeeded. Arguments follow field order and are stored as given, with no checks here.
   */
  private ActivityConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adBottomLayout, @NonNull FrameLayout adTopLayout,
      @NonNull View clConMe, @NonNull View clConYou, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clLanguageMe, @NonNull ConstraintLayout clLanguageYou,
      @NonNull ConstraintLayout clToolbar, @NonNull Guideline guidelineVertical,
      @NonNull ImageView ivCopyMe, @NonNull ImageView ivFav, @NonNull ImageView ivHistory,
      @NonNull ImageView ivHome, @NonNull ImageView ivMicMe, @NonNull ImageView ivMicYou,
      @NonNull ImageView ivSpeakMe, @NonNull ImageView ivSpeakYou, @NonNull ImageView ivSwap,
      @NonNull ProgressBar progressbar, @NonNull LottieAnimationView speakLottieMe,
      @NonNull LottieAnimationView speakLottieYou, @NonNull FrameLayout speakMeContainer,
      @NonNull ProgressBar speakProgressMe, @NonNull ProgressBar speakProgressYou,
      @NonNull FrameLayout speakYouContainer, @NonNull TextView tvLanguageMe,
      @NonNull TextView tvLanguageYou, @NonNull TextView tvTextMe, @NonNull TextView tvTextYou) {
    this.rootView = rootView;
    this.adBottomLayout = adBottomLayout;
    this.adTopLayout = adTopLayout;
    this.clConMe = clConMe;
    this.clConYou = clConYou;
    this.clContent = clContent;
    this.clLanguageMe = clLanguageMe;
    this.clLanguageYou = clLanguageYou;
    this.clToolbar = clToolbar;
    this.guidelineVertical = guidelineVertical;
    this.ivCopyMe = ivCopyMe;
    this.ivFav = ivFav;
    this.ivHistory = ivHistory;
    this.ivHome = ivHome;
    this.ivMicMe = ivMicMe;
    this.ivMicYou = ivMicYou;
    this.ivSpeakMe = ivSpeakMe;
    this.ivSpeakYou = ivSpeakYou;
    this.ivSwap = ivSwap;
    this.progressbar = progressbar;
    this.speakLottieMe = speakLottieMe;
    this.speakLottieYou = speakLottieYou;
    this.speakMeContainer = speakMeContainer;
    this.speakProgressMe = speakProgressMe;
    this.speakProgressYou = speakProgressYou;
    this.speakYouContainer = speakYouContainer;
    this.tvLanguageMe = tvLanguageMe;
    this.tvLanguageYou = tvLanguageYou;
    this.tvTextMe = tvTextMe;
    this.tvTextYou = tvTextYou;
  }

  /**
   * Returns the root handed to bind. On the inflate paths this is the freshly inflated layout,
   * which is attached to a parent only when the caller asked for that.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent only to build the root's
    // layout params. Attaching is done separately below because an attaching inflate would return
    // the parent instead of the inflated root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_conversation, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing a required id fails right at inflation
    // time.
    return bind(root);
  }

  /**
   * Checks the children in field order and stops at the first one not found. Example: if every id
   * up to ivFav is present but ivHistory is absent, id still holds R.id.ivHistory when the break
   * leaves the block. The exception then names ivHistory, and none of the later ids are looked up.
   */
  @NonNull
  public static ActivityConversationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Labeled block: every break jumps past the return to the error code after the block. Reaching
    // the return therefore means every lookup produced a non-null view.
    missingId: {
      id = R.id.adBottomLayout;
      // If a view with this id exists but is not a FrameLayout, the cast throws ClassCastException
      // instead of the NullPointerException below.
      FrameLayout adBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (adBottomLayout == null) {
        break missingId;
      }

      id = R.id.adTopLayout;
      FrameLayout adTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (adTopLayout == null) {
        break missingId;
      }

      id = R.id.clConMe;
      // There is no cast here, so any view class is accepted for this id. Only its absence makes
      // bind fail.
      View clConMe = ViewBindings.findChildViewById(rootView, id);
      if (clConMe == null) {
        break missingId;
      }

      id = R.id.clConYou;
      View clConYou = ViewBindings.findChildViewById(rootView, id);
      if (clConYou == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clLanguageMe;
      ConstraintLayout clLanguageMe = ViewBindings.findChildViewById(rootView, id);
      if (clLanguageMe == null) {
        break missingId;
      }

      id = R.id.clLanguageYou;
      ConstraintLayout clLanguageYou = ViewBindings.findChildViewById(rootView, id);
      if (clLanguageYou == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.guidelineVertical;
      // The guideline is looked up like any other child. Removing it from the layout makes bind
      // throw even though it draws nothing.
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.ivCopyMe;
      ImageView ivCopyMe = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyMe == null) {
        break missingId;
      }

      id = R.id.ivFav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivMicMe;
      ImageView ivMicMe = ViewBindings.findChildViewById(rootView, id);
      if (ivMicMe == null) {
        break missingId;
      }

      id = R.id.ivMicYou;
      ImageView ivMicYou = ViewBindings.findChildViewById(rootView, id);
      if (ivMicYou == null) {
        break missingId;
      }

      id = R.id.ivSpeakMe;
      ImageView ivSpeakMe = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakMe == null) {
        break missingId;
      }

      id = R.id.ivSpeakYou;
      ImageView ivSpeakYou = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakYou == null) {
        break missingId;
      }

      id = R.id.ivSwap;
      ImageView ivSwap = ViewBindings.findChildViewById(rootView, id);
      if (ivSwap == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.speakLottieMe;
      LottieAnimationView speakLottieMe = ViewBindings.findChildViewById(rootView, id);
      if (speakLottieMe == null) {
        break missingId;
      }

      id = R.id.speakLottieYou;
      LottieAnimationView speakLottieYou = ViewBindings.findChildViewById(rootView, id);
      if (speakLottieYou == null) {
        break missingId;
      }

      id = R.id.speakMeContainer;
      FrameLayout speakMeContainer = ViewBindings.findChildViewById(rootView, id);
      if (speakMeContainer == null) {
        break missingId;
      }

      id = R.id.speakProgressMe;
      ProgressBar speakProgressMe = ViewBindings.findChildViewById(rootView, id);
      if (speakProgressMe == null) {
        break missingId;
      }

      id = R.id.speakProgressYou;
      ProgressBar speakProgressYou = ViewBindings.findChildViewById(rootView, id);
      if (speakProgressYou == null) {
        break missingId;
      }

      id = R.id.speakYouContainer;
      FrameLayout speakYouContainer = ViewBindings.findChildViewById(rootView, id);
      if (speakYouContainer == null) {
        break missingId;
      }

      id = R.id.tvLanguageMe;
      TextView tvLanguageMe = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageMe == null) {
        break missingId;
      }

      id = R.id.tvLanguageYou;
      TextView tvLanguageYou = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageYou == null) {
        break missingId;
      }

      id = R.id.tvTextMe;
      TextView tvTextMe = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMe == null) {
        break missingId;
      }

      id = R.id.tvTextYou;
      TextView tvTextYou = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYou == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout. Any other root
      // type throws ClassCastException even when every child was found.
      return new ActivityConversationBinding((ConstraintLayout) rootView, adBottomLayout,
          adTopLayout, clConMe, clConYou, clContent, clLanguageMe, clLanguageYou, clToolbar,
          guidelineVertical, ivCopyMe, ivFav, ivHistory, ivHome, ivMicMe, ivMicYou, ivSpeakMe,
          ivSpeakYou, ivSwap, progressbar, speakLottieMe, speakLottieYou, speakMeContainer,
          speakProgressMe, speakProgressYou, speakYouContainer, tvLanguageMe, tvLanguageYou,
          tvTextMe, tvTextYou);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing ivHistory is
    // reported with a name ending in id/ivHistory. An id with no resource name makes this call
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised even though nothing was dereferenced. Code that wants to
    // handle a mismatched layout has to catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
