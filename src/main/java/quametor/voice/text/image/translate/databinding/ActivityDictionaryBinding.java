/*
 * Gives an activity typed, non-null references to the views of the activity_dictionary layout, so
 * it never has to look them up by id itself. Every path to an instance goes through bind. The
 * inflate methods inflate the layout and pass its root to bind, or a caller with an already
 * inflated root calls bind directly. bind finds each view under that root in a fixed sequence and
 * hands the results to the private constructor, so a returned binding is always complete; if any
 * lookup fails it throws instead. The fields are final, so a binding keeps pointing at the same
 * views for its whole lifetime.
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
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityDictionaryBinding implements ViewBinding {

    @NonNull
    public final FrameLayout adFrame;

    @NonNull
    public final FrameLayout adSmFrame;

    @NonNull
    public final LinearLayout clNoData;

    @NonNull
    public final ConstraintLayout clResponse;

    @NonNull
    public final ImageView icClear;

    @NonNull
    public final ImageView icCopy;

    @NonNull
    public final ImageView icShare;

    @NonNull
    public final ImageView icTranslate;

    @NonNull
    public final ImageView icVoice;

    @NonNull
    public final ImageView ivAction;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivHistory;

    @NonNull
    public final ConstraintLayout languaContainer;

    @NonNull
    public final MaterialTextView partOfSpeech;

    @NonNull
    public final MaterialTextView phonetics;

    @NonNull
    public final MaterialTextView phoneticsVal;

    @NonNull
    public final FrameLayout proressBarDic;

    @NonNull
    public final RecyclerView rvDictionary;

    @NonNull
    public final View rvDictionaryView;

    @NonNull
    public final RecyclerView rvRecent;

    @NonNull
    public final SearchView searchView;

    /**
     * The inflated layout itself rather than one of its children; it is kept private and can be
     * reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvRecent;

    @NonNull
    public final MaterialTextView word;

    private ActivityDictionaryBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame,
                                      @NonNull FrameLayout adSmFrame, @NonNull LinearLayout clNoData,
                                      @NonNull ConstraintLayout clResponse, @NonNull ImageView icClear,
                                      @NonNull ImageView icCopy, @NonNull ImageView icShare,
                                      @NonNull ImageView icTranslate, @NonNull ImageView icVoice,
                                      @NonNull ImageView ivAction, @NonNull ImageView ivBack,
                                      @NonNull ImageView ivHistory, @NonNull ConstraintLayout languaContainer,
                                      @NonNull MaterialTextView partOfSpeech, @NonNull MaterialTextView phonetics,
                                      @NonNull MaterialTextView phoneticsVal, @NonNull FrameLayout proressBarDic,
                                      @NonNull RecyclerView rvDictionary, @NonNull View rvDictionaryView,
                                      @NonNull RecyclerView rvRecent, @NonNull SearchView searchView,
                                      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
                                      @NonNull View topView, @NonNull TextView tvRecent,
                                      @NonNull MaterialTextView word) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.adSmFrame = adSmFrame;
        this.clNoData = clNoData;
        this.clResponse = clResponse;
        this.icClear = icClear;
        this.icCopy = icCopy;
        this.icShare = icShare;
        this.icTranslate = icTranslate;
        this.icVoice = icVoice;
        this.ivAction = ivAction;
        this.ivBack = ivBack;
        this.ivHistory = ivHistory;
        this.languaContainer = languaContainer;
        this.partOfSpeech = partOfSpeech;
        this.phonetics = phonetics;
        this.phoneticsVal = phoneticsVal;
        this.proressBarDic = proressBarDic;
        this.rvDictionary = rvDictionary;
        this.rvDictionaryView = rvDictionaryView;
        this.rvRecent = rvRecent;
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.topView = topView;
        this.tvRecent = tvRecent;
        this.word = word;
    }

    /**
     * Returns the same view object that was passed to bind and cast to ConstraintLayout there, so
     * callers get the layout's top view.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Searches the descendants of view for each expected id with ViewBindings.findChildViewById,
     * and each result is typed by the local variable it is assigned to. The do-while(false) block
     * runs once and exists only so that break can jump to the error path below. For example, if
     * the layout had every view except word, the first 25 lookups succeed and the break on the
     * last one leaves id equal to R.id.word, so the exception names that id. A view that is not
     * this layout's root fails the same way on the first id it lacks.
     */
    @NonNull
    public static ActivityDictionaryBinding bind(@NonNull View view) {
        // Declared outside the block so the error path can still read it; each step assigns it
        // before its lookup, so it holds the id that was searched last.
        int id;
        // a missing view breaks out with its id still set
        do {
        // Lookups run in this order, so when several views are absent only the first one in the
        // sequence is reported, and the rest are never searched.
        id = R.id.ad_frame;
        FrameLayout adFrame = ViewBindings.findChildViewById(view, id);
        if (adFrame == null) break;

        id = R.id.ad_sm_frame;
        FrameLayout adSmFrame = ViewBindings.findChildViewById(view, id);
        if (adSmFrame == null) break;

        id = R.id.cl_no_data;
        LinearLayout clNoData = ViewBindings.findChildViewById(view, id);
        if (clNoData == null) break;

        id = R.id.clResponse;
        ConstraintLayout clResponse = ViewBindings.findChildViewById(view, id);
        if (clResponse == null) break;

        id = R.id.icClear;
        ImageView icClear = ViewBindings.findChildViewById(view, id);
        if (icClear == null) break;

        id = R.id.icCopy;
        ImageView icCopy = ViewBindings.findChildViewById(view, id);
        if (icCopy == null) break;

        id = R.id.icShare;
        ImageView icShare = ViewBindings.findChildViewById(view, id);
        if (icShare == null) break;

        id = R.id.icTranslate;
        ImageView icTranslate = ViewBindings.findChildViewById(view, id);
        if (icTranslate == null) break;

        id = R.id.icVoice;
        ImageView icVoice = ViewBindings.findChildViewById(view, id);
        if (icVoice == null) break;

        id = R.id.iv_action;
        ImageView ivAction = ViewBindings.findChildViewById(view, id);
        if (ivAction == null) break;

        id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(view, id);
        if (ivBack == null) break;

        id = R.id.ivHistory;
        ImageView ivHistory = ViewBindings.findChildViewById(view, id);
        if (ivHistory == null) break;

        id = R.id.langua_container;
        ConstraintLayout languaContainer = ViewBindings.findChildViewById(view, id);
        if (languaContainer == null) break;

        id = R.id.partOfSpeech;
        MaterialTextView partOfSpeech = ViewBindings.findChildViewById(view, id);
        if (partOfSpeech == null) break;

        id = R.id.phonetics;
        MaterialTextView phonetics = ViewBindings.findChildViewById(view, id);
        if (phonetics == null) break;

        id = R.id.phoneticsVal;
        MaterialTextView phoneticsVal = ViewBindings.findChildViewById(view, id);
        if (phoneticsVal == null) break;

        id = R.id.proress_bar_dic;
        FrameLayout proressBarDic = ViewBindings.findChildViewById(view, id);
        if (proressBarDic == null) break;

        id = R.id.rvDictionary;
        RecyclerView rvDictionary = ViewBindings.findChildViewById(view, id);
        if (rvDictionary == null) break;

        id = R.id.rvDictionaryView;
        View rvDictionaryView = ViewBindings.findChildViewById(view, id);
        if (rvDictionaryView == null) break;

        id = R.id.rv_recent;
        RecyclerView rvRecent = ViewBindings.findChildViewById(view, id);
        if (rvRecent == null) break;

        id = R.id.search_view;
        SearchView searchView = ViewBindings.findChildViewById(view, id);
        if (searchView == null) break;

        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar == null) break;

        id = R.id.toolbar_title;
        TextView toolbarTitle = ViewBindings.findChildViewById(view, id);
        if (toolbarTitle == null) break;

        id = R.id.topView;
        View topView = ViewBindings.findChildViewById(view, id);
        if (topView == null) break;

        id = R.id.tv_recent;
        TextView tvRecent = ViewBindings.findChildViewById(view, id);
        if (tvRecent == null) break;

        id = R.id.word;
        MaterialTextView word = ViewBindings.findChildViewById(view, id);
        if (word == null) break;

        // The root is cast here, only after every child has been found; a root that is not a
        // ConstraintLayout throws ClassCastException at this point rather than the missing-view
        // exception.
        return new ActivityDictionaryBinding((ConstraintLayout) view, adFrame, adSmFrame, clNoData, clResponse,
                icClear, icCopy, icShare, icTranslate, icVoice, ivAction, ivBack, ivHistory, languaContainer,
                partOfSpeech, phonetics, phoneticsVal, proressBarDic, rvDictionary, rvDictionaryView, rvRecent,
                searchView, toolbar, toolbarTitle, topView, tvRecent, word);
        } while (false);
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name, so the message shows which layout id is missing rather than a
        // raw number.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere; the caller decides where it goes.
     */
    @NonNull
    public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passes false for attaching even when the caller asked to attach, because inflate would
        // otherwise return parent instead of the layout's own top view, and bind needs the latter;
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_dictionary, parent, false);
        // Attaching is done by hand here, so attachToRoot true requires a non-null parent, since
        // addView is called on it directly.
        if (attachToRoot) {
            parent.addView(root);
        }
        // bind runs after any attach, so a layout missing a view throws only after its root has
        // already been added to parent.
        return bind(root);
    }
}
