/*
 * Binds the dictionary_history_layout views, whose root is a MotionLayout rather than a
 * ConstraintLayout, to typed fields. The inflate overloads create the tree and pass it to bind.
 * bind looks up six descendants by id and takes the root itself as clHstryParent, then builds the
 * instance through the private constructor. A missing child ends bind with a NullPointerException
 * naming that child's id.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

public final class DictionaryHistoryLayoutBinding implements ViewBinding {
    /**
     * rootView and clHstryParent always refer to the same MotionLayout object; bind passes the
     * root in for both.
     */
    @NonNull
    private final MotionLayout rootView;

    @NonNull
    public final CheckBox btnCheckbox;

    /**
     * Unlike the other fields, this one is never searched for. It is the root view, exposed under
     * its layout id.
     */
    @NonNull
    public final MotionLayout clHstryParent;

    @NonNull
    public final CardView cvHis;

    @NonNull
    public final TextView historyFromtext;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivLanguage;

    /**
     * A ConstraintLayout found inside the MotionLayout root; it is a separate view from the root.
     */
    @NonNull
    public final ConstraintLayout parentLayout;

    private DictionaryHistoryLayoutBinding(@NonNull MotionLayout rootView,
            @NonNull CheckBox btnCheckbox, @NonNull MotionLayout clHstryParent,
            @NonNull CardView cvHis, @NonNull TextView historyFromtext, @NonNull ImageView ivArrow,
            @NonNull ImageView ivLanguage, @NonNull ConstraintLayout parentLayout) {
        this.rootView = rootView;
        this.btnCheckbox = btnCheckbox;
        this.clHstryParent = clHstryParent;
        this.cvHis = cvHis;
        this.historyFromtext = historyFromtext;
        this.ivArrow = ivArrow;
        this.ivLanguage = ivLanguage;
        this.parentLayout = parentLayout;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DictionaryHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the MotionLayout root gets no layout params from a container and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DictionaryHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that inflate returns the MotionLayout root itself, which bind
        // casts. addView below performs any attachment the caller asked for.
        View root = inflater.inflate(R.layout.dictionary_history_layout, parent, false);
        if (attachToParent) {
            // This branch needs a non-null parent, since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DictionaryHistoryLayoutBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so after a break it identifies the missing view; the root
        // step between lookups leaves it unchanged.
        int id;
        missingId: {
            // The checkbox is checked first. If it and iv_arrow were both absent, only
            // btn_checkbox would appear in the error.
            id = R.id.btn_checkbox;
            CheckBox btnCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (btnCheckbox == null) {
                break missingId;
            }

            // The root is taken directly instead of being searched for: the child lookups search
            // under the root, so the root's own id would not be found by them. This cast also
            // requires the layout's top element to be a MotionLayout.
            MotionLayout clHstryParent = (MotionLayout) rootView;

            id = R.id.cv_his;
            CardView cvHis = ViewBindings.findChildViewById(rootView, id);
            if (cvHis == null) {
                break missingId;
            }

            id = R.id.history_fromtext;
            // The assignment casts the found view to TextView, so a view of another class with
            // this id throws ClassCastException.
            TextView historyFromtext = ViewBindings.findChildViewById(rootView, id);
            if (historyFromtext == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_language;
            ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
            if (ivLanguage == null) {
                break missingId;
            }

            // Lookups continue through parentLayout, the last required child; reaching the return
            // means all six were found.
            id = R.id.parentLayout;
            ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentLayout == null) {
                break missingId;
            }

            // The same root object fills both the rootView and clHstryParent arguments, once
            // through this cast and once through the earlier local.
            return new DictionaryHistoryLayoutBinding((MotionLayout) rootView, btnCheckbox,
                    clHstryParent, cvHis, historyFromtext, ivArrow, ivLanguage, parentLayout);
        }
        // Maps the id left in the variable to a name such as package:id/parentLayout for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
