/*
 * Wraps the dialog_remove_ads layout in an object that holds its button, two image views and three
 * text views as final fields. Either inflate overload creates the tree from the layout, optionally
 * adds it to a parent, and hands the root to bind. bind resolves the six children in a fixed order
 * and fails on the first one missing, so no half-filled instance is ever built. getRoot exposes
 * the ConstraintLayout that everything hangs from.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

/**
 * Fields are assigned once in the private constructor, which only bind calls after every lookup
 * succeeded.
 */
public final class DialogRemoveAdsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnRemoveAds;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivRemoveAds;

    @NonNull
    public final TextView tvHeading;

    @NonNull
    public final TextView tvRemoveAds;

    @NonNull
    public final TextView tvSubHeading;

    private DialogRemoveAdsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnRemoveAds, @NonNull ImageView ivCancel, @NonNull ImageView ivRemoveAds,
            @NonNull TextView tvHeading, @NonNull TextView tvRemoveAds,
            @NonNull TextView tvSubHeading) {
        this.rootView = rootView;
        this.btnRemoveAds = btnRemoveAds;
        this.ivCancel = ivCancel;
        this.ivRemoveAds = ivRemoveAds;
        this.tvHeading = tvHeading;
        this.tvRemoveAds = tvRemoveAds;
        this.tvSubHeading = tvSubHeading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers that attach the view themselves, for example when it is set
        // as a dialog's content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout_ attributes become real layout params, but
        // attach stays false, so the inflater returns the layout root and not the parent.
        View root = inflater.inflate(R.layout.dialog_remove_ads, parent, false);
        // When true, parent must not be null, because it receives the view through addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRemoveAdsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. The exception path after the block reads it to
        // name the missing view.
        int id;
        missingId: {
            // Each lookup below follows the same pattern: set id, search under the root, and break
            // out on null. The first gap in this order is the one reported.
            id = R.id.btnRemoveAds;
            // The result's type is fixed by this assignment, so a view of another class with this
            // id throws ClassCastException.
            Button btnRemoveAds = ViewBindings.findChildViewById(rootView, id);
            if (btnRemoveAds == null) {
                break missingId;
            }

            id = R.id.ivCancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.ivRemoveAds;
            ImageView ivRemoveAds = ViewBindings.findChildViewById(rootView, id);
            if (ivRemoveAds == null) {
                break missingId;
            }

            id = R.id.tvHeading;
            TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) {
                break missingId;
            }

            id = R.id.tvRemoveAds;
            TextView tvRemoveAds = ViewBindings.findChildViewById(rootView, id);
            if (tvRemoveAds == null) {
                break missingId;
            }

            id = R.id.tvSubHeading;
            TextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvSubHeading == null) {
                break missingId;
            }

            // Reached only when all six lookups returned views. The cast requires the layout's top
            // element to be a ConstraintLayout.
            return new DialogRemoveAdsBinding((ConstraintLayout) rootView, btnRemoveAds, ivCancel,
                    ivRemoveAds, tvHeading, tvRemoveAds, tvSubHeading);
        }
        // The numeric id is mapped to its resource name, for example package:id/tvSubHeading, so
        // the failure points at the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
