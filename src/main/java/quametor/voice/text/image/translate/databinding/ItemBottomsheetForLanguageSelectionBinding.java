/*
 * Wraps the inflated language-selection bottom-sheet layout so callers reach its search field,
 * source and destination selectors, language list and header pieces through typed fields instead
 * of repeated id lookups. Either inflate overload builds the view tree from
 * R.layout.item_bottomsheet_for_language_selection and hands it to bind, which resolves thirteen
 * child views in a fixed order and then calls the private constructor. bind can also be used on
 * its own for a view inflated elsewhere, as long as that tree has a ConstraintLayout root and
 * every required id. All fields are final, so one binding instance keeps pointing at the views it
 * found.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

public final class ItemBottomsheetForLanguageSelectionBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot narrowed to ConstraintLayout rather than the
     * plain View the ViewBinding interface declares.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clsearchView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivDestination;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivSearchCancel;

    @NonNull
    public final ImageView ivSource;

    @NonNull
    public final ImageView ivTopIndicator;

    @NonNull
    public final ConstraintLayout rlDestination;

    @NonNull
    public final ConstraintLayout rlSource;

    /**
     * Only located here; this class attaches no adapter or layout manager, so the caller must set
     * them before the list shows anything.
     */
    @NonNull
    public final RecyclerView rvLanguages;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final TextView tvDestLanguage;

    @NonNull
    public final TextView tvSourceLanguage;

    /**
     * Private so instances come only from bind, which has already checked every argument for null
     * before calling this.
     */
    private ItemBottomsheetForLanguageSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clsearchView, @NonNull EditText etSearch,
            @NonNull ImageView ivDestination, @NonNull ImageView ivIcon,
            @NonNull ImageView ivSearchCancel, @NonNull ImageView ivSource,
            @NonNull ImageView ivTopIndicator, @NonNull ConstraintLayout rlDestination,
            @NonNull ConstraintLayout rlSource, @NonNull RecyclerView rvLanguages,
            @NonNull ConstraintLayout topLayout, @NonNull TextView tvDestLanguage,
            @NonNull TextView tvSourceLanguage) {
        this.rootView = rootView;
        this.clsearchView = clsearchView;
        this.etSearch = etSearch;
        this.ivDestination = ivDestination;
        this.ivIcon = ivIcon;
        this.ivSearchCancel = ivSearchCancel;
        this.ivSource = ivSource;
        this.ivTopIndicator = ivTopIndicator;
        this.rlDestination = rlDestination;
        this.rlSource = rlSource;
        this.rvLanguages = rvLanguages;
        this.topLayout = topLayout;
        this.tvDestLanguage = tvDestLanguage;
        this.tvSourceLanguage = tvSourceLanguage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout params from, so the root's own
     * layout width and height attributes are not applied until it is added somewhere.
     */
    @NonNull
    public static ItemBottomsheetForLanguageSelectionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBottomsheetForLanguageSelectionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is left to the explicit addView below, so parent must be non-null whenever
        // attachToParent is true or addView throws.
        View root = inflater.inflate(R.layout.item_bottomsheet_for_language_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a binding only when all thirteen children are found beneath rootView; otherwise it
     * leaves the labeled block and throws.
     */
    @NonNull
    public static ItemBottomsheetForLanguageSelectionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // A break out of this labeled block skips the constructor call and lands on the error path
        // with id still set to the last id tried, so lookup order decides which view is reported:
        // if etSearch and ivIcon were both absent, the message would name etSearch.
        missingId: {
            id = R.id.clsearchView;
            ConstraintLayout clsearchView = ViewBindings.findChildViewById(rootView, R.id.clsearchView);
            if (clsearchView == null) {
                break missingId;
            }

            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, R.id.etSearch);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ivDestination;
            ImageView ivDestination = ViewBindings.findChildViewById(rootView, R.id.ivDestination);
            if (ivDestination == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivSearchCancel;
            ImageView ivSearchCancel = ViewBindings.findChildViewById(rootView, R.id.ivSearchCancel);
            if (ivSearchCancel == null) {
                break missingId;
            }

            id = R.id.ivSource;
            ImageView ivSource = ViewBindings.findChildViewById(rootView, R.id.ivSource);
            if (ivSource == null) {
                break missingId;
            }

            id = R.id.ivTopIndicator;
            ImageView ivTopIndicator = ViewBindings.findChildViewById(rootView, R.id.ivTopIndicator);
            if (ivTopIndicator == null) {
                break missingId;
            }

            id = R.id.rlDestination;
            ConstraintLayout rlDestination = ViewBindings.findChildViewById(rootView, R.id.rlDestination);
            if (rlDestination == null) {
                break missingId;
            }

            id = R.id.rlSource;
            ConstraintLayout rlSource = ViewBindings.findChildViewById(rootView, R.id.rlSource);
            if (rlSource == null) {
                break missingId;
            }

            id = R.id.rvLanguages;
            RecyclerView rvLanguages = ViewBindings.findChildViewById(rootView, R.id.rvLanguages);
            if (rvLanguages == null) {
                break missingId;
            }

            id = R.id.topLayout;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, R.id.topLayout);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tvDestLanguage;
            TextView tvDestLanguage = ViewBindings.findChildViewById(rootView, R.id.tvDestLanguage);
            if (tvDestLanguage == null) {
                break missingId;
            }

            id = R.id.tvSourceLanguage;
            TextView tvSourceLanguage = ViewBindings.findChildViewById(rootView, R.id.tvSourceLanguage);
            if (tvSourceLanguage == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after
            // every child was found.
            return new ItemBottomsheetForLanguageSelectionBinding((ConstraintLayout) rootView,
                    clsearchView, etSearch, ivDestination, ivIcon, ivSearchCancel, ivSource,
                    ivTopIndicator, rlDestination, rlSource, rvLanguages, topLayout, tvDestLanguage,
                    tvSourceLanguage);
        }
        // Turns the numeric id into its package-qualified resource name so the exception names the
        // view instead of showing an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
