/*
 * Binds the item_language_layout_figma layout, a ConstraintLayout root with a check image and a
 * language label. inflate builds the view tree and passes it to bind. bind finds ivLanguageCheck,
 * then tvLanguage, and returns a binding only when both exist. The fields are final and fixed at
 * bind time.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

public final class ItemLanguageLayoutFigmaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivLanguageCheck;
    @NonNull
    public final TextView tvLanguage;

    private ItemLanguageLayoutFigmaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLanguageCheck,
            @NonNull TextView tvLanguage) {
        this.rootView = rootView;
        this.ivLanguageCheck = ivLanguageCheck;
        this.tvLanguage = tvLanguage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLanguageLayoutFigmaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageLayoutFigmaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is not attached during inflation. parent, if given, only shapes its layout
        // params, and attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_language_layout_figma, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageLayoutFigmaBinding bind(@NonNull View rootView) {
        int id;
        // If ivLanguageCheck is missing, the if fails, the block ends and the throw reports
        // R.id.ivLanguageCheck. If only tvLanguage is missing, the break below reports
        // R.id.tvLanguage.
        missingId: {
            id = R.id.ivLanguageCheck;
            ImageView ivLanguageCheck = ViewBindings.findChildViewById(rootView, R.id.ivLanguageCheck);
            if (ivLanguageCheck != null) {
                id = R.id.tvLanguage;
                TextView tvLanguage = ViewBindings.findChildViewById(rootView, R.id.tvLanguage);
                if (tvLanguage != null) {
                    // The root cast throws ClassCastException if the inflated root is not a
                    // ConstraintLayout.
                    return new ItemLanguageLayoutFigmaBinding((ConstraintLayout) rootView, ivLanguageCheck,
                            tvLanguage);
                }
                break missingId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
