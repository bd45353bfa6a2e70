/*
 * Binds the first_onboarding layout's two image views and heading text to typed fields. The
 * inflate overloads create the tree and call bind, which finds the three children in order and
 * then builds the instance. If one is missing, bind throws NullPointerException with that view's
 * resource name.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

public final class FirstOnboardingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView bgImg;

    @NonNull
    public final TextView headingTV;

    @NonNull
    public final AppCompatImageView imgOnBoarding;

    private FirstOnboardingBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView bgImg, @NonNull TextView headingTV,
            @NonNull AppCompatImageView imgOnBoarding) {
        this.rootView = rootView;
        this.bgImg = bgImg;
        this.headingTV = headingTV;
        this.imgOnBoarding = imgOnBoarding;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FirstOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither given container layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FirstOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the layout root; addView below handles
        // attachment and needs a non-null parent.
        View root = inflater.inflate(R.layout.first_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FirstOnboardingBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so after a break it names the missing view.
        int id;
        missingId: {
            // bg_img is searched first; if it and imgOnBoarding were both absent, only bg_img is
            // reported.
            id = R.id.bg_img;
            AppCompatImageView bgImg = ViewBindings.findChildViewById(rootView, id);
            if (bgImg == null) {
                break missingId;
            }

            id = R.id.headingTV;
            TextView headingTV = ViewBindings.findChildViewById(rootView, id);
            if (headingTV == null) {
                break missingId;
            }

            id = R.id.imgOnBoarding;
            AppCompatImageView imgOnBoarding = ViewBindings.findChildViewById(rootView, id);
            if (imgOnBoarding == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout; it runs only
            // after all three children were found.
            return new FirstOnboardingBinding((ConstraintLayout) rootView, bgImg, headingTV,
                    imgOnBoarding);
        }
        // The id left in the variable becomes a name such as package:id/headingTV for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
