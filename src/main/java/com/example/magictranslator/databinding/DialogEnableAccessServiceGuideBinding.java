/*
 * Wraps an inflated dialog layout so that its root ConstraintLayout and five child views can be
 * reached as typed fields instead of repeated lookups. Callers either inflate the layout through
 * one of the two inflate methods, both of which end in bind, or pass an already inflated view
 * straight to bind. bind finds each child by id in a fixed order and builds an instance only once
 * all five are found, so every field is non-null and none changes afterwards.
 */
package com.example.magictranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

import quametor.voice.text.image.translate.R;

public final class DialogEnableAccessServiceGuideBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; it is the very view handed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animMagic;

    @NonNull
    public final TextView btnGotIt;

    @NonNull
    public final CardView cvServiceDet;

    @NonNull
    public final TextView tvFindService;

    @NonNull
    public final TextView tvServiceDet;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument;
     * three parameters are TextViews, so swapping two of them in the call at the end of bind would
     * still compile and silently point fields at the wrong views.
     */
    private DialogEnableAccessServiceGuideBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animMagic, @NonNull TextView btnGotIt,
            @NonNull CardView cvServiceDet, @NonNull TextView tvFindService,
            @NonNull TextView tvServiceDet) {
        this.rootView = rootView;
        this.animMagic = animMagic;
        this.btnGotIt = btnGotIt;
        this.cvServiceDet = cvServiceDet;
        this.tvFindService = tvFindService;
        this.tvServiceDet = tvServiceDet;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no parent to build LayoutParams from, so the root's
     * layout_ attributes are not applied, and the result is left unattached.
     */
    @NonNull
    public static DialogEnableAccessServiceGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so that the inflater returns the layout's own root rather
     * than parent, while parent still supplies layout params; attaching is then done by addView.
     * parent must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static DialogEnableAccessServiceGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_enable_access_service_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEnableAccessServiceGuideBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.anim_magic;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when rootView is not a ViewGroup, so such a root fails at this first
            // lookup and the error names anim_magic.
            LottieAnimationView animMagic = ViewBindings.findChildViewById(rootView, id);
            if (animMagic == null) {
                break missingId;
            }

            id = R.id.btn_got_it;
            TextView btnGotIt = ViewBindings.findChildViewById(rootView, id);
            if (btnGotIt == null) {
                break missingId;
            }

            id = R.id.cv_service_det;
            CardView cvServiceDet = ViewBindings.findChildViewById(rootView, id);
            if (cvServiceDet == null) {
                break missingId;
            }

            id = R.id.tv_find_service;
            TextView tvFindService = ViewBindings.findChildViewById(rootView, id);
            if (tvFindService == null) {
                break missingId;
            }

            id = R.id.tv_service_det;
            TextView tvServiceDet = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceDet == null) {
                break missingId;
            }

            // The cast comes only after all five lookups succeed, so a missing child is reported
            // before a root of the wrong type, which would throw ClassCastException here.
            return new DialogEnableAccessServiceGuideBinding((ConstraintLayout) rootView, animMagic,
                    btnGotIt, cvServiceDet, tvFindService, tvServiceDet);
        }
        // Reached only through a break, with id still holding the failed lookup. For example, if
        // anim_magic is found but btn_got_it is not, id is R.id.btn_got_it and the message ends
        // with its full resource name in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
