/*
 * Binds a layout whose root ConstraintLayout holds an ImageView and a second view of any type,
 * both required. Both inflate methods delegate to bind, which checks the two ids in order and
 * throws naming the first one absent.
 */
package com.example.magictranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import quametor.voice.text.image.translate.R;

public final class MagicSearchViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgSearch;

    /**
     * Declared as plain View, so whatever view type carries view_in_bound in the layout is
     * accepted with no narrower cast that could fail.
     */
    @NonNull
    public final View viewInBound;

    private MagicSearchViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgSearch, @NonNull View viewInBound) {
        this.rootView = rootView;
        this.imgSearch = imgSearch;
        this.viewInBound = viewInBound;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MagicSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MagicSearchViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value; attaching happens through addView,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.magic_search_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MagicSearchViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.img_search;
            // Searches only below rootView; a root that is not a ViewGroup returns null here, so
            // img_search is then the id named in the error.
            ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
            if (imgSearch == null) {
                break missingId;
            }

            id = R.id.view_in_bound;
            View viewInBound = ViewBindings.findChildViewById(rootView, id);
            if (viewInBound == null) {
                break missingId;
            }

            // The root cast happens last, after both lookups, so a missing child is reported
            // before any ClassCastException from a root of another type.
            return new MagicSearchViewBinding((ConstraintLayout) rootView, imgSearch, viewInBound);
        }
        // With img_search found and view_in_bound missing, id is R.id.view_in_bound and
        // getResourceName gives its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
