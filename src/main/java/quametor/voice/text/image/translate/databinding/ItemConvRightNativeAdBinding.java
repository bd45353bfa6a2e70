/*
 * Binds the item_conv_right_native_ad layout into one holder so callers can reach each child view
 * through a typed field instead of repeated lookups. Either inflate overload builds the layout and
 * passes its root to bind. bind looks up every required child by id and calls the private
 * constructor only after all are found, so a holder never exists with a missing view. The root
 * must be a ConstraintLayout, and it is stored twice: as rootView behind getRoot and as the public
 * rlRoot field.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemConvRightNativeAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdCallToAction;

  @NonNull
  public final RelativeLayout clTop;

  @NonNull
  public final CircleImageView ivAdIcon;

  /**
   * A Google Mobile Ads view type, found by id like the other children rather than taken from the
   * root.
   */
  @NonNull
  public final NativeAdView nativeAdview;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The same object as rootView, because bind casts the root itself instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final RelativeLayout topRlNativeAd;

  @NonNull
  public final TextView tvAdBody;

  @NonNull
  public final TextView tvAdLabel;

  @NonNull
  public final TextView tvAdTitle;

  private ItemConvRightNativeAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAdCallToAction, @NonNull RelativeLayout clTop,
      @NonNull CircleImageView ivAdIcon, @NonNull NativeAdView nativeAdview,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout rlRoot,
      @NonNull RelativeLayout topRlNativeAd, @NonNull TextView tvAdBody,
      @NonNull TextView tvAdLabel, @NonNull TextView tvAdTitle) {
    this.rootView = rootView;
    this.btnAdCallToAction = btnAdCallToAction;
    this.clTop = clTop;
    this.ivAdIcon = ivAdIcon;
    this.nativeAdview = nativeAdview;
    this.progressBar = progressBar;
    this.rlRoot = rlRoot;
    this.topRlNativeAd = topRlNativeAd;
    this.tvAdBody = tvAdBody;
    this.tvAdLabel = tvAdLabel;
    this.tvAdTitle = tvAdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConvRightNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConvRightNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so a given parent only supplies layout params; attaching
    // happens separately below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_conv_right_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConvRightNativeAdBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id being searched, so
    // the code after the block can name it. Lookups run in a fixed order, so only the first
    // missing view is reported; for example, with btnAdCallToAction present and clTop absent, id
    // is R.id.clTop.
    missingId: {
      id = R.id.btnAdCallToAction;
      Button btnAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAdCallToAction == null) {
        break missingId;
      }

      id = R.id.clTop;
      RelativeLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivAdIcon;
      CircleImageView ivAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdIcon == null) {
        break missingId;
      }

      id = R.id.nativeAdview;
      NativeAdView nativeAdview = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup happens here, so id is not reassigned; if the root is some other type, the cast
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      id = R.id.topRlNativeAd;
      RelativeLayout topRlNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (topRlNativeAd == null) {
        break missingId;
      }

      id = R.id.tvAdBody;
      TextView tvAdBody = ViewBindings.findChildViewById(rootView, id);
      if (tvAdBody == null) {
        break missingId;
      }

      id = R.id.tvAdLabel;
      TextView tvAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAdLabel == null) {
        break missingId;
      }

      id = R.id.tvAdTitle;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      return new ItemConvRightNativeAdBinding((ConstraintLayout) rootView, btnAdCallToAction, clTop,
          ivAdIcon, nativeAdview, progressBar, rlRoot, topRlNativeAd, tvAdBody, tvAdLabel,
          tvAdTitle);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
