/*
 * Binds the activity_history layout to an ad frame, a toolbar, a TabLayout and a ViewPager2. The
 * inflate methods lead into bind, which finds the four children under the root in order and throws
 * with the first missing id's name if any is absent. getRoot returns the root ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import quametor.voice.text.image.translate.R;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityHistoryBinding implements ViewBinding {

    @NonNull
    public final FrameLayout adFrame;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager2 vpHistory;

    private ActivityHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame,
                                   @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
                                   @NonNull ViewPager2 vpHistory) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.vpHistory = vpHistory;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Runs the lookups once inside do-while(false) so that break can reach the error path, and id
     * holds the id of the lookup in progress. If, say, tabLayout were absent, adFrame is found,
     * the break leaves id as R.id.tabLayout, and toolbar and vpHistory are never searched.
     */
    @NonNull
    public static ActivityHistoryBinding bind(@NonNull View view) {
        int id;
        // a missing view breaks out with its id still set
        do {
        id = R.id.ad_frame;
        FrameLayout adFrame = ViewBindings.findChildViewById(view, id);
        if (adFrame == null) break;

        id = R.id.tabLayout;
        TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
        if (tabLayout == null) break;

        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar == null) break;

        id = R.id.vpHistory;
        ViewPager2 vpHistory = ViewBindings.findChildViewById(view, id);
        if (vpHistory == null) break;

        // The root cast happens only after all four children are found; a root of another type
        // throws ClassCastException here.
        return new ActivityHistoryBinding((ConstraintLayout) view, adFrame, tabLayout, toolbar, vpHistory);
        } while (false);
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflated unattached so the call returns the layout's top view, not parent. parent must
        // be non-null when attachToRoot is true, and the root is added to it by hand before bind
        // runs.
        View root = inflater.inflate(R.layout.activity_history, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }
}
