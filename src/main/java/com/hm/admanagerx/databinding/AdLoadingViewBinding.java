/*
 * Wraps the ad_loading_view layout in a holder for its root ConstraintLayout and the TextView and
 * ProgressBar inside it. inflate builds the tree from R.layout.ad_loading_view and passes it to
 * bind. bind looks up both children and throws a NullPointerException naming the first absent id,
 * so neither field of a returned holder is null.
 */
package com.hm.admanagerx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import quametor.voice.text.image.translate.R;

public final class AdLoadingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadingTxt;

  @NonNull
  public final ProgressBar progress;

  private AdLoadingViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView loadingTxt,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.loadingTxt = loadingTxt;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false because the inflater would otherwise return parent instead of the
    // layout root.
    View root = inflater.inflate(R.layout.ad_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLoadingViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order matters only for the error: if both children are absent, the message names
      // loadingTxt because it is checked first.
      id = R.id.loadingTxt;
      TextView loadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingTxt == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new AdLoadingViewBinding((ConstraintLayout) rootView, loadingTxt, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
