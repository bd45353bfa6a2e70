/*
 * Binds the activity_disclammer layout to typed references: Lottie animation views, buttons, text
 * views, a progress bar, and the child views of a Google Mobile Ads native ad view. Both inflate
 * methods lead into bind, which finds each view under the root in a fixed sequence. It builds an
 * instance only when all of them exist; otherwise it throws with the missing id's name. One field,
 * rootSplash, is not looked up at all: it is the root view itself, so it and getRoot return the
 * same object.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

public final class ActivityDisclammerBinding implements ViewBinding {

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

    @NonNull
    public final View adView;

    @NonNull
    public final LottieAnimationView animSplash;

    @NonNull
    public final Button btnLetsStart;

    @NonNull
    public final ConstraintLayout clBottom;

    /**
     * The native ad container; the ad text, icon, media and button views are bound as separate
     * fields, each found by searching the whole root rather than this view.
     */
    @NonNull
    public final NativeAdView nativeAdview;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar pbProcessing;

    @NonNull
    public final ConstraintLayout rlAppIcon;

    /**
     * Holds the same object as the private rootView, giving callers a typed public handle on the
     * root besides getRoot.
     */
    @NonNull
    public final ConstraintLayout rootSplash;

    @NonNull
    public final LottieAnimationView splashAnim;

    @NonNull
    public final LottieAnimationView tvLoading;

    @NonNull
    public final TextView tvPolicy;

    @NonNull
    public final TextView txtpoliy;

    /**
     * Private; bind passes each argument here only after checking it is non-null, and passes the
     * root twice, as rootView and rootSplash.
     */
    private ActivityDisclammerBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView adAppIcon,
                                      @NonNull TextView adBody, @NonNull Button adCallToAction,
                                      @NonNull FrameLayout adFrame, @NonNull TextView adHeadline,
                                      @NonNull MediaView adMedia, @NonNull View adView,
                                      @NonNull LottieAnimationView animSplash, @NonNull Button btnLetsStart,
                                      @NonNull ConstraintLayout clBottom, @NonNull NativeAdView nativeAdview,
                                      @NonNull ProgressBar pbProcessing, @NonNull ConstraintLayout rlAppIcon,
                                      @NonNull ConstraintLayout rootSplash, @NonNull LottieAnimationView splashAnim,
                                      @NonNull LottieAnimationView tvLoading, @NonNull TextView tvPolicy,
                                      @NonNull TextView txtpoliy) {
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

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each findChildViewById call searches the descendants of view for one id. The first one that
     * comes back null breaks out of the single-pass do-while, leaving id set to that lookup, and
     * the code after the block names it in the exception. Views are looked up in this order, so
     * when several are missing only the earliest is reported.
     */
    @NonNull
    public static ActivityDisclammerBinding bind(@NonNull View view) {
        int id;
        // a missing view breaks out with its id still set
        do {
        id = R.id.ad_app_icon;
        CircleImageView adAppIcon = ViewBindings.findChildViewById(view, id);
        if (adAppIcon == null) break;

        id = R.id.ad_body;
        TextView adBody = ViewBindings.findChildViewById(view, id);
        if (adBody == null) break;

        id = R.id.ad_call_to_action;
        Button adCallToAction = ViewBindings.findChildViewById(view, id);
        if (adCallToAction == null) break;

        id = R.id.ad_frame;
        FrameLayout adFrame = ViewBindings.findChildViewById(view, id);
        if (adFrame == null) break;

        id = R.id.ad_headline;
        TextView adHeadline = ViewBindings.findChildViewById(view, id);
        if (adHeadline == null) break;

        id = R.id.ad_media;
        MediaView adMedia = ViewBindings.findChildViewById(view, id);
        if (adMedia == null) break;

        id = R.id.adView;
        View adView = ViewBindings.findChildViewById(view, id);
        if (adView == null) break;

        id = R.id.animSplash;
        LottieAnimationView animSplash = ViewBindings.findChildViewById(view, id);
        if (animSplash == null) break;

        id = R.id.btnLetsStart;
        Button btnLetsStart = ViewBindings.findChildViewById(view, id);
        if (btnLetsStart == null) break;

        id = R.id.clBottom;
        ConstraintLayout clBottom = ViewBindings.findChildViewById(view, id);
        if (clBottom == null) break;

        id = R.id.nativeAdview;
        NativeAdView nativeAdview = ViewBindings.findChildViewById(view, id);
        if (nativeAdview == null) break;

        id = R.id.pbProcessing;
        ProgressBar pbProcessing = ViewBindings.findChildViewById(view, id);
        if (pbProcessing == null) break;

        id = R.id.rlAppIcon;
        ConstraintLayout rlAppIcon = ViewBindings.findChildViewById(view, id);
        if (rlAppIcon == null) break;

        // No lookup and no null check: the root itself is used, so id is not changed here. This
        // cast runs in the middle of the sequence, so a root that is not a ConstraintLayout throws
        // ClassCastException here. That happens before splashAnim, tvLoading, tvPolicy and
        // txtpoliy are checked, even if one of them would have been missing.
        ConstraintLayout rootSplash = (ConstraintLayout) view;

        id = R.id.splashAnim;
        LottieAnimationView splashAnim = ViewBindings.findChildViewById(view, id);
        if (splashAnim == null) break;

        id = R.id.tvLoading;
        LottieAnimationView tvLoading = ViewBindings.findChildViewById(view, id);
        if (tvLoading == null) break;

        id = R.id.tvPolicy;
        TextView tvPolicy = ViewBindings.findChildViewById(view, id);
        if (tvPolicy == null) break;

        id = R.id.txtpoliy;
        TextView txtpoliy = ViewBindings.findChildViewById(view, id);
        if (txtpoliy == null) break;

        // Arguments follow the constructor's parameter order; view is cast again for rootView,
        // which yields the same object as rootSplash.
        return new ActivityDisclammerBinding((ConstraintLayout) view, adAppIcon, adBody, adCallToAction, adFrame,
                adHeadline, adMedia, adView, animSplash, btnLetsStart, clBottom, nativeAdview, pbProcessing,
                rlAppIcon, rootSplash, splashAnim, tvLoading, tvPolicy, txtpoliy);
        } while (false);
        // Reached only through a break; getResourceName turns id into its full resource name, so
        // the message names the layout id that was not found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityDisclammerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDisclammerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passes false for attaching so that inflate returns the layout's own top view rather than
        // parent; parent only supplies layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_disclammer, parent, false);
        if (attachToRoot) {
            // Requires a non-null parent whenever attachToRoot is true; bind runs after this, so a
            // failed bind leaves the root already attached.
            parent.addView(root);
        }
        return bind(root);
    }
}
