/*
 * Wraps the include_single_plan_comparison_table layout, whose root is a LinearLayout, and exposes
 * only that root. No child views are looked up. Both inflate overloads end in bind, which checks
 * for null and casts.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

public final class IncludeSinglePlanComparisonTableBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private IncludeSinglePlanComparisonTableBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeSinglePlanComparisonTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeSinglePlanComparisonTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only lends layout params here. Attaching is done by addView below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.include_single_plan_comparison_table, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeSinglePlanComparisonTableBinding bind(@NonNull View rootView) {
        // Casting null never fails, so without this check a null root would yield a binding whose
        // getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new IncludeSinglePlanComparisonTableBinding((LinearLayout) rootView);
    }
}
