/*
 * Binds the item_ad_tracker layout, a LinearLayout root with two required TextViews for a
 * tracker's name and details. The inflate overloads feed bind. bind finds both children by id and
 * throws a NullPointerException naming the first one absent.
 */
package com.hm.admanagerx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import quametor.voice.text.image.translate.R;

public final class ItemAdTrackerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTrackerDetails;

  @NonNull
  public final TextView tvTrackerName;

  private ItemAdTrackerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTrackerDetails,
      @NonNull TextView tvTrackerName) {
    this.rootView = rootView;
    this.tvTrackerDetails = tvTrackerDetails;
    this.tvTrackerName = tvTrackerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, there are no container layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It must be non-null if attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_ad_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdTrackerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // tvTrackerDetails is checked before tvTrackerName, so when both are missing only
    // tvTrackerDetails is reported.
    missingId: {
      id = R.id.tvTrackerDetails;
      TextView tvTrackerDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackerDetails == null) {
        break missingId;
      }

      id = R.id.tvTrackerName;
      TextView tvTrackerName = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackerName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemAdTrackerBinding((LinearLayout) rootView, tvTrackerDetails, tvTrackerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
