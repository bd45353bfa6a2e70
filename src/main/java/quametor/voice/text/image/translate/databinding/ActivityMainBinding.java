/*
 * Binds the views of the activity_main layout to typed final fields, so callers can use them
 * without repeated lookups. The inflate methods build the view tree and pass its root to bind.
 * bind looks up each required child by ID in a fixed order and stops at the first one that returns
 * null, turning it into a NullPointerException that names that ID. On success, bind hands every
 * view to the private constructor, which stores them once. The navigation menu child is wrapped in
 * its own LayoutNavigationMenuBinding instead of being kept as a plain view.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.NavigationView;

import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private. Every field is therefore assigned a view that was found, and none can be reassigned
 * afterwards.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
        public final MediaView adMedia;
    @NonNull
        public final AppBarLayout appBarLayout;
    @NonNull
        public final Button btnAdCallToAction;
    @NonNull
        public final ImageView btnCameraHistory;
    @NonNull
        public final ImageView btnMic;
    @NonNull
        public final Button btnRemoveAds;
    @NonNull
        public final ImageView btnSwitchLanguage;
    @NonNull
        public final CardView cardCamera;
    @NonNull
        public final CardView cardConversation;
    @NonNull
        public final CardView cardInstant;
    @NonNull
        public final ConstraintLayout clBottom;
    @NonNull
        public final ConstraintLayout clLanguages;
    @NonNull
        public final CollapsingToolbarLayout collapsingLayout;
    @NonNull
        public final EditText etTranslate;
    @NonNull
        public final ImageView imgCamera;
    @NonNull
        public final ImageView imgConversation;
    @NonNull
        public final ImageView imgInstant;
    @NonNull
        public final CircleImageView ivAdIcon;
    @NonNull
        public final NativeAdView nativeAdview;
    /**
     * A nested binding over the navigation menu child view, so that child's own views are reached
     * through this object's fields rather than through lookups here.
     */
    @NonNull
        public final LayoutNavigationMenuBinding navigationMenuLayout;
    @NonNull
        public final NavigationView navigationView;
    @NonNull
        public final CardView rlRootNativeAd;
    /**
     * Same object as rootView: bind casts the root it receives and passes it both as rootView and
     * as rootMain.
     */
    @NonNull
        public final DrawerLayout rootMain;
    @NonNull
        public final TextView tvAdBody;
    @NonNull
        public final TextView tvAdTitle;
    @NonNull
        public final TextView tvDestLanguage;
    @NonNull
        public final TextView tvSourceLanguage;
    /**
     * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
     */
    @NonNull
        private final DrawerLayout rootView;

    /**
     * Called only from bind, and the argument order at that call must match this parameter list
     * exactly. Several neighbouring parameters share a type (ImageView, CardView, TextView), so
     * swapping two of them would still compile but bind the wrong views.
     */
    private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull MediaView adMedia,
            @NonNull AppBarLayout appBarLayout, @NonNull Button btnAdCallToAction,
            @NonNull ImageView btnCameraHistory, @NonNull ImageView btnMic,
            @NonNull Button btnRemoveAds, @NonNull ImageView btnSwitchLanguage,
            @NonNull CardView cardCamera, @NonNull CardView cardConversation,
            @NonNull CardView cardInstant, @NonNull ConstraintLayout clBottom,
            @NonNull ConstraintLayout clLanguages, @NonNull CollapsingToolbarLayout collapsingLayout,
            @NonNull EditText etTranslate, @NonNull ImageView imgCamera,
            @NonNull ImageView imgConversation, @NonNull ImageView imgInstant,
            @NonNull CircleImageView ivAdIcon, @NonNull NativeAdView nativeAdview,
            @NonNull LayoutNavigationMenuBinding navigationMenuLayout,
            @NonNull NavigationView navigationView, @NonNull CardView rlRootNativeAd,
            @NonNull DrawerLayout rootMain, @NonNull TextView tvAdBody, @NonNull TextView tvAdTitle,
            @NonNull TextView tvDestLanguage, @NonNull TextView tvSourceLanguage) {
        this.rootView = rootView;
        this.adMedia = adMedia;
        this.appBarLayout = appBarLayout;
        this.btnAdCallToAction = btnAdCallToAction;
        this.btnCameraHistory = btnCameraHistory;
        this.btnMic = btnMic;
        this.btnRemoveAds = btnRemoveAds;
        this.btnSwitchLanguage = btnSwitchLanguage;
        this.cardCamera = cardCamera;
        this.cardConversation = cardConversation;
        this.cardInstant = cardInstant;
        this.clBottom = clBottom;
        this.clLanguages = clLanguages;
        this.collapsingLayout = collapsingLayout;
        this.etTranslate = etTranslate;
        this.imgCamera = imgCamera;
        this.imgConversation = imgConversation;
        this.imgInstant = imgInstant;
        this.ivAdIcon = ivAdIcon;
        this.nativeAdview = nativeAdview;
        this.navigationMenuLayout = navigationMenuLayout;
        this.navigationView = navigationView;
        this.rlRootNativeAd = rlRootNativeAd;
        this.rootMain = rootMain;
        this.tvAdBody = tvAdBody;
        this.tvAdTitle = tvAdTitle;
        this.tvDestLanguage = tvDestLanguage;
        this.tvSourceLanguage = tvSourceLanguage;
    }

    /**
     * Returns the DrawerLayout that bind received, which is the root of the inflated tree.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and attaches nothing, so the caller must attach getRoot() itself.
     * With a null parent, LayoutInflater does not resolve the root element's layout parameters
     * against any container.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and then adds the root by hand. With attach set
        // to true, LayoutInflater returns the parent instead of the layout root, and bind would
        // then receive the wrong view.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // Passing attachToParent as true requires a non-null parent; with a null parent this call
        // fails with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it still names the first view
        // that was not found.
        int id;
        // Any break leaves this labelled block and falls through to the throw below. The return at
        // the end of the block is the only normal exit.
        missingId: {
            id = R.id.ad_media;
            // findChildViewById is generic, and its result is cast to the type of the variable it
            // is assigned to. A view that has the ID but the wrong class therefore fails with a
            // ClassCastException, not with the missing-ID error.
            MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
            // Lookups stop at the first miss. For example, if btnMic were absent, ad_media through
            // btnCameraHistory would succeed, id would become R.id.btnMic, and the break would
            // report btnMic without looking up any later view.
            if (adMedia == null) {
                break missingId;
            }

            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.btnAdCallToAction;
            Button btnAdCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAdCallToAction == null) {
                break missingId;
            }

            id = R.id.btnCameraHistory;
            ImageView btnCameraHistory = ViewBindings.findChildViewById(rootView, id);
            if (btnCameraHistory == null) {
                break missingId;
            }

            id = R.id.btnMic;
            ImageView btnMic = ViewBindings.findChildViewById(rootView, id);
            if (btnMic == null) {
                break missingId;
            }

            id = R.id.btnRemoveAds;
            Button btnRemoveAds = ViewBindings.findChildViewById(rootView, id);
            if (btnRemoveAds == null) {
                break missingId;
            }

            id = R.id.btnSwitchLanguage;
            ImageView btnSwitchLanguage = ViewBindings.findChildViewById(rootView, id);
            if (btnSwitchLanguage == null) {
                break missingId;
            }

            id = R.id.cardCamera;
            CardView cardCamera = ViewBindings.findChildViewById(rootView, id);
            if (cardCamera == null) {
                break missingId;
            }

            id = R.id.cardConversation;
            CardView cardConversation = ViewBindings.findChildViewById(rootView, id);
            if (cardConversation == null) {
                break missingId;
            }

            id = R.id.cardInstant;
            CardView cardInstant = ViewBindings.findChildViewById(rootView, id);
            if (cardInstant == null) {
                break missingId;
            }

            id = R.id.clBottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.clLanguages;
            ConstraintLayout clLanguages = ViewBindings.findChildViewById(rootView, id);
            if (clLanguages == null) {
                break missingId;
            }

            id = R.id.collapsingLayout;
            CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingLayout == null) {
                break missingId;
            }

            id = R.id.etTranslate;
            EditText etTranslate = ViewBindings.findChildViewById(rootView, id);
            if (etTranslate == null) {
                break missingId;
            }

            id = R.id.imgCamera;
            ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
            if (imgCamera == null) {
                break missingId;
            }

            id = R.id.imgConversation;
            ImageView imgConversation = ViewBindings.findChildViewById(rootView, id);
            if (imgConversation == null) {
                break missingId;
            }

            id = R.id.imgInstant;
            ImageView imgInstant = ViewBindings.findChildViewById(rootView, id);
            if (imgInstant == null) {
                break missingId;
            }

            id = R.id.ivAdIcon;
            CircleImageView ivAdIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAdIcon == null) {
                break missingId;
            }

            id = R.id.nativeAdview;
            NativeAdView nativeAdview = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdview == null) {
                break missingId;
            }

            id = R.id.navigationMenuLayout;
            View navigationMenuLayout = ViewBindings.findChildViewById(rootView, id);
            if (navigationMenuLayout == null) {
                break missingId;
            }
            // Runs only after the container view has been found, and uses that view as the root of
            // the nested binding.
            LayoutNavigationMenuBinding binding_navigationMenuLayout = LayoutNavigationMenuBinding.bind(navigationMenuLayout);

            id = R.id.navigationView;
            NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            id = R.id.rlRootNativeAd;
            CardView rlRootNativeAd = ViewBindings.findChildViewById(rootView, id);
            if (rlRootNativeAd == null) {
                break missingId;
            }

            // The root itself is not looked up by ID; it is cast directly. A root that is not a
            // DrawerLayout fails here with a ClassCastException, after the lookups above have
            // already succeeded.
            DrawerLayout rootMain = (DrawerLayout) rootView;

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

            id = R.id.tvSourceLanguage;
            TextView tvSourceLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvSourceLanguage == null) {
                break missingId;
            }

            // rootView is passed twice, as the binding's root and again through rootMain, so
            // getRoot() and rootMain always refer to the same DrawerLayout.
            return new ActivityMainBinding((DrawerLayout) rootView, adMedia, appBarLayout,
                    btnAdCallToAction, btnCameraHistory, btnMic, btnRemoveAds, btnSwitchLanguage,
                    cardCamera, cardConversation, cardInstant, clBottom, clLanguages,
                    collapsingLayout, etTranslate, imgCamera, imgConversation, imgInstant, ivAdIcon,
                    nativeAdview, binding_navigationMenuLayout, navigationView, rlRootNativeAd,
                    rootMain, tvAdBody, tvAdTitle, tvDestLanguage, tvSourceLanguage);
        }
        // Turns the numeric ID left in id into its resource name, for example in the
        // package:id/entry form, so the message names the view rather than printing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never receive a binding with some
        // fields missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
