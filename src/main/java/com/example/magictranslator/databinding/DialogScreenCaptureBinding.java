/*
 * Gives typed access to the root ConstraintLayout of a screen-capture dialog layout and to five of
 * its children: three TextViews, one ImageView and a fourth TextView. Both inflate methods
 * delegate to bind, which resolves the children one by one and throws as soon as one is absent. An
 * instance therefore exists only when the whole layout matched.
 */
package com.example.magictranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import quametor.voice.text.image.translate.R;

public final class DialogScreenCaptureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnOn;

    @NonNull
    public final ImageView imvIllusCapture;

    @NonNull
    public final TextView tvScreenCaptTitle;

    @NonNull
    public final TextView tvScreenCaptureDetail;

    /**
     * Callable only from bind; the four TextView parameters share a type, so the argument order in
     * bind must follow this parameter order exactly.
     */
    private DialogScreenCaptureBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnCancel, @NonNull TextView btnOn,
            @NonNull ImageView imvIllusCapture, @NonNull TextView tvScreenCaptTitle,
            @NonNull TextView tvScreenCaptureDetail) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOn = btnOn;
        this.imvIllusCapture = imvIllusCapture;
        this.tvScreenCaptTitle = tvScreenCaptTitle;
        this.tvScreenCaptureDetail = tvScreenCaptureDetail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching; root layout_ attributes go
     * unused because there is no parent to resolve them against.
     */
    @NonNull
    public static DialogScreenCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to inflate keeps the return value as the layout root instead of parent, and
     * addView attaches it afterwards when asked. A null parent with attachToParent true would fail
     * at addView.
     */
    @NonNull
    public static DialogScreenCaptureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_screen_capture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogScreenCaptureBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            // Lookups run in field order and stop at the first null; a root that is not a
            // ViewGroup yields null here, so btn_cancel is the id reported in that case.
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_on;
            TextView btnOn = ViewBindings.findChildViewById(rootView, id);
            if (btnOn == null) {
                break missingId;
            }

            id = R.id.imv_illus_capture;
            ImageView imvIllusCapture = ViewBindings.findChildViewById(rootView, id);
            if (imvIllusCapture == null) {
                break missingId;
            }

            id = R.id.tv_screen_capt_title;
            TextView tvScreenCaptTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvScreenCaptTitle == null) {
                break missingId;
            }

            id = R.id.tv_screen_capture_detail;
            TextView tvScreenCaptureDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvScreenCaptureDetail == null) {
                break missingId;
            }

            // Only after every lookup has passed is rootView cast, so a wrong root type surfaces
            // as ClassCastException here, never ahead of a missing-view error.
            return new DialogScreenCaptureBinding((ConstraintLayout) rootView, btnCancel, btnOn,
                    imvIllusCapture, tvScreenCaptTitle, tvScreenCaptureDetail);
        }
        // id names whichever lookup broke out of the block: for example, with btn_cancel present
        // and btn_on absent, getResourceName turns R.id.btn_on into its package:id/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
