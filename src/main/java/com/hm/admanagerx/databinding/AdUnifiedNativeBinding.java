/*
 * Binds the ad_unified_native layout to typed fields for nine required children, including a
 * MediaView and two ConstraintLayout containers. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent only when asked, and pass the root to bind. bind can also be
 * called on a root inflated elsewhere. Lookups run in a fixed order, and the first id not found
 * aborts with a NullPointerException that names it. A binding that is returned therefore has all
 * ten references set, and getRoot exposes the root as a ConstraintLayout.
 */
package com.hm.admanagerx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;

import androidx.viewbinding.ViewBindings;

import quametor.voice.text.image.translate.R;

public final class AdUnifiedNativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name, this child is typed as a ConstraintLayout; the ImageView is adIcon.
   */
  @NonNull
  public final ConstraintLayout adAppIcon;

  @NonNull
  public final TextView adBody;

  /**
   * findChildViewById returns through an unchecked generic cast. If the view with this id is not
   * an AppCompatButton, the assignment in bind throws ClassCastException rather than taking the
   * missing-view path.
   */
  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final LinearLayout adChoicesContainer;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  /**
   * MediaView from the Mobile Ads SDK, looked up and cast like any other child.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final TextView sponsored;

  private AdUnifiedNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adAppIcon, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull LinearLayout adChoicesContainer,
      @NonNull TextView adHeadline, @NonNull ImageView adIcon, @NonNull MediaView adMedia,
      @NonNull ConstraintLayout mediaContainer, @NonNull TextView sponsored) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adChoicesContainer = adChoicesContainer;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adMedia = adMedia;
    this.mediaContainer = mediaContainer;
    this.sponsored = sponsored;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdUnifiedNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdUnifiedNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the view is added to parent only by the explicit addView below.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ad_unified_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdUnifiedNativeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Order matters only for the error message. If both ad_media and sponsored are missing,
    // ad_media is reported because it is checked first.
    missingId: {
      id = R.id.ad_app_icon;
      ConstraintLayout adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_choices_container;
      LinearLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.media_container;
      ConstraintLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.sponsored;
      TextView sponsored = ViewBindings.findChildViewById(rootView, id);
      if (sponsored == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a ConstraintLayout.
      return new AdUnifiedNativeBinding((ConstraintLayout) rootView, adAppIcon, adBody, adCallToAction, adChoicesContainer, adHeadline,
          adIcon, adMedia, mediaContainer, sponsored);
    }
    // The numeric id is resolved to its qualified resource name, one ending in
    // ":id/media_container" if that child was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
