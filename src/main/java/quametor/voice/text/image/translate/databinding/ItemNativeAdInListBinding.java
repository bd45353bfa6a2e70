/*
 * Binds the item_native_ad_in_list layout, a CardView holding a Google Mobile Ads NativeAdView
 * with its media view, icon, title, body text and two buttons. The inflate overloads create the
 * view tree and pass its root to bind, which looks up eight child views in a fixed order and stops
 * at the first absent one with an error naming it. Otherwise it builds a holder whose public
 * fields let callers fill in and register an ad's views directly. The root CardView is returned by
 * getRoot and also exposed as rlRootNativeAd.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemNativeAdInListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final Button btnAdCallToAction;

  @NonNull
  public final Button btnRemoveAds;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final CircleImageView ivAdIcon;

  /**
   * The NativeAdView container from the Mobile Ads library; the other ad views are found anywhere
   * under the root, not only inside this container.
   */
  @NonNull
  public final NativeAdView nativeAdview;

  @NonNull
  public final CardView rlRootNativeAd;

  @NonNull
  public final TextView tvAdBody;

  @NonNull
  public final TextView tvAdTitle;

  private ItemNativeAdInListBinding(@NonNull CardView rootView, @NonNull MediaView adMedia,
      @NonNull Button btnAdCallToAction, @NonNull Button btnRemoveAds,
      @NonNull ConstraintLayout clBottom, @NonNull CircleImageView ivAdIcon,
      @NonNull NativeAdView nativeAdview, @NonNull CardView rlRootNativeAd,
      @NonNull TextView tvAdBody, @NonNull TextView tvAdTitle) {
    this.rootView = rootView;
    this.adMedia = adMedia;
    this.btnAdCallToAction = btnAdCallToAction;
    this.btnRemoveAds = btnRemoveAds;
    this.clBottom = clBottom;
    this.ivAdIcon = ivAdIcon;
    this.nativeAdview = nativeAdview;
    this.rlRootNativeAd = rlRootNativeAd;
    this.tvAdBody = tvAdBody;
    this.tvAdTitle = tvAdTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeAdInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent only for layout params, and the view is
    // added afterwards when attachToParent is true; a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.item_native_ad_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeAdInListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when a break leaves this block id identifies exactly the view
    // that was not found.
    missingId: {
      id = R.id.ad_media;
      // The lookup uses R.id.ad_media while the field is named adMedia, so renaming the layout ID
      // means changing this line, not the field.
      MediaView adMedia = ViewBindings.findChildViewById(rootView, R.id.ad_media);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.btnAdCallToAction;
      Button btnAdCallToAction = ViewBindings.findChildViewById(rootView, R.id.btnAdCallToAction);
      if (btnAdCallToAction == null) {
        break missingId;
      }

      id = R.id.btnRemoveAds;
      Button btnRemoveAds = ViewBindings.findChildViewById(rootView, R.id.btnRemoveAds);
      if (btnRemoveAds == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, R.id.clBottom);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ivAdIcon;
      CircleImageView ivAdIcon = ViewBindings.findChildViewById(rootView, R.id.ivAdIcon);
      if (ivAdIcon == null) {
        break missingId;
      }

      id = R.id.nativeAdview;
      NativeAdView nativeAdview = ViewBindings.findChildViewById(rootView, R.id.nativeAdview);
      if (nativeAdview == null) {
        break missingId;
      }

      // This cast sits between lookups but does not change id, so a later tvAdBody failure still
      // reports tvAdBody; a root that is not a CardView throws ClassCastException.
      CardView rlRootNativeAd = (CardView) rootView;

      id = R.id.tvAdBody;
      TextView tvAdBody = ViewBindings.findChildViewById(rootView, R.id.tvAdBody);
      if (tvAdBody == null) {
        break missingId;
      }

      id = R.id.tvAdTitle;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, R.id.tvAdTitle);
      if (tvAdTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as rlRootNativeAd, so both fields refer to the
      // same CardView.
      return new ItemNativeAdInListBinding((CardView) rootView, adMedia, btnAdCallToAction,
          btnRemoveAds, clBottom, ivAdIcon, nativeAdview, rlRootNativeAd, tvAdBody, tvAdTitle);
    }
    // The int ID becomes a resource name, so a missing tvAdTitle gives a message ending in a name
    // of the form package:id/tvAdTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
