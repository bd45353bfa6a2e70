/*
 * Wraps the ad_large_native_old layout in a holder whose final public fields reach the ad's text
 * views, call-to-action button, icon image, Google Mobile Ads MediaView and three container views.
 * Both inflate overloads create the tree and end in bind, which is the only caller of the private
 * constructor. bind resolves every child by id in a fixed order and either returns a fully
 * populated holder or throws an exception naming the first id it could not find. Each field is
 * assigned once, so the holder reflects the view tree as it was at bind time.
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

public final class AdLargeNativeOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  /**
   * Typed as the MediaView from Google Mobile Ads, so the view under ad_media must be that class
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final ConstraintLayout bnCl;

  @NonNull
  public final LinearLayout llAdTitle;

  /**
   * Held as a plain View, so any view type under the id view satisfies bind.
   */
  @NonNull
  public final View view;

  private AdLargeNativeOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adAttribution, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull ImageView adIcon, @NonNull MediaView adMedia, @NonNull ConstraintLayout bnCl,
      @NonNull LinearLayout llAdTitle, @NonNull View view) {
    this.rootView = rootView;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adMedia = adMedia;
    this.bnCl = bnCl;
    this.llAdTitle = llAdTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLargeNativeOldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLargeNativeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater can use parent for layout params but still returns
    // the layout's own root; with true it would return parent, and bind needs the root.
    View root = inflater.inflate(R.layout.ad_large_native_old, parent, false);
    // If attachToParent is true the parent must not be null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLargeNativeOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, when a lookup returns null and the break leaves the
      // block, id still holds the missing view's id; for example, if ad_attribution and ad_body
      // resolve but ad_call_to_action does not, the message names ad_call_to_action.
      id = R.id.ad_attribution;
      TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction =
          ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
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

      id = R.id.bn_cl;
      ConstraintLayout bnCl = ViewBindings.findChildViewById(rootView, id);
      if (bnCl == null) {
        break missingId;
      }

      id = R.id.llAdTitle;
      LinearLayout llAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAdTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here even after all nine child lookups have passed.
      return new AdLargeNativeOldBinding((ConstraintLayout) rootView, adAttribution, adBody,
          adCallToAction, adHeadline, adIcon, adMedia, bnCl, llAdTitle, view);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
