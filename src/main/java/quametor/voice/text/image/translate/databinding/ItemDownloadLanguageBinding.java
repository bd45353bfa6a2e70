/*
 * Binds the item_download_language layout into a holder for its six child views: a nested
 * ConstraintLayout, a selection image, two name texts, a percentage text and a progress bar. Each
 * inflate overload builds the layout and forwards the root to bind. bind resolves every child by
 * id and builds the holder only when none is missing. Otherwise it throws with the resource name
 * of the first absent view.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDownloadLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDownloading;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final TextView tvPercentage;

  /**
   * Typed as ProgressBar despite its tv prefix, so callers must use progress-bar methods on it,
   * not TextView ones.
   */
  @NonNull
  public final ProgressBar tvProgress;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSubName;

  private ItemDownloadLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDownloading, @NonNull ImageView ivSelection,
      @NonNull TextView tvPercentage, @NonNull ProgressBar tvProgress, @NonNull TextView txtName,
      @NonNull TextView txtSubName) {
    this.rootView = rootView;
    this.clDownloading = clDownloading;
    this.ivSelection = ivSelection;
    this.tvPercentage = tvPercentage;
    this.tvProgress = tvProgress;
    this.txtName = txtName;
    this.txtSubName = txtSubName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the parent, if any, only supplies layout params; attaching
    // happens only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_download_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadLanguageBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id under search when a lookup fails, so the break lets the code after the block
    // report the right view; for example, if tvPercentage is missing, clDownloading and
    // ivSelection have already been found and id is R.id.tvPercentage.
    missingId: {
      id = R.id.clDownloading;
      ConstraintLayout clDownloading = ViewBindings.findChildViewById(rootView, id);
      if (clDownloading == null) {
        break missingId;
      }

      id = R.id.ivSelection;
      ImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivSelection == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      ProgressBar tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtSubName;
      TextView txtSubName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemDownloadLanguageBinding((ConstraintLayout) rootView, clDownloading, ivSelection,
          tvPercentage, tvProgress, txtName, txtSubName);
    }
    // getResourceName turns the numeric id into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
