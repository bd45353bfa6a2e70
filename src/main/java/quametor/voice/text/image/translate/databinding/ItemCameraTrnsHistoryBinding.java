/*
 * Gives typed access to the views of one camera translation history card, a CardView holding a
 * circular image, a selector icon, a date and a language label. inflate builds the tree from
 * R.layout.item_camera_trns_history and passes it to bind, which looks up five children in order
 * and fails with the resource name of the first one missing. Each view is captured once, so code
 * holding the binding can reuse it without further lookups.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCameraTrnsHistoryBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ConstraintLayout clBottom;

    /**
     * Third-party CircleImageView; the layout must declare this class or a subclass, since the
     * lookup result is assigned to this type and any other widget fails with ClassCastException.
     */
    @NonNull
    public final CircleImageView ivHistory;

    @NonNull
    public final ImageView ivSelector;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvLanguage;

    private ItemCameraTrnsHistoryBinding(@NonNull CardView rootView,
            @NonNull ConstraintLayout clBottom, @NonNull CircleImageView ivHistory,
            @NonNull ImageView ivSelector, @NonNull TextView tvDate, @NonNull TextView tvLanguage) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.ivHistory = ivHistory;
        this.ivSelector = ivSelector;
        this.tvDate = tvDate;
        this.tvLanguage = tvLanguage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCameraTrnsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the parent must be non-null; the inflater is told not to attach, so
     * addView is the only place the card joins the parent.
     */
    @NonNull
    public static ItemCameraTrnsHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_camera_trns_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCameraTrnsHistoryBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // Lookups run in field order; the first null breaks out with id naming that view and skips
        // the constructor.
        missingId: {
            id = R.id.clBottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, R.id.clBottom);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.ivHistory;
            CircleImageView ivHistory = ViewBindings.findChildViewById(rootView, R.id.ivHistory);
            if (ivHistory == null) {
                break missingId;
            }

            id = R.id.ivSelector;
            ImageView ivSelector = ViewBindings.findChildViewById(rootView, R.id.ivSelector);
            if (ivSelector == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tvDate);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvLanguage;
            TextView tvLanguage = ViewBindings.findChildViewById(rootView, R.id.tvLanguage);
            if (tvLanguage == null) {
                break missingId;
            }

            // The layout root must be a CardView; any other root type fails this cast.
            return new ItemCameraTrnsHistoryBinding((CardView) rootView, clBottom, ivHistory,
                    ivSelector, tvDate, tvLanguage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
