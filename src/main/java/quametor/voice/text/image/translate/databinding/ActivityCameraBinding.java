/*
 * Binds the views of the activity_camera layout to typed fields, so callers can reach them without
 * doing their own lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated view straight to bind. bind
 * finds each required child by id in a fixed order, wraps the bottomsheet child in its own nested
 * binding, and hands everything to the private constructor. The first id not found stops the
 * lookups and raises a NullPointerException naming it; once built, the binding only returns the
 * references it holds.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are created only through bind, so every public field holds a non-null view found under
 * one root, and the class keeps no other state.
 */
public final class ActivityCameraBinding implements ViewBinding {
    /**
     * The inflated layout root, kept private and exposed through getRoot(); bind casts the passed
     * view to ConstraintLayout, so a root of any other type fails with a ClassCastException before
     * construction.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding rather than a plain view, built by
     * CamTranslateBottomLanguageSheetBinding.bind on the child with the bottomsheet id, so that
     * child's own views are reached through it.
     */
    @NonNull
    public final CamTranslateBottomLanguageSheetBinding bottomsheet;

    @NonNull
    public final Button btnAdCallToAction;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageButton btnFlash;

    @NonNull
    public final ImageButton btnOpenFileExplorer;

    @NonNull
    public final ImageView btnSwitchLanguage;

    @NonNull
    public final ImageButton btnTakeImage;

    @NonNull
    public final PreviewView cameraView;

    @NonNull
    public final CoordinatorLayout cdlBottomSheet;

    @NonNull
    public final ConstraintLayout clLanguages;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final ImageView ivAdIcon;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final NativeAdView nativeAdview;

    @NonNull
    public final RelativeLayout rlTopAd;

    @NonNull
    public final ConstraintLayout toolbar;

    /**
     * Refers to the same object as rootView, because bind assigns the cast root to it instead of
     * searching for a child.
     */
    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final TextView tvAdBody;

    @NonNull
    public final TextView tvAdTitle;

    @NonNull
    public final TextView tvDestLanguage;

    @NonNull
    public final TextView tvFbAdLabel;

    @NonNull
    public final TextView tvSourceLanguage;

    /**
     * Only stores the references; the constructor is private, so bind is its only caller and has
     * already null-checked every argument.
     */
    private ActivityCameraBinding(@NonNull ConstraintLayout rootView,
            @NonNull CamTranslateBottomLanguageSheetBinding bottomsheet,
            @NonNull Button btnAdCallToAction, @NonNull ImageView btnBack,
            @NonNull ImageButton btnFlash, @NonNull ImageButton btnOpenFileExplorer,
            @NonNull ImageView btnSwitchLanguage, @NonNull ImageButton btnTakeImage,
            @NonNull PreviewView cameraView, @NonNull CoordinatorLayout cdlBottomSheet,
            @NonNull ConstraintLayout clLanguages, @NonNull ConstraintLayout constraintLayout3,
            @NonNull ImageView ivAdIcon, @NonNull LinearLayout llTitle,
            @NonNull NativeAdView nativeAdview, @NonNull RelativeLayout rlTopAd,
            @NonNull ConstraintLayout toolbar, @NonNull ConstraintLayout topLayout,
            @NonNull TextView tvAdBody, @NonNull TextView tvAdTitle,
            @NonNull TextView tvDestLanguage, @NonNull TextView tvFbAdLabel,
            @NonNull TextView tvSourceLanguage) {
        this.rootView = rootView;
        this.bottomsheet = bottomsheet;
        this.btnAdCallToAction = btnAdCallToAction;
        this.btnBack = btnBack;
        this.btnFlash = btnFlash;
        this.btnOpenFileExplorer = btnOpenFileExplorer;
        this.btnSwitchLanguage = btnSwitchLanguage;
        this.btnTakeImage = btnTakeImage;
        this.cameraView = cameraView;
        this.cdlBottomSheet = cdlBottomSheet;
        this.clLanguages = clLanguages;
        this.constraintLayout3 = constraintLayout3;
        this.ivAdIcon = ivAdIcon;
        this.llTitle = llTitle;
        this.nativeAdview = nativeAdview;
        this.rlTopAd = rlTopAd;
        this.toolbar = toolbar;
        this.topLayout = topLayout;
        this.tvAdBody = tvAdBody;
        this.tvAdTitle = tvAdTitle;
        this.tvDestLanguage = tvDestLanguage;
        this.tvFbAdLabel = tvFbAdLabel;
        this.tvSourceLanguage = tvSourceLanguage;
    }

