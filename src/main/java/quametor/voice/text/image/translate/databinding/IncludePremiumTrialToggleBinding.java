/*
 * Binds the include_premium_trial_toggle layout to typed fields, so callers reach the toggle
 * container, its thumb and track views and the prompt text without repeated lookups. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order and builds the object
 * only when all four are found. The fields are final and set once in the private constructor, so
 * an instance always holds the views found at bind time.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

public final class IncludePremiumTrialToggleBinding implements ViewBinding {
    /**
     * This is the same object that was passed to bind, returned by getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout switchFreeTrial;
    @NonNull
    public final View switchFreeTrialThumb;
    @NonNull
    public final View switchFreeTrialTrack;
    @NonNull
    public final TextView tvFreeTrialPrompt;

    private IncludePremiumTrialToggleBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout switchFreeTrial,
            @NonNull View switchFreeTrialThumb, @NonNull View switchFreeTrialTrack, @NonNull TextView tvFreeTrialPrompt) {
        this.rootView = rootView;
        this.switchFreeTrial = switchFreeTrial;
        this.switchFreeTrialThumb = switchFreeTrialThumb;
        this.switchFreeTrialTrack = switchFreeTrialTrack;
        this.tvFreeTrialPrompt = tvFreeTrialPrompt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludePremiumTrialToggleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludePremiumTrialToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed even when attaching, so parent only supplies layout params and the
        // addView below does the attaching. attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.include_premium_trial_toggle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludePremiumTrialToggleBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the current lookup, so a null result falls out of this block
        // and the throw names that view. For example, a missing thumb leaves id at
        // R.id.switchFreeTrialThumb.
        missingId: {
            id = R.id.switchFreeTrial;
            FrameLayout switchFreeTrial = ViewBindings.findChildViewById(rootView, R.id.switchFreeTrial);
            if (switchFreeTrial != null) {
                id = R.id.switchFreeTrialThumb;
                View switchFreeTrialThumb = ViewBindings.findChildViewById(rootView, R.id.switchFreeTrialThumb);
                if (switchFreeTrialThumb != null) {
                    id = R.id.switchFreeTrialTrack;
                    View switchFreeTrialTrack = ViewBindings.findChildViewById(rootView, R.id.switchFreeTrialTrack);
                    if (switchFreeTrialTrack != null) {
                        id = R.id.tvFreeTrialPrompt;
                        TextView tvFreeTrialPrompt = ViewBindings.findChildViewById(rootView, R.id.tvFreeTrialPrompt);
                        if (tvFreeTrialPrompt != null) {
                            // Each cast throws ClassCastException if the view found is not of the
                            // expected type, the root included.
                            return new IncludePremiumTrialToggleBinding((ConstraintLayout) rootView, switchFreeTrial,
                                    switchFreeTrialThumb, switchFreeTrialTrack, tvFreeTrialPrompt);
                        }
                        break missingId;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
