package com.example.magictranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import quametor.voice.text.image.translate.R;

/**
 * Binding for magic_translation_layout: the floating translation panel of the magic overlay.
 */
public final class MagicTranslationLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView translateLoadAnim;

    @NonNull
    public final TextView txtTranslatedText;

    private MagicTranslationLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView translateLoadAnim, @NonNull TextView txtTranslatedText) {
        this.rootView = rootView;
        this.translateLoadAnim = translateLoadAnim;
        this.txtTranslatedText = txtTranslatedText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MagicTranslationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MagicTranslationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.magic_translation_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MagicTranslationLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.translateLoadAnim;
            LottieAnimationView translateLoadAnim = ViewBindings.findChildViewById(rootView, id);
            if (translateLoadAnim == null) {
                break missingId;
            }

            id = R.id.txtTranslatedText;
            TextView txtTranslatedText = ViewBindings.findChildViewById(rootView, id);
            if (txtTranslatedText == null) {
                break missingId;
            }

            return new MagicTranslationLayoutBinding((ConstraintLayout) rootView, translateLoadAnim,
                    txtTranslatedText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
