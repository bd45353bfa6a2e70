/*
 * Binds the category item layout, a CardView showing a category image, its name, a phrase count
 * and an arrow icon. The one-argument inflate delegates to the three-argument one, which inflates
 * R.layout.item_category, optionally adds it to a parent and calls bind. bind requires all four
 * child ids beneath the root and throws with the resource name of the first one it cannot find.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCategoryBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Typed as AppCompatImageView rather than plain ImageView, so the layout's arrow view must be
     * that class or a subclass for the lookup to assign.
     */
    @NonNull
    public final AppCompatImageView arrow;

    @NonNull
    public final ImageView ivCategory;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvPhraseCount;

    private ItemCategoryBinding(@NonNull CardView rootView, @NonNull AppCompatImageView arrow,
            @NonNull ImageView ivCategory, @NonNull TextView tvCategory,
            @NonNull TextView tvPhraseCount) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.ivCategory = ivCategory;
        this.tvCategory = tvCategory;
        this.tvPhraseCount = tvPhraseCount;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * No parent means the root's layout params from XML are not applied; use the three-argument
     * form when the item's width and height attributes matter.
     */
    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCategoryBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // Order here is arrow, ivCategory, tvCategory, tvPhraseCount; when several are missing,
        // only the earliest in this order appears in the exception.
        missingId: {
            id = R.id.arrow;
            AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, R.id.arrow);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.ivCategory;
            ImageView ivCategory = ViewBindings.findChildViewById(rootView, R.id.ivCategory);
            if (ivCategory == null) {
                break missingId;
            }

            id = R.id.tvCategory;
            TextView tvCategory = ViewBindings.findChildViewById(rootView, R.id.tvCategory);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tvPhraseCount;
            TextView tvPhraseCount = ViewBindings.findChildViewById(rootView, R.id.tvPhraseCount);
            if (tvPhraseCount == null) {
                break missingId;
            }

            return new ItemCategoryBinding((CardView) rootView, arrow, ivCategory, tvCategory,
                    tvPhraseCount);
        }
        // getResourceName gives the package-qualified name, so an id absent from this layout shows
        // up as a named view in the crash message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
