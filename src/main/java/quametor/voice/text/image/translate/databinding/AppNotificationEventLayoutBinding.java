/*
 * Maps the app_notification_event_layout layout onto typed fields for two images and two
 * containers under a LinearLayout root. inflate builds the tree and passes it to bind, while bind
 * also works on a tree inflated elsewhere. Lookups run in a fixed order, and the first one that
 * returns null stops binding with an exception naming that id. Only a full set of four creates the
 * holder.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

public final class AppNotificationEventLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNotificationInstant;

  @NonNull
  public final ImageView imgNotifyCamera;

  @NonNull
  public final LinearLayout layoutInstant;

  @NonNull
  public final LinearLayout layoutTextTranslation;

  private AppNotificationEventLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNotificationInstant, @NonNull ImageView imgNotifyCamera,
      @NonNull LinearLayout layoutInstant, @NonNull LinearLayout layoutTextTranslation) {
    this.rootView = rootView;
    this.imgNotificationInstant = imgNotificationInstant;
    this.imgNotifyCamera = imgNotifyCamera;
    this.layoutInstant = layoutInstant;
    this.layoutTextTranslation = layoutTextTranslation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppNotificationEventLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout params from a container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppNotificationEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; adding is left to the attach flag, and
    // attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.app_notification_event_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppNotificationEventLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // A break out of this block means a lookup failed; reaching the return means all four were
    // found.
    missingId: {
      id = R.id.imgNotificationInstant;
      ImageView imgNotificationInstant = ViewBindings.findChildViewById(rootView, id);
      if (imgNotificationInstant == null) {
        break missingId;
      }

      id = R.id.imgNotifyCamera;
      ImageView imgNotifyCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgNotifyCamera == null) {
        break missingId;
      }

      id = R.id.layoutInstant;
      LinearLayout layoutInstant = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstant == null) {
        break missingId;
      }

      id = R.id.layoutTextTranslation;
      LinearLayout layoutTextTranslation = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextTranslation == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here rather
      // than the missing-view error.
      return new AppNotificationEventLayoutBinding((LinearLayout) rootView,
          imgNotificationInstant, imgNotifyCamera, layoutInstant, layoutTextTranslation);
    }
    // Example: if layoutInstant is missing, id equals R.id.layoutInstant, and the exception text
    // ends with a resource name of the form package:id/layoutInstant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
