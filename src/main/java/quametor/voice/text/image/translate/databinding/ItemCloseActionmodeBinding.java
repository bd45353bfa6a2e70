/*
 * Wraps a layout whose root is itself the close button, so the binding's root and its single field
 * are the same ImageView. bind does no child lookup; it only checks for null and casts the given
 * view.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

public final class ItemCloseActionmodeBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    /**
     * Refers to the same object as rootView, so changes made through either reference affect one
     * view.
     */
    @NonNull
    public final ImageView actionModeCloseButton;

    private ItemCloseActionmodeBinding(@NonNull ImageView rootView,
            @NonNull ImageView actionModeCloseButton) {
        this.rootView = rootView;
        this.actionModeCloseButton = actionModeCloseButton;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCloseActionmodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCloseActionmodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_close_actionmode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCloseActionmodeBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, so this explicit check is what
        // makes a null root fail, with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the root is not an ImageView; no id is checked, so any
        // ImageView root is accepted.
        ImageView actionModeCloseButton = (ImageView) rootView;

        return new ItemCloseActionmodeBinding((ImageView) rootView, actionModeCloseButton);
    }
}
