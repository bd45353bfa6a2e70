/*
 * Wraps the ad_medium_native_old layout in a holder for a native ad card: text views, a
 * call-to-action Button, an icon in a CardView and two ConstraintLayouts, one of which is the root
 * itself. inflate creates the tree from R.layout.ad_medium_native_old and calls bind. bind looks
 * up seven children by id in a fixed order, then reuses the root for the last field. A missing
 * child stops bind with a NullPointerException that names that child's resource, so a returned
 * holder has no null field.
 */
package com.hm.admanagerx.databinding;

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

import androidx.viewbinding.ViewBindings;

import quametor.voice.text.image.translate.R;

public final class AdMediumNativeOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final TextView adBody;

  /**
   * A plain Button rather than the AppCompatButton used by the other ad holders; an
   * AppCompatButton in the layout still fits because it subclasses Button.
   */
  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  /**
   * An AppCompatImageView, so the view under ad_icon must be one or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView adIcon;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final CardView iconCard;

  /**
   * Not a child: bind assigns the root itself, so this field and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout rlRootNativeAd;

  /**
   * Private and called only from bind after all lookups succeeded, which keeps the NonNull fields
   * non-null.
   */
  private AdMediumNativeOldBinding(@NonNull ConstraintLayout rootView,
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
  public static AdMediumNativeOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdMediumNativeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root instead of parent. The later addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ad_medium_native_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdMediumNativeOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the missing view's id; for
      // example, if ad_icon resolves but clBottom does not, the message names clBottom and
      // iconCard is never searched.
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

      // The cast runs only after every child lookup has passed, so a missing child is reported
      // before a root of the wrong type would throw ClassCastException.
      ConstraintLayout rlRootNativeAd = (ConstraintLayout) rootView;

      return new AdMediumNativeOldBinding((ConstraintLayout) rootView, adAttribution, adBody,
          adCallToAction, adHeadline, adIcon, clBottom, iconCard, rlRootNativeAd);
    }
    // Resolves the saved id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
