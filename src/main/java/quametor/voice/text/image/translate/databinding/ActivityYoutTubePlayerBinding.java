/*
 * Binds the activity_yout_tube_player layout, whose root must be a ConstraintLayout, by finding
 * its single YouTubePlayerView under id youtubePlayerView and throwing a NullPointerException that
 * names that id if it is absent.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import com.google.android.youtube.player.YouTubePlayerView;

import androidx.viewbinding.ViewBindings;

public final class ActivityYoutTubePlayerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final YouTubePlayerView youtubePlayerView;

    private ActivityYoutTubePlayerBinding(@NonNull ConstraintLayout rootView, @NonNull YouTubePlayerView youtubePlayerView) {
        this.rootView = rootView;
        this.youtubePlayerView = youtubePlayerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityYoutTubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYoutTubePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the new root is returned and bound. The parent is only added to
        // afterwards, and it must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_yout_tube_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYoutTubePlayerBinding bind(@NonNull View rootView) {
        // With one view to find, the id is used directly rather than through a viewId variable.
        // The same constant is repeated in the throw below, so both places must change together.
        YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, R.id.youtubePlayerView);
        if (youtubePlayerView != null) {
            return new ActivityYoutTubePlayerBinding((ConstraintLayout) rootView, youtubePlayerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.youtubePlayerView)));
    }
}
