/*
 * Binds a small layout whose root ConstraintLayout holds one required TextView, and exposes that
 * root a second time as a named field. inflate delegates to bind, which searches only for the
 * TextView and throws with the id's resource name if it is absent.
 */
package com.example.magictranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import quametor.voice.text.image.translate.R;

public final class MagicDetailLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDetails;

    /**
     * Always the same object as rootView: bind fills it with the root itself rather than
     * searching, so this field and getRoot() return one view.
     */
    @NonNull
    public final ConstraintLayout tvDetailsParent;

    private MagicDetailLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvDetails, @NonNull ConstraintLayout tvDetailsParent) {
        this.rootView = rootView;
        this.tvDetails = tvDetails;
        this.tvDetailsParent = tvDetailsParent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MagicDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MagicDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's own root comes back; addView then attaches it,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.magic_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MagicDetailLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.tv_details;
            // The only search in bind; it looks below rootView, so a root that is not a ViewGroup
            // makes it return null and sends control to the throw.
            TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvDetails == null) {
                break missingId;
            }

            // No lookup here, so this step cannot fail; the throw below is reached only when
            // tv_details is missing.
            ConstraintLayout tvDetailsParent = (ConstraintLayout) rootView;

            return new MagicDetailLayoutBinding((ConstraintLayout) rootView, tvDetails,
                    tvDetailsParent);
        }
        // The message carries the full resource name of tv_details in package:id/entry form, the
        // only id that can be reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
