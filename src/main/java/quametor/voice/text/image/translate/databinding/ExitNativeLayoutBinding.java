/*
 * Binds the exit_native_layout views to typed fields. The layout mixes a Google Mobile Ads
 * NativeAdView and MediaView with ordinary buttons and text. Both inflate overloads produce the
 * tree and call bind, which locates ten required descendants of the ConstraintLayout root in a
 * fixed order. Only when all ten exist does it call the private constructor; the first absent id
 * becomes a NullPointerException. getRoot returns the ConstraintLayout root.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBindings;

public final class ExitNativeLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A FrameLayout found by id under the root; the binding only holds the reference and adds
     * nothing to it.
     */
    @NonNull
    public final FrameLayout adFrame;

    @NonNull
    public final Button btnCallAction;

    @NonNull
    public final Button btnExit;

    @NonNull
    public final AppCompatImageView imgAppIcon;

    /**
     * MediaView is the Google Mobile Ads view type for an ad's image or video; here it is simply
     * one of the required children.
     */
    @NonNull
    public final MediaView media;

    /**
     * The NativeAdView is found as a descendant of the ConstraintLayout root, so it is a different
     * object from getRoot.
     */
    @NonNull
    public final NativeAdView nativeAdView;

    /**
     * Typed as plain View, so a view of any class carrying the topDiv id satisfies this lookup.
     */
    @NonNull
    public final View topDiv;

    @NonNull
    public final TextView txtAd;

    @NonNull
    public final TextView txtBody;

    @NonNull
    public final TextView txtDesc;

    private ExitNativeLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adFrame, @NonNull Button btnCallAction, @NonNull Button btnExit,
            @NonNull AppCompatImageView imgAppIcon, @NonNull MediaView media,
            @NonNull NativeAdView nativeAdView, @NonNull View topDiv, @NonNull TextView txtAd,
            @NonNull TextView txtBody, @NonNull TextView txtDesc) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.btnCallAction = btnCallAction;
        this.btnExit = btnExit;
        this.imgAppIcon = imgAppIcon;
        this.media = media;
        this.nativeAdView = nativeAdView;
        this.topDiv = topDiv;
        this.txtAd = txtAd;
        this.txtBody = txtBody;
        this.txtDesc = txtDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExitNativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller decides where the returned root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExitNativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false so the inflater returns the layout root for bind, while the parent,
        // if given, still provides layout params.
        View root = inflater.inflate(R.layout.exit_native_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExitNativeLayoutBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it holds the id of the view that was not
        // found.
        int id;
        missingId: {
            // The order below decides which id is reported. With ad_frame and txtDesc both
            // missing, the error names ad_frame.
            id = R.id.ad_frame;
            FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
            if (adFrame == null) {
                break missingId;
            }

            id = R.id.btnCallAction;
            Button btnCallAction = ViewBindings.findChildViewById(rootView, id);
            if (btnCallAction == null) {
                break missingId;
            }

            id = R.id.btnExit;
            Button btnExit = ViewBindings.findChildViewById(rootView, id);
            if (btnExit == null) {
                break missingId;
            }

            id = R.id.imgAppIcon;
            AppCompatImageView imgAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgAppIcon == null) {
                break missingId;
            }

            id = R.id.media;
            MediaView media = ViewBindings.findChildViewById(rootView, id);
            if (media == null) {
                break missingId;
            }

            id = R.id.nativeAdView;
            // The found view is cast to NativeAdView by this assignment, so another class with
            // this id throws ClassCastException.
            NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdView == null) {
                break missingId;
            }

            id = R.id.topDiv;
            View topDiv = ViewBindings.findChildViewById(rootView, id);
            if (topDiv == null) {
                break missingId;
            }

            id = R.id.txtAd;
            TextView txtAd = ViewBindings.findChildViewById(rootView, id);
            if (txtAd == null) {
                break missingId;
            }

            id = R.id.txtBody;
            TextView txtBody = ViewBindings.findChildViewById(rootView, id);
            if (txtBody == null) {
                break missingId;
            }

            id = R.id.txtDesc;
            TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtDesc == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed. The cast requires the layout's top
            // element to be a ConstraintLayout.
            return new ExitNativeLayoutBinding((ConstraintLayout) rootView, adFrame, btnCallAction,
                    btnExit, imgAppIcon, media, nativeAdView, topDiv, txtAd, txtBody, txtDesc);
        }
        // Converts the failing id to a name such as package:id/txtDesc so the exception shows
        // which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
