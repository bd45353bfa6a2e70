/*
 * Binds the layout_dictionary_spotlight_figma layout: a ConstraintLayout root holding a camera
 * container, a circle image, three plain views and four text views. inflate creates the tree and
 * hands it to bind. bind looks up all nine children in a fixed order and constructs the binding
 * only when every one is found. The private constructor copies each into a final field, so the set
 * of views is fixed for the life of the binding and getRoot returns the original root.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutDictionarySpotlightFigmaBinding implements ViewBinding {
    /**
     * Not looked up. It is the view given to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Bound from R.id.back_click. The snake_case ids in the layout map to camelCase fields, e.g.
     * cl_camera to clCamera and imv_cir to imvCir.
     */
    @NonNull
    public final TextView backClick;
    @NonNull
    public final TextView btnClick;
    @NonNull
    public final ConstraintLayout clCamera;
    @NonNull
    public final ImageView imvCir;
    /**
     * The three sp views are typed as plain View, so bind applies no cast and any view class with
     * these ids is accepted.
     */
    @NonNull
    public final View sp1View;
    @NonNull
    public final View sp2View;
    @NonNull
    public final View sp3View;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvTwo;

    private LayoutDictionarySpotlightFigmaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backClick,
            @NonNull TextView btnClick, @NonNull ConstraintLayout clCamera, @NonNull ImageView imvCir,
            @NonNull View sp1View, @NonNull View sp2View, @NonNull View sp3View, @NonNull TextView tvOne,
            @NonNull TextView tvTwo) {
        this.rootView = rootView;
        this.backClick = backClick;
        this.btnClick = btnClick;
        this.clCamera = clCamera;
        this.imvCir = imvCir;
        this.sp1View = sp1View;
        this.sp2View = sp2View;
        this.sp3View = sp3View;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDictionarySpotlightFigmaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDictionarySpotlightFigmaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching is left to addView below, which requires
        // parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_dictionary_spotlight_figma, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDictionarySpotlightFigmaBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run back_click, btn_click, cl_camera, imv_cir, sp1View, sp2View, sp3View,
        // tv_one, tv_two. id is updated before each one, so the throw reports the first absent
        // view. For example, if sp2View is missing, lookups stop there and the message names
        // R.id.sp2View.
        missingId: {
            id = R.id.back_click;
            TextView backClick = ViewBindings.findChildViewById(rootView, R.id.back_click);
            if (backClick != null) {
                id = R.id.btn_click;
                TextView btnClick = ViewBindings.findChildViewById(rootView, R.id.btn_click);
                if (btnClick != null) {
                    id = R.id.cl_camera;
                    ConstraintLayout clCamera = ViewBindings.findChildViewById(rootView, R.id.cl_camera);
                    if (clCamera != null) {
                        id = R.id.imv_cir;
                        ImageView imvCir = ViewBindings.findChildViewById(rootView, R.id.imv_cir);
                        if (imvCir != null) {
                            id = R.id.sp1View;
                            View sp1View = ViewBindings.findChildViewById(rootView, R.id.sp1View);
                            if (sp1View != null) {
                                id = R.id.sp2View;
                                View sp2View = ViewBindings.findChildViewById(rootView, R.id.sp2View);
                                if (sp2View != null) {
                                    id = R.id.sp3View;
                                    View sp3View = ViewBindings.findChildViewById(rootView, R.id.sp3View);
                                    if (sp3View != null) {
                                        id = R.id.tv_one;
                                        TextView tvOne = ViewBindings.findChildViewById(rootView, R.id.tv_one);
                                        if (tvOne != null) {
                                            id = R.id.tv_two;
                                            TextView tvTwo = ViewBindings.findChildViewById(rootView, R.id.tv_two);
                                            if (tvTwo != null) {
                                                // Reached only after all nine lookups return
                                                // non-null. The root cast fails with
                                                // ClassCastException if the layout root is not a
                                                // ConstraintLayout.
                                                return new LayoutDictionarySpotlightFigmaBinding(
                                                        (ConstraintLayout) rootView, backClick, btnClick, clCamera,
                                                        imvCir, sp1View, sp2View, sp3View, tvOne, tvTwo);
                                            }
                                            // Only the tv_two failure needs this break. Every
                                            // earlier null already falls to the end of the block
                                            // through the nested ifs.
                                            break missingId;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
