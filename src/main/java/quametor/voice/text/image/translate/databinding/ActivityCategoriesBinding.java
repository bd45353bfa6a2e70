/*
 * Binds the fourteen child views of the activity_categories layout, plus its ConstraintLayout
 * root, to typed fields. Both inflate methods inflate the layout without attaching it, optionally
 * add it to a parent, and pass the root to bind. bind searches for each id in a fixed order and
 * builds the binding through the private constructor only once all of them are found. The first
 * absent id ends the search with a NullPointerException carrying that view's resource name.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and set once from bind's results, so each one keeps the view found
 * at bind time for the life of the binding.
 */
public final class ActivityCategoriesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adFrame;

    @NonNull
    public final AppCompatImageView btnSwitchLanguage;

    @NonNull
    public final ConstraintLayout clLanguages;

    /**
     * Filled from the cl_no_data id, and the view behind it is a LinearLayout, so a search of the
     * layout XML must use that id rather than the field name.
     */
    @NonNull
    public final LinearLayout clNoData;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivHistory;

    @NonNull
    public final LinearLayout llDesLang;

    @NonNull
    public final LinearLayout llSourceLang;

    /**
     * Filled from the proress_bar_dic id and typed as a FrameLayout; the field name follows that
     * id's spelling.
     */
    @NonNull
    public final FrameLayout proressBarDic;

    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView tvDestLanguage;

    @NonNull
    public final TextView tvSourceLanguage;

    /**
     * Stores the references unchanged; the constructor is private, so bind is the only way to
     * create an instance and no field can start out null.
     */
    private ActivityCategoriesBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adFrame, @NonNull AppCompatImageView btnSwitchLanguage,
            @NonNull ConstraintLayout clLanguages, @NonNull LinearLayout clNoData,
            @NonNull ImageView ivBack, @NonNull ImageView ivHistory,
            @NonNull LinearLayout llDesLang, @NonNull LinearLayout llSourceLang,
            @NonNull FrameLayout proressBarDic, @NonNull RecyclerView rvCategory,
            @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
            @NonNull TextView tvDestLanguage, @NonNull TextView tvSourceLanguage) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.btnSwitchLanguage = btnSwitchLanguage;
        this.clLanguages = clLanguages;
        this.clNoData = clNoData;
        this.ivBack = ivBack;
        this.ivHistory = ivHistory;
        this.llDesLang = llDesLang;
        this.llSourceLang = llSourceLang;
        this.proressBarDic = proressBarDic;
        this.rvCategory = rvCategory;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvDestLanguage = tvDestLanguage;
        this.tvSourceLanguage = tvSourceLanguage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching; the caller then places getRoot()
     * into a window or container itself.
     */
    @NonNull
    public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflater call, so the returned view is the layout root
     * that bind expects. parent is still passed so the root gets layout params suited to it, and a
     * true attachToParent requires a non-null parent.
     */
    @NonNull
    public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_categories, parent, false);
        // The root is added before bind runs, so if bind then throws, the view remains attached to
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCategoriesBinding bind(@NonNull View rootView) {
        int id;
        // Every failed check breaks to the throw after this block, and only the path where all
        // fourteen lookups succeed reaches the return. Lookups follow field order, so if both
        // iv_back and toolbar are absent, the message names iv_back.
        missingId: {
            id = R.id.ad_frame;
            FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
            if (adFrame == null) {
                break missingId;
            }

            id = R.id.btnSwitchLanguage;
            AppCompatImageView btnSwitchLanguage = ViewBindings.findChildViewById(rootView, id);
            if (btnSwitchLanguage == null) {
                break missingId;
            }

            id = R.id.clLanguages;
            ConstraintLayout clLanguages = ViewBindings.findChildViewById(rootView, id);
            if (clLanguages == null) {
                break missingId;
            }

            id = R.id.cl_no_data;
            LinearLayout clNoData = ViewBindings.findChildViewById(rootView, id);
            if (clNoData == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivHistory;
            ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivHistory == null) {
                break missingId;
            }

            id = R.id.llDesLang;
            LinearLayout llDesLang = ViewBindings.findChildViewById(rootView, id);
            if (llDesLang == null) {
                break missingId;
            }

            id = R.id.llSourceLang;
            LinearLayout llSourceLang = ViewBindings.findChildViewById(rootView, id);
            if (llSourceLang == null) {
                break missingId;
            }

            id = R.id.proress_bar_dic;
            FrameLayout proressBarDic = ViewBindings.findChildViewById(rootView, id);
            if (proressBarDic == null) {
                break missingId;
            }

            id = R.id.rvCategory;
            RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvCategory == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.tvDestLanguage;
            TextView tvDestLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvDestLanguage == null) {
                break missingId;
            }

            id = R.id.tvSourceLanguage;
            TextView tvSourceLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvSourceLanguage == null) {
                break missingId;
            }

            // The root cast runs only after every lookup has succeeded, and it throws a
            // ClassCastException if the given view is not a ConstraintLayout.
            return new ActivityCategoriesBinding((ConstraintLayout) rootView, adFrame,
                    btnSwitchLanguage, clLanguages, clNoData, ivBack, ivHistory, llDesLang,
                    llSourceLang, proressBarDic, rvCategory, toolbar, toolbarTitle, tvDestLanguage,
                    tvSourceLanguage);
        }
        // getResourceName returns the full name, such as one ending in :id/proress_bar_dic, so the
        // message shows the XML id instead of the numeric value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
