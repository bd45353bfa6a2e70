/*
 * Binds the views of the dialog_premium_offer layout to typed public fields so callers skip
 * repeated findViewById calls. Both inflate overloads build the view tree and then call bind. bind
 * looks up each required child by id and only then calls the private constructor, so a returned
 * instance never holds a null field. bind can also wrap a tree that was inflated elsewhere.
 * getRoot returns the ConstraintLayout at the top of that tree.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are created only through bind, because the constructor is private, so every field
 * below is filled once an instance exists.
 */
public final class DialogPremiumOfferBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnPurchase;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivOffer;

    @NonNull
    public final RelativeLayout rlYearly;

    @NonNull
    public final TextView tvActualPrice;

    @NonNull
    public final TextView tvHeading;

    @NonNull
    public final TextView tvOff;

    @NonNull
    public final TextView tvOfferPrice;

    @NonNull
    public final ImageView view3;

    private DialogPremiumOfferBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnPurchase, @NonNull Guideline guideline1, @NonNull ImageView ivCancel,
            @NonNull ImageView ivOffer, @NonNull RelativeLayout rlYearly,
            @NonNull TextView tvActualPrice, @NonNull TextView tvHeading, @NonNull TextView tvOff,
            @NonNull TextView tvOfferPrice, @NonNull ImageView view3) {
        this.rootView = rootView;
        this.btnPurchase = btnPurchase;
        this.guideline1 = guideline1;
        this.ivCancel = ivCancel;
        this.ivOffer = ivOffer;
        this.rlYearly = rlYearly;
        this.tvActualPrice = tvActualPrice;
        this.tvHeading = tvHeading;
        this.tvOff = tvOff;
        this.tvOfferPrice = tvOfferPrice;
        this.view3 = view3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPremiumOfferBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's own layout_ attributes have no container to build layout
        // params from, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPremiumOfferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false and added by hand below. The
        // parent still supplies layout params, and bind receives the layout's root rather than the
        // parent that LayoutInflater returns when it attaches.
        View root = inflater.inflate(R.layout.dialog_premium_offer, parent, false);
        if (attachToParent) {
            // Passing true requires a non-null parent, since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPremiumOfferBinding bind(@NonNull View rootView) {
        // At each step, id holds the id being searched for, so after a break it names the first
        // view that was not found.
        int id;
        // Every failed lookup breaks out of this labeled block. The only normal exit is the return
        // at its end, so the code after the block runs only on failure.
        missingId: {
            // Lookups run in this fixed order. If btnPurchase and tvOff were both absent, only
            // btnPurchase would be reported.
            id = R.id.btnPurchase;
            // The generic result is cast to the declared type at this assignment, so a view with
            // this id but a different class throws ClassCastException.
            Button btnPurchase = ViewBindings.findChildViewById(rootView, id);
            if (btnPurchase == null) {
                break missingId;
            }

            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.ivCancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.ivOffer;
            ImageView ivOffer = ViewBindings.findChildViewById(rootView, id);
            if (ivOffer == null) {
                break missingId;
            }

            id = R.id.rlYearly;
            RelativeLayout rlYearly = ViewBindings.findChildViewById(rootView, id);
            if (rlYearly == null) {
                break missingId;
            }

            id = R.id.tvActualPrice;
            TextView tvActualPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvActualPrice == null) {
                break missingId;
            }

            id = R.id.tvHeading;
            TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) {
                break missingId;
            }

            id = R.id.tvOff;
            TextView tvOff = ViewBindings.findChildViewById(rootView, id);
            if (tvOff == null) {
                break missingId;
            }

            id = R.id.tvOfferPrice;
            TextView tvOfferPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferPrice == null) {
                break missingId;
            }

            id = R.id.view3;
            ImageView view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // The root is cast rather than searched for. A layout whose top element is not a
            // ConstraintLayout fails here, after all ten children were found.
            return new DialogPremiumOfferBinding((ConstraintLayout) rootView, btnPurchase,
                    guideline1, ivCancel, ivOffer, rlYearly, tvActualPrice, tvHeading, tvOff,
                    tvOfferPrice, view3);
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/view3
        // when the last lookup is the one that fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
