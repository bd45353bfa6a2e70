/*
 * Maps a menu layout with a root ConstraintLayout onto nineteen typed child-view fields that
 * callers use in place of findViewById. Both inflate methods end in bind, which looks up each
 * child by id in field order and stops at the first one not found, throwing with that id's
 * resource name. Only when all nineteen are found does bind cast the root and call the private
 * constructor, so a returned instance always holds non-null views, and its fields are final.
 */
package com.example.magictranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import quametor.voice.text.image.translate.R;

/**
 * Holds nineteen child views, five LinearLayouts, four ConstraintLayouts, nine ImageViews and one
 * CardView, each resolved once in bind.
 */
public final class MagicMenuViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnClose;

    @NonNull
    public final LinearLayout btnHome;

    @NonNull
    public final LinearLayout btnLanguage;

    @NonNull
    public final LinearLayout btnMove;

    /**
     * These four are ConstraintLayouts found below the root; none of them is rootView, which only
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout clCloseService;

    @NonNull
    public final ConstraintLayout clEntrTxt;

    @NonNull
    public final ConstraintLayout clLangsSelect;

    @NonNull
    public final ConstraintLayout clMove;

    /**
     * The img and imv fields come from separate ids, so imgClose and imvClose, and imgMove and
     * imvMove, are different views.
     */
    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgHome;

    @NonNull
    public final ImageView imgMove;

    @NonNull
    public final ImageView imgTranslation;

    @NonNull
    public final ImageView imvClose;

    @NonNull
    public final ImageView imvEntr;

    @NonNull
    public final ImageView imvLang;

    @NonNull
    public final ImageView imvMagicInfoClose;

    @NonNull
    public final ImageView imvMove;

    @NonNull
    public final CardView menuLogo;

    /**
     * Found by id like the other fields, so it is a descendant LinearLayout, not the root; the
     * root stays in rootView.
     */
    @NonNull
    public final LinearLayout parentLayout;

    /**
     * Twenty parameters with long runs of the same type, nine ImageViews in a row among them; the
     * call at the end of bind must list its arguments in exactly this order, since a swap between
     * two same-typed arguments compiles and binds fields to the wrong views.
     */
    private MagicMenuViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout btnClose, @NonNull LinearLayout btnHome,
            @NonNull LinearLayout btnLanguage, @NonNull LinearLayout btnMove,
            @NonNull ConstraintLayout clCloseService, @NonNull ConstraintLayout clEntrTxt,
            @NonNull ConstraintLayout clLangsSelect, @NonNull ConstraintLayout clMove,
            @NonNull ImageView imgClose, @NonNull ImageView imgHome, @NonNull ImageView imgMove,
            @NonNull ImageView imgTranslation, @NonNull ImageView imvClose,
            @NonNull ImageView imvEntr, @NonNull ImageView imvLang,
            @NonNull ImageView imvMagicInfoClose, @NonNull ImageView imvMove,
            @NonNull CardView menuLogo, @NonNull LinearLayout parentLayout) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnHome = btnHome;
        this.btnLanguage = btnLanguage;
        this.btnMove = btnMove;
        this.clCloseService = clCloseService;
        this.clEntrTxt = clEntrTxt;
        this.clLangsSelect = clLangsSelect;
        this.clMove = clMove;
        this.imgClose = imgClose;
        this.imgHome = imgHome;
        this.imgMove = imgMove;
        this.imgTranslation = imgTranslation;
        this.imvClose = imvClose;
        this.imvEntr = imvEntr;
        this.imvLang = imvLang;
        this.imvMagicInfoClose = imvMagicInfoClose;
        this.imvMove = imvMove;
        this.menuLogo = menuLogo;
        this.parentLayout = parentLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent means no LayoutParams from the inflater for the root's layout_ attributes and no
     * attaching.
     */
    @NonNull
    public static MagicMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so that the returned view is the layout root rather than
     * parent, then attaches by hand; attachToParent true with a null parent fails at addView.
     */
    @NonNull
    public static MagicMenuViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.magic_menu_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MagicMenuViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Id names in R.id mix camelCase and snake_case, and each field name follows its
            // own spelling, not the id's.
            id = R.id.btnClose;
            // findChildViewById searches under rootView only and returns null for a root that is
            // not a ViewGroup, so in that case the error names btnClose, the first id.
            LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnHome;
            LinearLayout btnHome = ViewBindings.findChildViewById(rootView, id);
            if (btnHome == null) {
                break missingId;
            }

            id = R.id.btnLanguage;
            LinearLayout btnLanguage = ViewBindings.findChildViewById(rootView, id);
            if (btnLanguage == null) {
                break missingId;
            }

            id = R.id.btnMove;
            LinearLayout btnMove = ViewBindings.findChildViewById(rootView, id);
            if (btnMove == null) {
                break missingId;
            }

            id = R.id.cl_close_service;
            ConstraintLayout clCloseService = ViewBindings.findChildViewById(rootView, id);
            if (clCloseService == null) {
                break missingId;
            }

            id = R.id.cl_entr_txt;
            ConstraintLayout clEntrTxt = ViewBindings.findChildViewById(rootView, id);
            if (clEntrTxt == null) {
                break missingId;
            }

            id = R.id.cl_langs_select;
            ConstraintLayout clLangsSelect = ViewBindings.findChildViewById(rootView, id);
            if (clLangsSelect == null) {
                break missingId;
            }

            id = R.id.cl_move;
            ConstraintLayout clMove = ViewBindings.findChildViewById(rootView, id);
            if (clMove == null) {
                break missingId;
            }

            id = R.id.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.imgHome;
            ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
            if (imgHome == null) {
                break missingId;
            }

            id = R.id.imgMove;
            ImageView imgMove = ViewBindings.findChildViewById(rootView, id);
            if (imgMove == null) {
                break missingId;
            }

            id = R.id.imgTranslation;
            ImageView imgTranslation = ViewBindings.findChildViewById(rootView, id);
            if (imgTranslation == null) {
                break missingId;
            }

            // Each later lookup runs only if every earlier one succeeded; the first null among the
            // nineteen decides which id is reported, and the ids after it are never searched.
            id = R.id.imv_close;
            ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
            if (imvClose == null) {
                break missingId;
            }

            id = R.id.imv_entr;
            ImageView imvEntr = ViewBindings.findChildViewById(rootView, id);
            if (imvEntr == null) {
                break missingId;
            }

            id = R.id.imv_lang;
            ImageView imvLang = ViewBindings.findChildViewById(rootView, id);
            if (imvLang == null) {
                break missingId;
            }

            id = R.id.imv_magic_info_close;
            ImageView imvMagicInfoClose = ViewBindings.findChildViewById(rootView, id);
            if (imvMagicInfoClose == null) {
                break missingId;
            }

            id = R.id.imv_move;
            ImageView imvMove = ViewBindings.findChildViewById(rootView, id);
            if (imvMove == null) {
                break missingId;
            }

            id = R.id.menuLogo;
            CardView menuLogo = ViewBindings.findChildViewById(rootView, id);
            if (menuLogo == null) {
                break missingId;
            }

            id = R.id.parentLayout;
            LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentLayout == null) {
                break missingId;
            }

            // The root is cast only after all nineteen lookups pass, so a missing child is always
            // reported ahead of a ClassCastException from a root that is not a ConstraintLayout.
            return new MagicMenuViewBinding((ConstraintLayout) rootView, btnClose, btnHome,
                    btnLanguage, btnMove, clCloseService, clEntrTxt, clLangsSelect, clMove,
                    imgClose, imgHome, imgMove, imgTranslation, imvClose, imvEntr, imvLang,
                    imvMagicInfoClose, imvMove, menuLogo, parentLayout);
        }
        // id holds the lookup that broke out of the block: for example, if the eight lookups
        // through cl_move succeed and imgClose fails, the message ends with the package:id/entry
        // name of imgClose.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
