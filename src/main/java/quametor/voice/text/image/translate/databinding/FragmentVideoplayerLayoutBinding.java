/*
 * Wraps the view tree of the fragment_videoplayer_layout resource so callers reach its widgets
 * through typed final fields instead of repeated id lookups. Control enters through one of the
 * inflate overloads, which inflate the layout and hand the resulting root to bind, or directly
 * through bind when a view tree already exists. bind resolves each widget by id beneath the root,
 * stops at the first id it cannot find and throws, and otherwise passes everything positionally to
 * the private constructor. The root must be a ConstraintLayout, since it is cast to that type
 * twice: once for the appVideoBox field and once for the value that getRoot returns.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances hold only references fixed at construction, so a binding stays tied to the one view
 * tree it was built from; binding a different tree requires another call to bind or inflate.
 */
public final class FragmentVideoplayerLayoutBinding implements ViewBinding {
  /**
   * Holds the same object as appVideoBox; it is kept private so the root is exposed only through
   * getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final ConstraintLayout appVideoBottomBox;

  /**
   * Not found by an id lookup: bind fills it with the root view itself, so it is the identical
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout appVideoBox;

  @NonNull
  public final TextView appVideoBrightness;

  @NonNull
  public final LinearLayout appVideoBrightnessBox;

  @NonNull
  public final ImageView appVideoBrightnessIcon;

  @NonNull
  public final FrameLayout appVideoCenterBox;

  @NonNull
  public final ImageView appVideoCrop;

  @NonNull
  public final TextView appVideoCurrentTime;

  @NonNull
  public final TextView appVideoEndTime;

  @NonNull
  public final TextView appVideoFastForward;

  @NonNull
  public final TextView appVideoFastForwardAll;

  @NonNull
  public final LinearLayout appVideoFastForwardBox;

  @NonNull
  public final TextView appVideoFastForwardTarget;

  @NonNull
  public final ImageView appVideoFinish;

  @NonNull
  public final ImageView appVideoFullscreen;

  @NonNull
  public final ProgressBar appVideoLoading;

  @NonNull
  public final ImageView appVideoLock;

  @NonNull
  public final ImageView appVideoNext;

  @NonNull
  public final ImageView appVideoPlay;

  @NonNull
  public final ImageView appVideoPrevious;

  @NonNull
  public final LinearLayout appVideoReplay;

  @NonNull
  public final ImageView appVideoReplayIcon;

  @NonNull
  public final SeekBar appVideoSeekBar;

  @NonNull
  public final LinearLayout appVideoStatus;

  @NonNull
  public final TextView appVideoStatusText;

  @NonNull
  public final TextView appVideoTitle;

  @NonNull
  public final LinearLayout appVideoTopBox;

  @NonNull
  public final ImageView appVideoUnlock;

  @NonNull
  public final LinearLayout appVideoUnlockLayout;

  @NonNull
  public final TextView appVideoVolume;

  @NonNull
  public final LinearLayout appVideoVolumeBox;

  @NonNull
  public final ImageView appVideoVolumeIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView copyLinkIcon;

  @NonNull
  public final ImageView repostIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ImageView videoplayerHintImg;

  /**
   * Private so that bind is the only way to build an instance, which keeps the null checks in
   * front of construction. Many parameters share a type, for example the ImageView ones, so a
   * reordering here that is not mirrored in the call inside bind would still compile but place
   * widgets in the wrong fields.
   */
  private FragmentVideoplayerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appBar, @NonNull ConstraintLayout appVideoBottomBox,
      @NonNull ConstraintLayout appVideoBox, @NonNull TextView appVideoBrightness,
      @NonNull LinearLayout appVideoBrightnessBox, @NonNull ImageView appVideoBrightnessIcon,
      @NonNull FrameLayout appVideoCenterBox, @NonNull ImageView appVideoCrop,
      @NonNull TextView appVideoCurrentTime, @NonNull TextView appVideoEndTime,
      @NonNull TextView appVideoFastForward, @NonNull TextView appVideoFastForwardAll,
      @NonNull LinearLayout appVideoFastForwardBox, @NonNull TextView appVideoFastForwardTarget,
      @NonNull ImageView appVideoFinish, @NonNull ImageView appVideoFullscreen,
      @NonNull ProgressBar appVideoLoading, @NonNull ImageView appVideoLock,
      @NonNull ImageView appVideoNext, @NonNull ImageView appVideoPlay,
      @NonNull ImageView appVideoPrevious, @NonNull LinearLayout appVideoReplay,
      @NonNull ImageView appVideoReplayIcon, @NonNull SeekBar appVideoSeekBar,
      @NonNull LinearLayout appVideoStatus, @NonNull TextView appVideoStatusText,
      @NonNull TextView appVideoTitle, @NonNull LinearLayout appVideoTopBox,
      @NonNull ImageView appVideoUnlock, @NonNull LinearLayout appVideoUnlockLayout,
      @NonNull TextView appVideoVolume, @NonNull LinearLayout appVideoVolumeBox,
      @NonNull ImageView appVideoVolumeIcon, @NonNull ImageView backIcon,
      @NonNull ImageView copyLinkIcon, @NonNull ImageView repostIcon, @NonNull ImageView shareIcon,
      @NonNull VideoView videoView, @NonNull ImageView videoplayerHintImg) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appVideoBottomBox = appVideoBottomBox;
    this.appVideoBox = appVideoBox;
    this.appVideoBrightness = appVideoBrightness;
    this.appVideoBrightnessBox = appVideoBrightnessBox;
    this.appVideoBrightnessIcon = appVideoBrightnessIcon;
    this.appVideoCenterBox = appVideoCenterBox;
    this.appVideoCrop = appVideoCrop;
    this.appVideoCurrentTime = appVideoCurrentTime;
    this.appVideoEndTime = appVideoEndTime;
    this.appVideoFastForward = appVideoFastForward;
    this.appVideoFastForwardAll = appVideoFastForwardAll;
    this.appVideoFastForwardBox = appVideoFastForwardBox;
    this.appVideoFastForwardTarget = appVideoFastForwardTarget;
    this.appVideoFinish = appVideoFinish;
    this.appVideoFullscreen = appVideoFullscreen;
    this.appVideoLoading = appVideoLoading;
    this.appVideoLock = appVideoLock;
    this.appVideoNext = appVideoNext;
    this.appVideoPlay = appVideoPlay;
    this.appVideoPrevious = appVideoPrevious;
    this.appVideoReplay = appVideoReplay;
    this.appVideoReplayIcon = appVideoReplayIcon;
    this.appVideoSeekBar = appVideoSeekBar;
    this.appVideoStatus = appVideoStatus;
    this.appVideoStatusText = appVideoStatusText;
    this.appVideoTitle = appVideoTitle;
    this.appVideoTopBox = appVideoTopBox;
    this.appVideoUnlock = appVideoUnlock;
    this.appVideoUnlockLayout = appVideoUnlockLayout;
    this.appVideoVolume = appVideoVolume;
    this.appVideoVolumeBox = appVideoVolumeBox;
    this.appVideoVolumeIcon = appVideoVolumeIcon;
    this.backIcon = backIcon;
    this.copyLinkIcon = copyLinkIcon;
    this.repostIcon = repostIcon;
    this.shareIcon = shareIcon;
    this.videoView = videoView;
    this.videoplayerHintImg = videoplayerHintImg;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers need no cast
   * to use layout-specific methods on the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so LayoutInflater does not turn the root's layout attributes into
   * layout parameters, and the view is left unattached for the caller to add later.
   */
  @NonNull
  public static FragmentVideoplayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; when it
   * is false, parent only supplies layout parameters during inflation.
   */
  @NonNull
  public static FragmentVideoplayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the view itself, so attachment happens in
    // one place below and bind always receives the inflated root rather than the parent, which
    // LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_videoplayer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child id surfaces here as a NullPointerException from bind; if attachToParent was
    // true, the view has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Accepts any existing view tree whose root is a ConstraintLayout. Lookups run in a fixed order,
   * and the first id that finds no view decides the exception, so if both app_video_lock and
   * back_icon were absent the message would name app_video_lock only.
   */
  @NonNull
  public static FragmentVideoplayerLayoutBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one breaks out with its id.
    int id;
    // A labeled block replaces a chain of nested ifs: each break jumps past the return to the
    // exception code with id already set, while reaching the end of the block means every lookup
    // succeeded and the method has returned.
    missingId: {
      // id is written before each lookup so that, on a break, it names exactly the view that was
      // missing; the assignment must stay paired with its lookup whenever entries are added or
      // reordered.
      id = R.id.app_bar;
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.app_video_bottom_box;
      ConstraintLayout appVideoBottomBox = ViewBindings.findChildViewById(rootView, R.id.app_video_bottom_box);
      if (appVideoBottomBox == null) {
        break missingId;
      }

      // The root is taken by a plain cast rather than searched for, because the lookup helper only
      // searches the root's descendants. No id is set for this step, so a root of another type
      // fails here with ClassCastException instead of the missing-view exception.
      ConstraintLayout appVideoBox = (ConstraintLayout) rootView;

      id = R.id.app_video_brightness;
      TextView appVideoBrightness = ViewBindings.findChildViewById(rootView, R.id.app_video_brightness);
      if (appVideoBrightness == null) {
        break missingId;
      }

      id = R.id.app_video_brightness_box;
      LinearLayout appVideoBrightnessBox = ViewBindings.findChildViewById(rootView, R.id.app_video_brightness_box);
      if (appVideoBrightnessBox == null) {
        break missingId;
      }

      id = R.id.app_video_brightness_icon;
      ImageView appVideoBrightnessIcon = ViewBindings.findChildViewById(rootView, R.id.app_video_brightness_icon);
      if (appVideoBrightnessIcon == null) {
        break missingId;
      }

      id = R.id.app_video_center_box;
      FrameLayout appVideoCenterBox = ViewBindings.findChildViewById(rootView, R.id.app_video_center_box);
      if (appVideoCenterBox == null) {
        break missingId;
      }

      id = R.id.app_video_crop;
      ImageView appVideoCrop = ViewBindings.findChildViewById(rootView, R.id.app_video_crop);
      if (appVideoCrop == null) {
        break missingId;
      }

      id = R.id.app_video_currentTime;
      TextView appVideoCurrentTime = ViewBindings.findChildViewById(rootView, R.id.app_video_currentTime);
      if (appVideoCurrentTime == null) {
        break missingId;
      }

      id = R.id.app_video_endTime;
      TextView appVideoEndTime = ViewBindings.findChildViewById(rootView, R.id.app_video_endTime);
      if (appVideoEndTime == null) {
        break missingId;
      }

      id = R.id.app_video_fastForward;
      TextView appVideoFastForward = ViewBindings.findChildViewById(rootView, R.id.app_video_fastForward);
      if (appVideoFastForward == null) {
        break missingId;
      }

      id = R.id.app_video_fastForward_all;
      TextView appVideoFastForwardAll = ViewBindings.findChildViewById(rootView, R.id.app_video_fastForward_all);
      if (appVideoFastForwardAll == null) {
        break missingId;
      }

      id = R.id.app_video_fastForward_box;
      LinearLayout appVideoFastForwardBox = ViewBindings.findChildViewById(rootView, R.id.app_video_fastForward_box);
      if (appVideoFastForwardBox == null) {
        break missingId;
      }

      id = R.id.app_video_fastForward_target;
      TextView appVideoFastForwardTarget = ViewBindings.findChildViewById(rootView, R.id.app_video_fastForward_target);
      if (appVideoFastForwardTarget == null) {
        break missingId;
      }

      id = R.id.app_video_finish;
      ImageView appVideoFinish = ViewBindings.findChildViewById(rootView, R.id.app_video_finish);
      if (appVideoFinish == null) {
        break missingId;
      }

      id = R.id.app_video_fullscreen;
      ImageView appVideoFullscreen = ViewBindings.findChildViewById(rootView, R.id.app_video_fullscreen);
      if (appVideoFullscreen == null) {
        break missingId;
      }

      id = R.id.app_video_loading;
      // The helper's result is cast to whatever type the variable declares, so a view that is
      // found under this id but is of another class, say a plain View instead of a ProgressBar,
      // fails with ClassCastException on this assignment rather than breaking out with the
      // missing-view message.
      ProgressBar appVideoLoading = ViewBindings.findChildViewById(rootView, R.id.app_video_loading);
      if (appVideoLoading == null) {
        break missingId;
      }

      id = R.id.app_video_lock;
      ImageView appVideoLock = ViewBindings.findChildViewById(rootView, R.id.app_video_lock);
      if (appVideoLock == null) {
        break missingId;
      }

      id = R.id.app_video_next;
      ImageView appVideoNext = ViewBindings.findChildViewById(rootView, R.id.app_video_next);
      if (appVideoNext == null) {
        break missingId;
      }

      id = R.id.app_video_play;
      ImageView appVideoPlay = ViewBindings.findChildViewById(rootView, R.id.app_video_play);
      if (appVideoPlay == null) {
        break missingId;
      }

      id = R.id.app_video_previous;
      ImageView appVideoPrevious = ViewBindings.findChildViewById(rootView, R.id.app_video_previous);
      if (appVideoPrevious == null) {
        break missingId;
      }

      id = R.id.app_video_replay;
      LinearLayout appVideoReplay = ViewBindings.findChildViewById(rootView, R.id.app_video_replay);
      if (appVideoReplay == null) {
        break missingId;
      }

      id = R.id.app_video_replay_icon;
      ImageView appVideoReplayIcon = ViewBindings.findChildViewById(rootView, R.id.app_video_replay_icon);
      if (appVideoReplayIcon == null) {
        break missingId;
      }

      id = R.id.app_video_seekBar;
      SeekBar appVideoSeekBar = ViewBindings.findChildViewById(rootView, R.id.app_video_seekBar);
      if (appVideoSeekBar == null) {
        break missingId;
      }

      id = R.id.app_video_status;
      LinearLayout appVideoStatus = ViewBindings.findChildViewById(rootView, R.id.app_video_status);
      if (appVideoStatus == null) {
        break missingId;
      }

      id = R.id.app_video_status_text;
      TextView appVideoStatusText = ViewBindings.findChildViewById(rootView, R.id.app_video_status_text);
      if (appVideoStatusText == null) {
        break missingId;
      }

      id = R.id.app_video_title;
      TextView appVideoTitle = ViewBindings.findChildViewById(rootView, R.id.app_video_title);
      if (appVideoTitle == null) {
        break missingId;
      }

      id = R.id.app_video_top_box;
      LinearLayout appVideoTopBox = ViewBindings.findChildViewById(rootView, R.id.app_video_top_box);
      if (appVideoTopBox == null) {
        break missingId;
      }

      id = R.id.app_video_unlock;
      ImageView appVideoUnlock = ViewBindings.findChildViewById(rootView, R.id.app_video_unlock);
      if (appVideoUnlock == null) {
        break missingId;
      }

      id = R.id.app_video_unlock_layout;
      LinearLayout appVideoUnlockLayout = ViewBindings.findChildViewById(rootView, R.id.app_video_unlock_layout);
      if (appVideoUnlockLayout == null) {
        break missingId;
      }

      id = R.id.app_video_volume;
      TextView appVideoVolume = ViewBindings.findChildViewById(rootView, R.id.app_video_volume);
      if (appVideoVolume == null) {
        break missingId;
      }

      id = R.id.app_video_volume_box;
      LinearLayout appVideoVolumeBox = ViewBindings.findChildViewById(rootView, R.id.app_video_volume_box);
      if (appVideoVolumeBox == null) {
        break missingId;
      }

      id = R.id.app_video_volume_icon;
      ImageView appVideoVolumeIcon = ViewBindings.findChildViewById(rootView, R.id.app_video_volume_icon);
      if (appVideoVolumeIcon == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, R.id.back_icon);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.copy_link_icon;
      ImageView copyLinkIcon = ViewBindings.findChildViewById(rootView, R.id.copy_link_icon);
      if (copyLinkIcon == null) {
        break missingId;
      }

      id = R.id.repost_icon;
      ImageView repostIcon = ViewBindings.findChildViewById(rootView, R.id.repost_icon);
      if (repostIcon == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, R.id.share_icon);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, R.id.video_view);
      if (videoView == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, every looked-up view is non-null and control
      // falls through to construction.
      id = R.id.videoplayer_hint_img;
      ImageView videoplayerHintImg = ViewBindings.findChildViewById(rootView, R.id.videoplayer_hint_img);
      if (videoplayerHintImg == null) {
        break missingId;
      }

      // The root is cast again here for the private rootView field; the arguments follow the
      // constructor's parameter order exactly.
      return new FragmentVideoplayerLayoutBinding((ConstraintLayout) rootView, appBar,
          appVideoBottomBox, appVideoBox, appVideoBrightness, appVideoBrightnessBox,
          appVideoBrightnessIcon, appVideoCenterBox, appVideoCrop, appVideoCurrentTime,
          appVideoEndTime, appVideoFastForward, appVideoFastForwardAll, appVideoFastForwardBox,
          appVideoFastForwardTarget, appVideoFinish, appVideoFullscreen, appVideoLoading,
          appVideoLock, appVideoNext, appVideoPlay, appVideoPrevious, appVideoReplay,
          appVideoReplayIcon, appVideoSeekBar, appVideoStatus, appVideoStatusText, appVideoTitle,
          appVideoTopBox, appVideoUnlock, appVideoUnlockLayout, appVideoVolume, appVideoVolumeBox,
          appVideoVolumeIcon, backIcon, copyLinkIcon, repostIcon, shareIcon, videoView,
          videoplayerHintImg);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // "package:type/entry" name, so a missing app_bar gives a message ending in ":id/app_bar".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly filled binding and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
