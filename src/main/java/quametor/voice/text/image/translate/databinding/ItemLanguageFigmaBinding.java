/*
 * Binds the item_language_figma layout: a ConstraintLayout root holding two image views and two
 * text views, reached through public final fields. inflate creates the view tree and hands it to
 * bind. bind resolves the children in the order ivFlag, ivSelection, tvCountryName, tvName and
 * constructs the binding only if every lookup succeeds. Otherwise it throws, naming the first
 * missing id.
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

public final class ItemLanguageFigmaBinding implements ViewBinding {
    /**
     * Kept private. Callers get it through getRoot, which returns the exact view passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivFlag;
    @NonNull
    public final ImageView ivSelection;
    @NonNull
    public final TextView tvCountryName;
    @NonNull
    public final TextView tvName;

    private ItemLanguageFigmaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFlag,
            @NonNull ImageView ivSelection, @NonNull TextView tvCountryName, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivFlag = ivFlag;
        this.ivSelection = ivSelection;
        this.tvCountryName = tvCountryName;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLanguageFigmaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageFigmaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the root takes layout params from parent but is added only by
        // addView below, and only when asked.
        View root = inflater.inflate(R.layout.item_language_figma, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageFigmaBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup. A null result skips the remaining lookups and
        // reaches the throw with that id. For example, a missing tvCountryName gives a message
        // with its resource name.
        missingId: {
            id = R.id.ivFlag;
            ImageView ivFlag = ViewBindings.findChildViewById(rootView, R.id.ivFlag);
            if (ivFlag != null) {
                id = R.id.ivSelection;
                ImageView ivSelection = ViewBindings.findChildViewById(rootView, R.id.ivSelection);
                if (ivSelection != null) {
                    id = R.id.tvCountryName;
                    TextView tvCountryName = ViewBindings.findChildViewById(rootView, R.id.tvCountryName);
                    if (tvCountryName != null) {
                        id = R.id.tvName;
                        TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
                        if (tvName != null) {
                            return new ItemLanguageFigmaBinding((ConstraintLayout) rootView, ivFlag, ivSelection,
                                    tvCountryName, tvName);
                        }
                        // Reached only when tvName is null. It leaves the block so the throw runs
                        // with id set to R.id.tvName.
                        break missingId;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
