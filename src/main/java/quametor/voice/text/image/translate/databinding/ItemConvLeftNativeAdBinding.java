/*
 * Binds a native ad item layout, exposing the ad's call-to-action button, icon, title, body,
 * label, progress indicator and the NativeAdView container from Google Mobile Ads. inflate builds
 * R.layout.item_conv_left_native_ad and passes it to bind, which resolves nine children by id,
 * reuses the root itself as rlRoot and then constructs the binding. Any missing id stops the
 * lookups and raises a NullPointerException carrying that id's resource name. This class does not
 * fill the views with ad content or register them on the NativeAdView.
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

public final class ItemConvLeftNativeAdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnAdCallToAction;

    @NonNull
    public final RelativeLayout clTop;

    @NonNull
    public final CircleImageView ivAdIcon;

    /**
     * Found as a descendant beneath the root rather than being the root, so the ad container and
     * rlRoot are distinct views.
     */
    @NonNull
    public final NativeAdView nativeAdview;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Holds the same object as rootView; bind assigns it from the root directly with no lookup, so
     * getRoot() and rlRoot are one view.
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

    private ItemConvLeftNativeAdBinding(@NonNull ConstraintLayout rootView,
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
    public static ItemConvLeftNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater compute the root's layout params; when attachToParent is
     * true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static ItemConvLeftNativeAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_conv_left_native_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConvLeftNativeAdBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // Five lookups run before the rlRoot assignment and four after it, all in order; a null at
        // any of them breaks out with id naming that view.
        missingId: {
            id = R.id.btnAdCallToAction;
            Button btnAdCallToAction = ViewBindings.findChildViewById(rootView, R.id.btnAdCallToAction);
            if (btnAdCallToAction == null) {
                break missingId;
            }

            id = R.id.clTop;
            RelativeLayout clTop = ViewBindings.findChildViewById(rootView, R.id.clTop);
            if (clTop == null) {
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

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
            if (progressBar == null) {
                break missingId;
            }

            // Not a lookup: the root is cast and reused, so id is left unchanged here; a
            // non-ConstraintLayout root throws ClassCastException at this point, before the
            // remaining four lookups run.
            ConstraintLayout rlRoot = (ConstraintLayout) rootView;

            id = R.id.topRlNativeAd;
            RelativeLayout topRlNativeAd = ViewBindings.findChildViewById(rootView, R.id.topRlNativeAd);
            if (topRlNativeAd == null) {
                break missingId;
            }

            id = R.id.tvAdBody;
            TextView tvAdBody = ViewBindings.findChildViewById(rootView, R.id.tvAdBody);
            if (tvAdBody == null) {
                break missingId;
            }

            id = R.id.tvAdLabel;
            TextView tvAdLabel = ViewBindings.findChildViewById(rootView, R.id.tvAdLabel);
            if (tvAdLabel == null) {
                break missingId;
            }

            id = R.id.tvAdTitle;
            TextView tvAdTitle = ViewBindings.findChildViewById(rootView, R.id.tvAdTitle);
            if (tvAdTitle == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument, so rootView and rlRoot end up
            // pointing at the same ConstraintLayout.
            return new ItemConvLeftNativeAdBinding((ConstraintLayout) rootView, btnAdCallToAction,
                    clTop, ivAdIcon, nativeAdview, progressBar, rlRoot, topRlNativeAd, tvAdBody,
                    tvAdLabel, tvAdTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
