/*
 * Gives typed access to the four views of the dialog_rating layout, one of them a SimpleRatingBar
 * from an external rating widget library. Both inflate overloads end in bind, which finds every
 * child by id before the private constructor runs. If any id is absent, bind throws
 * NullPointerException naming the first one it could not find.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import androidx.viewbinding.ViewBindings;

public final class DialogRatingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnExit;

    @NonNull
    public final TextView labelDescription;

    @NonNull
    public final SimpleRatingBar ratingBar;

    private DialogRatingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
            @NonNull TextView btnExit, @NonNull TextView labelDescription,
            @NonNull SimpleRatingBar ratingBar) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnExit = btnExit;
        this.labelDescription = labelDescription;
        this.ratingBar = ratingBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params are derived for the root and no attachment happens.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and calling addView afterwards keeps the returned
        // view equal to the layout root, which is what bind needs.
        View root = inflater.inflate(R.layout.dialog_rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRatingBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so when a break leaves this block, it still holds the
        // id of the missing view.
        missingId: {
            // The order here decides which id is reported: with btnExit and ratingBar both
            // missing, the message names btnExit.
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnExit;
            TextView btnExit = ViewBindings.findChildViewById(rootView, id);
            if (btnExit == null) {
                break missingId;
            }

            id = R.id.labelDescription;
            TextView labelDescription = ViewBindings.findChildViewById(rootView, id);
            if (labelDescription == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            // The lookup's generic result is cast to SimpleRatingBar here, so a plain view
            // carrying this id would throw ClassCastException.
            SimpleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            // The layout's top element must be a ConstraintLayout; the root is cast directly
            // rather than looked up.
            return new DialogRatingBinding((ConstraintLayout) rootView, btnCancel, btnExit, labelDescription, ratingBar);
        }
        // The failing id is converted to its resource name, such as package:id/ratingBar, so the
        // exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
