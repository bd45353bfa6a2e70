/*
 * Binds the ad_large_native_old layout by finding nine child views under fixed ids and keeping
 * them in final fields, with the ConstraintLayout root stored apart and returned by getRoot.
 * Callers use inflate, which builds the tree from the layout and passes its root to bind, or call
 * bind on a tree they already have. bind tries each id in turn and stops at the first one not
 * found, throwing a NullPointerException that names it. Only when all nine are present does it
 * cast the root and construct the object.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import com.google.android.gms.ads.nativead.MediaView;

import androidx.viewbinding.ViewBindings;

public final class AdLargeNativeOldBinding implements ViewBinding {

    @NonNull
    public final TextView adAttribution;

    @NonNull
    public final TextView adBody;

    /**
     * The declared type is AppCompatButton, so the view under ad_call_to_action must be that class
     * or a subclass. Any other widget there fails with ClassCastException at the assignment in
     * bind.
     */
    @NonNull
    public final AppCompatButton adCallToAction;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final ImageView adIcon;

    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final ConstraintLayout bnCl;

    @NonNull
    public final LinearLayout llAdTitle;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The declared type is only View, so bind accepts any widget under id view, and callers need a
     * cast for type-specific methods.
     */
    @NonNull
    public final View view;

    /**
     * Private, so only bind creates instances, after checking every argument for null. The
     * constructor only stores references.
     */
    private AdLargeNativeOldBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adAttribution, @NonNull TextView adBody, @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline, @NonNull ImageView adIcon, @NonNull MediaView adMedia, @NonNull ConstraintLayout bnCl, @NonNull LinearLayout llAdTitle, @NonNull View view) {
        this.rootView = rootView;
        this.adAttribution = adAttribution;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adIcon = adIcon;
        this.adMedia = adMedia;
        this.bnCl = bnCl;
        this.llAdTitle = llAdTitle;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdLargeNativeOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdLargeNativeOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the new root, not the parent, is returned and bound. The parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.ad_large_native_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdLargeNativeOldBinding bind(@NonNull View rootView) {
        // viewId always holds the id currently being tried, so the throw can name the first
        // missing one. The order is attribution, body, call to action, headline, icon, media,
        // bn_cl, llAdTitle, view.
        int viewId = R.id.ad_attribution;
        TextView adAttribution = ViewBindings.findChildViewById(rootView, viewId);
        if (adAttribution != null) {
            viewId = R.id.ad_body;
            TextView adBody = ViewBindings.findChildViewById(rootView, viewId);
            if (adBody != null) {
                viewId = R.id.ad_call_to_action;
                AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, viewId);
                if (adCallToAction != null) {
                    viewId = R.id.ad_headline;
                    TextView adHeadline = ViewBindings.findChildViewById(rootView, viewId);
                    if (adHeadline != null) {
                        viewId = R.id.ad_icon;
                        ImageView adIcon = ViewBindings.findChildViewById(rootView, viewId);
                        if (adIcon != null) {
                            viewId = R.id.ad_media;
                            MediaView adMedia = ViewBindings.findChildViewById(rootView, viewId);
                            if (adMedia != null) {
                                viewId = R.id.bn_cl;
                                ConstraintLayout bnCl = ViewBindings.findChildViewById(rootView, viewId);
                                if (bnCl != null) {
                                    viewId = R.id.llAdTitle;
                                    LinearLayout llAdTitle = ViewBindings.findChildViewById(rootView, viewId);
                                    if (llAdTitle != null) {
                                        viewId = R.id.view;
                                        View view = ViewBindings.findChildViewById(rootView, viewId);
                                        if (view != null) {
                                            // The root is cast to ConstraintLayout only after all
                                            // nine lookups succeed.
                                            return new AdLargeNativeOldBinding((ConstraintLayout) rootView, adAttribution, adBody, adCallToAction, adHeadline, adIcon, adMedia, bnCl, llAdTitle, view);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if ad_icon is absent, its guard fails while viewId still equals R.id.ad_icon,
        // so the message ends in id/ad_icon. ad_media and the later ids are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
