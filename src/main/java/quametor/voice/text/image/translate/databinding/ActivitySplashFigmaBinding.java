/*
 * Holds direct references to the views of the splash screen layout, including the views of a
 * native ad, a Lottie animation and a circular app-icon image. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each required id in a fixed order, casting each
 * view to the class its field declares, and builds the binding through the private constructor. A
 * missing view makes bind throw a NullPointerException naming the first missing id, so a returned
 * binding always has every field set.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySplashFigmaBinding implements ViewBinding {
  /**
   * The top-level view passed to bind; rootSplash refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  /**
   * Declared as plain View, and bind does not cast it, so any view class under this id is
   * accepted.
   */
  @NonNull
  public final View adView;

  @NonNull
  public final ImageView animSplash;

  @NonNull
  public final Button btnLetsStart;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final NativeAdView nativeAdview;

  @NonNull
  public final ProgressBar pbProcessing;

  @NonNull
  public final ConstraintLayout rlAppIcon;

  /**
   * Same instance as rootView: bind takes it from the root with no lookup, so it is never reported
   * as missing.
   */
  @NonNull
  public final ConstraintLayout rootSplash;

  @NonNull
  public final LottieAnimationView splashAnim;

  @NonNull
  public final ImageView tvLoading;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView txtpoliy;

  /**
   * Private; only bind creates instances and passes the arguments in this order. Adding a view
   * means changing the fields, this signature and the call in bind together.
   */
  private ActivitySplashFigmaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView adAppIcon, @NonNull TextView adBody,
      @NonNull Button adCallToAction, @NonNull FrameLayout adFrame, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull View adView, @NonNull ImageView animSplash,
      @NonNull Button btnLetsStart, @NonNull ConstraintLayout clBottom,
      @NonNull NativeAdView nativeAdview, @NonNull ProgressBar pbProcessing,
      @NonNull ConstraintLayout rlAppIcon, @NonNull ConstraintLayout rootSplash,
      @NonNull LottieAnimationView splashAnim, @NonNull ImageView tvLoading,
      @NonNull TextView tvPolicy, @NonNull TextView txtpoliy) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adFrame = adFrame;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adView = adView;
    this.animSplash = animSplash;
    this.btnLetsStart = btnLetsStart;
    this.clBottom = clBottom;
    this.nativeAdview = nativeAdview;
    this.pbProcessing = pbProcessing;
    this.rlAppIcon = rlAppIcon;
    this.rootSplash = rootSplash;
    this.splashAnim = splashAnim;
    this.tvLoading = tvLoading;
    this.tvPolicy = tvPolicy;
    this.txtpoliy = txtpoliy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is detached and has no layout params from a
   * container.
   */
  @NonNull
  public static ActivitySplashFigmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params; attaching happens here through addView, and
   * only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivitySplashFigmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_figma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout and must hold every required id with the
   * matching view class. A mismatched class raises ClassCastException at its cast rather than the
   * missing-view error.
   */
  @NonNull
  public static ActivitySplashFigmaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so a break leaves the failing id in it. For example, if
    // ad_app_icon is found but ad_body is not, id ends as R.id.ad_body and the exception names
    // that id. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.ad_app_icon;
      // The cast requires a CircleImageView under this id; any other class fails here with
      // ClassCastException.
      CircleImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      // Must be a MediaView from the native ad library, or the cast throws ClassCastException.
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.adView;
      // Kept uncast, matching the View type of its field.
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.animSplash;
      ImageView animSplash = ViewBindings.findChildViewById(rootView, id);
      if (animSplash == null) {
        break missingId;
      }

      id = R.id.btnLetsStart;
      Button btnLetsStart = ViewBindings.findChildViewById(rootView, id);
      if (btnLetsStart == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.nativeAdview;
      NativeAdView nativeAdview = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdview == null) {
        break missingId;
      }

      id = R.id.pbProcessing;
      ProgressBar pbProcessing = ViewBindings.findChildViewById(rootView, id);
      if (pbProcessing == null) {
        break missingId;
      }

      id = R.id.rlAppIcon;
      ConstraintLayout rlAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlAppIcon == null) {
        break missingId;
      }

      // Assigned from rootView between lookups without a null check; this does not change the
      // lookup order.
      ConstraintLayout rootSplash = (ConstraintLayout) rootView;

      id = R.id.splashAnim;
      LottieAnimationView splashAnim = ViewBindings.findChildViewById(rootView, id);
      if (splashAnim == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      ImageView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.txtpoliy;
      TextView txtpoliy = ViewBindings.findChildViewById(rootView, id);
      if (txtpoliy == null) {
        break missingId;
      }

      // Reached only when all required lookups succeeded; rootView is cast again and is the same
      // object as rootSplash.
      return new ActivitySplashFigmaBinding((ConstraintLayout) rootView, adAppIcon, adBody,
          adCallToAction, adFrame, adHeadline, adMedia, adView, animSplash, btnLetsStart, clBottom,
          nativeAdview, pbProcessing, rlAppIcon, rootSplash, splashAnim, tvLoading, tvPolicy,
          txtpoliy);
    }
    // Converts the numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
