/*
 * Binds the four child views of the activity_camera_history layout, plus its ConstraintLayout
 * root, to typed fields. Both inflate methods end in bind, which looks up ad_frame, rvHistory,
 * toolbar and txtDataFound in that order and throws a NullPointerException naming the first one
 * that is absent.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityCameraHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adFrame;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final MaterialTextView txtDataFound;

    /**
     * Only stores the references; bind is its only caller and has already checked each one for
     * null.
     */
    private ActivityCameraHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adFrame, @NonNull RecyclerView rvHistory,
            @NonNull Toolbar toolbar, @NonNull MaterialTextView txtDataFound) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.rvHistory = rvHistory;
        this.toolbar = toolbar;
        this.txtDataFound = txtDataFound;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the root by hand, so bind receives the layout root
     * and not the parent; a true attachToParent requires a non-null parent.
     */
    @NonNull
    public static ActivityCameraHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_camera_history, parent, false);
        // The root is attached before bind runs, so a missing-view exception from bind leaves it
        // already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the throw below with id still holding that lookup's value.
        // For example, if rvHistory is absent, the error names rvHistory and toolbar is never
        // searched.
        missingId: {
            id = R.id.ad_frame;
            FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
            if (adFrame == null) {
                break missingId;
            }

            id = R.id.rvHistory;
            RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvHistory == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txtDataFound;
            MaterialTextView txtDataFound = ViewBindings.findChildViewById(rootView, id);
            if (txtDataFound == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of another type throws a
            // ClassCastException here even when all four children exist.
            return new ActivityCameraHistoryBinding((ConstraintLayout) rootView, adFrame, rvHistory,
                    toolbar, txtDataFound);
        }
        // The resource name, not the numeric id, goes into the message, so the absent view can be
        // matched directly to its XML id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
