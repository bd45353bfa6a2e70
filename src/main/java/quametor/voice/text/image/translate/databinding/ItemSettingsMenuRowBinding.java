/*
 * Binds the item_settings_menu_row layout: a LinearLayout root with a Lottie animation view, three
 * image views and a label. inflate passes the new tree to bind. bind resolves anim_dot,
 * imgOfflinePremium, rowChevron, rowIcon and rowLabel in that order and builds the binding only
 * when all five are present, throwing with the first missing id otherwise. The fields are final
 * and public, so callers read the child views directly after binding.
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
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

public final class ItemSettingsMenuRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Bound from R.id.anim_dot. The field name differs from the resource id, which matters when
     * matching it against the layout.
     */
    @NonNull
    public final LottieAnimationView animDot;
    @NonNull
    public final ImageView imgOfflinePremium;
    @NonNull
    public final ImageView rowChevron;
    @NonNull
    public final ImageView rowIcon;
    @NonNull
    public final TextView rowLabel;

    private ItemSettingsMenuRowBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView animDot,
            @NonNull ImageView imgOfflinePremium, @NonNull ImageView rowChevron, @NonNull ImageView rowIcon,
            @NonNull TextView rowLabel) {
        this.rootView = rootView;
        this.animDot = animDot;
        this.imgOfflinePremium = imgOfflinePremium;
        this.rowChevron = rowChevron;
        this.rowIcon = rowIcon;
        this.rowLabel = rowLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSettingsMenuRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingsMenuRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches. parent only shapes layout params, and addView below runs only
        // for attachToParent true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_settings_menu_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSettingsMenuRowBinding bind(@NonNull View rootView) {
        int id;
        // A null at any step ends the block with id still naming that view. For example, a missing
        // rowChevron gives a message with the resource name of R.id.rowChevron.
        missingId: {
            id = R.id.anim_dot;
            // The cast throws ClassCastException if the view with this id is not a
            // LottieAnimationView. The later ImageView and TextView casts behave the same way.
            LottieAnimationView animDot = ViewBindings.findChildViewById(rootView, R.id.anim_dot);
            if (animDot != null) {
                id = R.id.imgOfflinePremium;
                ImageView imgOfflinePremium = ViewBindings.findChildViewById(rootView, R.id.imgOfflinePremium);
                if (imgOfflinePremium != null) {
                    id = R.id.rowChevron;
                    ImageView rowChevron = ViewBindings.findChildViewById(rootView, R.id.rowChevron);
                    if (rowChevron != null) {
                        id = R.id.rowIcon;
                        ImageView rowIcon = ViewBindings.findChildViewById(rootView, R.id.rowIcon);
                        if (rowIcon != null) {
                            id = R.id.rowLabel;
                            TextView rowLabel = ViewBindings.findChildViewById(rootView, R.id.rowLabel);
                            if (rowLabel != null) {
                                // rootView must be a LinearLayout or this cast fails after all
                                // five lookups have succeeded.
                                return new ItemSettingsMenuRowBinding((LinearLayout) rootView, animDot,
                                        imgOfflinePremium, rowChevron, rowIcon, rowLabel);
                            }
                            break missingId;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
