/*
 * Binds the ad_translate_native_old layout to typed fields with the same shape as the medium ad
 * binding. Creation starts either at inflate, which inflates the layout and then binds it, or
 * directly at bind for an already built tree. bind checks seven children one by one and only a
 * full set produces an instance, which holds fixed references to those views for the holder's
 * lifetime. A lookup that comes back null turns into an exception carrying the resource name of
 * that id.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

public final class AdTranslateNativeOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final AppCompatImageView adIcon;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final CardView iconCard;

  /**
   * Set to the root view itself in bind, not found by id, so it and getRoot refer to one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rlRootNativeAd;

  private AdTranslateNativeOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adAttribution, @NonNull TextView adBody, @NonNull Button adCallToAction,
      @NonNull TextView adHeadline, @NonNull AppCompatImageView adIcon,
      @NonNull ConstraintLayout clBottom, @NonNull CardView iconCard,
      @NonNull ConstraintLayout rlRootNativeAd) {
    this.rootView = rootView;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.clBottom = clBottom;
    this.iconCard = iconCard;
    this.rlRootNativeAd = rlRootNativeAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdTranslateNativeOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent-derived layout params; the caller must add it to a
    // container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdTranslateNativeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false gives correct layout params without adding; the view is
    // added below only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ad_translate_native_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdTranslateNativeOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // On any null result, break skips the remaining lookups and the return, and control reaches
    // the throw below with id still set to the failing view.
    missingId: {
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
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      AppCompatImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iconCard;
      CardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which looks only among the root's children,
      // so it is cast directly. A root of another type throws ClassCastException here.
      ConstraintLayout rlRootNativeAd = (ConstraintLayout) rootView;

      return new AdTranslateNativeOldBinding((ConstraintLayout) rootView, adAttribution, adBody,
          adCallToAction, adHeadline, adIcon, clBottom, iconCard, rlRootNativeAd);
    }
    // If iconCard alone is missing, all six earlier lookups pass, id is R.id.iconCard, and the
    // message ends in a name like package:id/iconCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