    /**
     * Returns the view that bind received, which on the inflate paths is the freshly inflated
     * layout and never the parent it may have been added to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching; the caller must place getRoot()
     * into a window or container itself.
     */
    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and adds the view by hand, because inflating with
     * attachToRoot true would return the parent instead of the layout root that bind needs. parent
     * is still passed so the root gets layout params suited to it, and a true attachToParent
     * requires a non-null parent.
     */
    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_camera, parent, false);
        // The view is added before bind runs, so if bind then throws for a missing view, the root
        // stays attached to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose tree carries the activity_camera ids, not only one made by inflate.
     * Lookups run in field order, so if both btnBack and tvAdTitle are absent, the exception names
     * btnBack and tvAdTitle is never searched.
     */
    @NonNull
    public static ActivityCameraBinding bind(@NonNull View rootView) {
        // On any missing child view, the last looked-up id is reported in the exception.
        int id;
        // The labeled block gives all failures one exit: each missing view breaks out to the throw
        // after the block, and only a complete set of views reaches the return inside it.
        missingId: {
            id = R.id.bottomsheet;
            View bottomsheet = ViewBindings.findChildViewById(rootView, id);
            // A missing bottomsheet skips the whole if-body and falls out of the block with id
            // still set to bottomsheet, so it is reported like the others without a break of its
            // own.
            if (bottomsheet != null) {
                // The nested sheet is bound before the remaining lookups, so any exception from
                // that nested bind propagates from here before btnAdCallToAction is checked.
                CamTranslateBottomLanguageSheetBinding bindingBottomsheet = CamTranslateBottomLanguageSheetBinding.bind(bottomsheet);
                id = R.id.btnAdCallToAction;
                Button btnAdCallToAction = ViewBindings.findChildViewById(rootView, id);
                if (btnAdCallToAction == null) {
                    break missingId;
                }

                id = R.id.btnBack;
                ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
                if (btnBack == null) {
                    break missingId;
                }

                id = R.id.btnFlash;
                ImageButton btnFlash = ViewBindings.findChildViewById(rootView, id);
                if (btnFlash == null) {
                    break missingId;
                }

                id = R.id.btnOpenFileExplorer;
                ImageButton btnOpenFileExplorer = ViewBindings.findChildViewById(rootView, id);
                if (btnOpenFileExplorer == null) {
                    break missingId;
                }

                id = R.id.btnSwitchLanguage;
                ImageView btnSwitchLanguage = ViewBindings.findChildViewById(rootView, id);
                if (btnSwitchLanguage == null) {
                    break missingId;
                }

                id = R.id.btnTakeImage;
                ImageButton btnTakeImage = ViewBindings.findChildViewById(rootView, id);
                if (btnTakeImage == null) {
                    break missingId;
                }

                id = R.id.cameraView;
                PreviewView cameraView = ViewBindings.findChildViewById(rootView, id);
                if (cameraView == null) {
                    break missingId;
                }

                id = R.id.cdlBottomSheet;
                CoordinatorLayout cdlBottomSheet = ViewBindings.findChildViewById(rootView, id);
                if (cdlBottomSheet == null) {
                    break missingId;
                }

                id = R.id.clLanguages;
                ConstraintLayout clLanguages = ViewBindings.findChildViewById(rootView, id);
                if (clLanguages == null) {
                    break missingId;
                }

                id = R.id.constraintLayout3;
                ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
                if (constraintLayout3 == null) {
                    break missingId;
                }

                id = R.id.ivAdIcon;
                ImageView ivAdIcon = ViewBindings.findChildViewById(rootView, id);
                if (ivAdIcon == null) {
                    break missingId;
                }

                id = R.id.llTitle;
                LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
                if (llTitle == null) {
                    break missingId;
                }

                id = R.id.nativeAdview;
                NativeAdView nativeAdview = ViewBindings.findChildViewById(rootView, id);
                if (nativeAdview == null) {
                    break missingId;
                }

                id = R.id.rlTopAd;
                RelativeLayout rlTopAd = ViewBindings.findChildViewById(rootView, id);
                if (rlTopAd == null) {
                    break missingId;
                }

                id = R.id.toolbar;
                ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar == null) {
                    break missingId;
                }

                // topLayout is the root itself, cast rather than looked up, so id is not changed
                // here and no null check follows; a root that is not a ConstraintLayout throws a
                // ClassCastException at this line.
                ConstraintLayout topLayout = (ConstraintLayout) rootView;

                id = R.id.tvAdBody;
                TextView tvAdBody = ViewBindings.findChildViewById(rootView, id);
                if (tvAdBody == null) {
                    break missingId;
                }

                id = R.id.tvAdTitle;
                TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvAdTitle == null) {
                    break missingId;
                }

                id = R.id.tvDestLanguage;
                TextView tvDestLanguage = ViewBindings.findChildViewById(rootView, id);
                if (tvDestLanguage == null) {
                    break missingId;
                }

                id = R.id.tvFbAdLabel;
                TextView tvFbAdLabel = ViewBindings.findChildViewById(rootView, id);
                if (tvFbAdLabel == null) {
                    break missingId;
                }

                id = R.id.tvSourceLanguage;
                TextView tvSourceLanguage = ViewBindings.findChildViewById(rootView, id);
                if (tvSourceLanguage == null) {
                    break missingId;
                }

                // This repeats the root cast used for topLayout, so the rootView field and
                // topLayout end up as the same object.
                return new ActivityCameraBinding((ConstraintLayout) rootView, bindingBottomsheet,
                        btnAdCallToAction, btnBack, btnFlash, btnOpenFileExplorer, btnSwitchLanguage,
                        btnTakeImage, cameraView, cdlBottomSheet, clLanguages, constraintLayout3,
                        ivAdIcon, llTitle, nativeAdview, rlTopAd, toolbar, topLayout, tvAdBody,
                        tvAdTitle, tvDestLanguage, tvFbAdLabel, tvSourceLanguage);
            }
        }
        // getResourceName turns the int id into its full resource name, such as one ending in
        // :id/btnFlash, so the message names the view by its XML id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is thrown as an exception rather than returned as null, so callers never
        // receive a binding with an absent field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
