/*
 * Binds the native_ad layout to typed fields for ten required children, among them a MediaView, a
 * ConstraintLayout Group and two nested ConstraintLayouts. Both inflate overloads inflate the
 * layout unattached, add it to the parent on request, and pass it to bind. bind can also bind a
 * root inflated elsewhere. Each child is looked up by id in a fixed order, and the first one not
 * found ends the lookup with a NullPointerException naming that id. A returned binding therefore
 * holds every view non-null, with the root available from getRoot as a ConstraintLayout.
 */
package com.hm.admanagerx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;

import androidx.viewbinding.ViewBindings;

import quametor.voice.text.image.translate.R;

public final class NativeAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a ConstraintLayout container; the ImageView itself is adIcon.
   */
  @NonNull
  public final ConstraintLayout adAppIcon;

  @NonNull
  public final TextView adBody;

  /**
   * Typed as a plain Button, so an AppCompatButton under this id also satisfies the unchecked cast
   * in bind.
   */
  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final LinearLayout adChoicesContainer;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final MediaView adMedia;

  /**
   * A ConstraintLayout Group is a helper that references other views by id. Changing its
   * visibility applies to all of them, so it is found by id like a normal child.
   */
  @NonNull
  public final Group group2;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final TextView sponsored;

  private NativeAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adAppIcon, @NonNull TextView adBody,
      @NonNull Button adCallToAction, @NonNull LinearLayout adChoicesContainer,
      @NonNull TextView adHeadline, @NonNull ImageView adIcon, @NonNull MediaView adMedia,
      @NonNull Group group2, @NonNull ConstraintLayout mediaContainer,
      @NonNull TextView sponsored) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adChoicesContainer = adChoicesContainer;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adMedia = adMedia;
    this.group2 = group2;
    this.mediaContainer = mediaContainer;
    this.sponsored = sponsored;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params while attach is forced to false. The explicit addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The order of checks decides which id is named. If group2 and sponsored are both missing,
    // group2 is reported first.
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
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.group2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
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

      // The cast throws ClassCastException if the root of the bound view is not a
      // ConstraintLayout.
      return new NativeAdBinding((ConstraintLayout) rootView, adAppIcon, adBody, adCallToAction,
          adChoicesContainer, adHeadline, adIcon, adMedia, group2, mediaContainer, sponsored);
    }
    // The numeric id is resolved to a qualified name, such as one ending in ":id/group2", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
