/*
 * Binds the views of the activity_translation_new layout into one object with a final field per
 * view, so callers reach each view directly instead of looking it up by id. Control enters through
 * either inflate overload, which builds the view tree and passes its root to bind, or through bind
 * itself when a tree already exists. bind looks up all thirty-three ids under the root in a fixed
 * sequence and builds the object only when every lookup succeeds. The first missing id stops the
 * search with a NullPointerException that names it. The root must be a ConstraintLayout, because
 * bind casts it before handing it to the private constructor, and getRoot later returns it.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityTranslationNewBinding implements ViewBinding {

    /**
     * Holds the view found under id ad_frame. Every public field here is final and set once by the
     * private constructor, whose only caller is bind, and bind has already rejected null for each
     * one, so callers need no null checks.
     */
    @NonNull
    public final FrameLayout adFrame;

    /**
     * MediaView comes from the Google Mobile Ads native-ad package. It is found under the id
     * ad_media, not a camelCase id, so a rename of that id in the layout must be matched in bind.
     */
    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final Button btnAdCallToAction;

    /**
     * The declared type is ImageView, so the view under btnCancel must be an ImageView or a
     * subclass. The lookup in bind is generic and unchecked, so a view of another class fails with
     * ClassCastException at the assignment, not with the missing-view exception.
     */
    @NonNull
    public final ImageView btnCancel;

    @NonNull
    public final Button btnEnableOffline;

    @NonNull
    public final ImageView btnExit;

    @NonNull
    public final Button btnRemoveAds;

    /**
     * This field is named like the Button fields but is a LinearLayout, so Button-only methods are
     * not available on it without a cast.
     */
    @NonNull
    public final LinearLayout btnSearch;

    /**
     * The declared type is AppCompatImageView, not plain ImageView, so the view under
     * btnSwitchLanguage must be at least that class for the assignment in bind to succeed.
     */
    @NonNull
    public final AppCompatImageView btnSwitchLanguage;

    /**
     * cardPrimary, cardSecondary, clBottom, clLanguages, clToolbar, layoutEnable and
     * rlRootNativeAd are nested ConstraintLayouts, each with its own id. None of them is the root,
     * which is kept separately in rootView.
     */
    @NonNull
    public final ConstraintLayout cardPrimary;

    @NonNull
    public final ConstraintLayout cardSecondary;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clLanguages;

    @NonNull
    public final ConstraintLayout clToolbar;

    @NonNull
    public final EditText etTranslate;

    @NonNull
    public final ImageView ibCopy;

    @NonNull
    public final ImageView ibOTPronunciate;

    @NonNull
    public final ImageView ibPronunciate;

    /**
     * CircleImageView comes from the de.hdodenhof library, so the view under ivAdIcon must be that
     * class for the assignment in bind to hold.
     */
    @NonNull
    public final CircleImageView ivAdIcon;

    @NonNull
    public final ConstraintLayout layoutEnable;

    @NonNull
    public final LinearLayout llDesLang;

    @NonNull
    public final LinearLayout llSourceLang;

    /**
     * NativeAdView comes from the Google Mobile Ads native-ad package and is looked up by id like
     * any other child, not treated as the root.
     */
    @NonNull
    public final NativeAdView nativeAdview;

    @NonNull
    public final ConstraintLayout rlRootNativeAd;

    /**
     * Private and reachable only through getRoot. It is the view passed to bind, not one found by
     * id, so it has no lookup of its own.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The layout id here is scroll_view, not scrollView, so search for the snake_case form when
     * tracing this field back to the layout.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * SpinKitView comes from the com.github.ybq spinkit library.
     */
    @NonNull
    public final SpinKitView translateLoading;

    @NonNull
    public final TextView tvAdBody;

    @NonNull
    public final TextView tvAdTitle;

    @NonNull
    public final TextView tvDestLanguage;

    @NonNull
    public final TextView tvSourceLanguage;

    @NonNull
    public final TextView tvTranslatedResult;

    @NonNull
    public final TextView txtUnlockSub;

    @NonNull
    public final TextView txtUnlockTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The constructor only stores references, and its parameter order must match the single
     * call in bind, where most arguments share a type and a swap would still compile.
     */
    private ActivityTranslationNewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame, @NonNull MediaView adMedia, @NonNull Button btnAdCallToAction, @NonNull ImageView btnCancel, @NonNull Button btnEnableOffline, @NonNull ImageView btnExit, @NonNull Button btnRemoveAds, @NonNull LinearLayout btnSearch, @NonNull AppCompatImageView btnSwitchLanguage, @NonNull ConstraintLayout cardPrimary, @NonNull ConstraintLayout cardSecondary, @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clLanguages, @NonNull ConstraintLayout clToolbar, @NonNull EditText etTranslate, @NonNull ImageView ibCopy, @NonNull ImageView ibOTPronunciate, @NonNull ImageView ibPronunciate, @NonNull CircleImageView ivAdIcon, @NonNull ConstraintLayout layoutEnable, @NonNull LinearLayout llDesLang, @NonNull LinearLayout llSourceLang, @NonNull NativeAdView nativeAdview, @NonNull ConstraintLayout rlRootNativeAd, @NonNull ScrollView scrollView, @NonNull SpinKitView translateLoading, @NonNull TextView tvAdBody, @NonNull TextView tvAdTitle, @NonNull TextView tvDestLanguage, @NonNull TextView tvSourceLanguage, @NonNull TextView tvTranslatedResult, @NonNull TextView txtUnlockSub, @NonNull TextView txtUnlockTitle) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.adMedia = adMedia;
        this.btnAdCallToAction = btnAdCallToAction;
        this.btnCancel = btnCancel;
        this.btnEnableOffline = btnEnableOffline;
        this.btnExit = btnExit;
        this.btnRemoveAds = btnRemoveAds;
        this.btnSearch = btnSearch;
        this.btnSwitchLanguage = btnSwitchLanguage;
        this.cardPrimary = cardPrimary;
        this.cardSecondary = cardSecondary;
        this.clBottom = clBottom;
        this.clLanguages = clLanguages;
        this.clToolbar = clToolbar;
        this.etTranslate = etTranslate;
        this.ibCopy = ibCopy;
        this.ibOTPronunciate = ibOTPronunciate;
        this.ibPronunciate = ibPronunciate;
        this.ivAdIcon = ivAdIcon;
        this.layoutEnable = layoutEnable;
        this.llDesLang = llDesLang;
        this.llSourceLang = llSourceLang;
        this.nativeAdview = nativeAdview;
        this.rlRootNativeAd = rlRootNativeAd;
        this.scrollView = scrollView;
        this.translateLoading = translateLoading;
        this.tvAdBody = tvAdBody;
        this.tvAdTitle = tvAdTitle;
        this.tvDestLanguage = tvDestLanguage;
        this.tvSourceLanguage = tvSourceLanguage;
        this.tvTranslatedResult = tvTranslatedResult;
        this.txtUnlockSub = txtUnlockSub;
        this.txtUnlockTitle = txtUnlockTitle;
    }

    /**
     * Returns the ConstraintLayout stored at construction. The covariant return type narrows
     * ViewBinding's View to ConstraintLayout, so callers get layout-specific methods without a
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent the inflater has no container
     * to build layout params from, so the root's layout_ attributes are not turned into params at
     * this step.
     */
    @NonNull
    public static ActivityTranslationNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and then binds it. The parent is given to the inflater only so it can
     * build layout params for the root, and attachment, when requested, is done afterwards by
     * addView. When attachToParent is true, parent must be non-null because it is dereferenced.
     */
    @NonNull
    public static ActivityTranslationNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the new layout root. With true it would
        // return the parent, and bind would then search the parent's tree and cast the parent to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_translation_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attachment, so if bind throws for a missing id, the root has
        // already been added to the parent.
        return bind(root);
    }

    /**
     * Works on any tree that is already inflated. It nests one null check per view, and only the
     * innermost branch constructs the binding. Two calls on the same tree give two distinct
     * binding objects that reference the same views.
     */
    @NonNull
    public static ActivityTranslationNewBinding bind(@NonNull View rootView) {
        // viewId is reassigned before each lookup, so when a guard fails it still holds the id
        // that was not found. The throw at the end reads it to build its message.
        int viewId = R.id.ad_frame;
        // findChildViewById searches the views under rootView and returns null when none has this
        // id. Its return type is inferred from the variable, so the cast to FrameLayout happens at
        // this assignment.
        FrameLayout adFrame = ViewBindings.findChildViewById(rootView, viewId);
        // A null result skips every later lookup and falls through to the throw. Only the first
        // missing view in this fixed order is reported, even when several are absent.
        if (adFrame != null) {
            viewId = R.id.ad_media;
            MediaView adMedia = ViewBindings.findChildViewById(rootView, viewId);
            if (adMedia != null) {
                viewId = R.id.btnAdCallToAction;
                Button btnAdCallToAction = ViewBindings.findChildViewById(rootView, viewId);
                if (btnAdCallToAction != null) {
                    viewId = R.id.btnCancel;
                    ImageView btnCancel = ViewBindings.findChildViewById(rootView, viewId);
                    if (btnCancel != null) {
                        viewId = R.id.btnEnableOffline;
                        Button btnEnableOffline = ViewBindings.findChildViewById(rootView, viewId);
                        if (btnEnableOffline != null) {
                            viewId = R.id.btnExit;
                            ImageView btnExit = ViewBindings.findChildViewById(rootView, viewId);
                            if (btnExit != null) {
                                viewId = R.id.btnRemoveAds;
                                Button btnRemoveAds = ViewBindings.findChildViewById(rootView, viewId);
                                if (btnRemoveAds != null) {
                                    viewId = R.id.btnSearch;
                                    LinearLayout btnSearch = ViewBindings.findChildViewById(rootView, viewId);
                                    if (btnSearch != null) {
                                        viewId = R.id.btnSwitchLanguage;
                                        AppCompatImageView btnSwitchLanguage = ViewBindings.findChildViewById(rootView, viewId);
                                        if (btnSwitchLanguage != null) {
                                            viewId = R.id.cardPrimary;
                                            ConstraintLayout cardPrimary = ViewBindings.findChildViewById(rootView, viewId);
                                            if (cardPrimary != null) {
                                                viewId = R.id.cardSecondary;
                                                ConstraintLayout cardSecondary = ViewBindings.findChildViewById(rootView, viewId);
                                                if (cardSecondary != null) {
                                                    viewId = R.id.clBottom;
                                                    ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, viewId);
                                                    if (clBottom != null) {
                                                        viewId = R.id.clLanguages;
                                                        ConstraintLayout clLanguages = ViewBindings.findChildViewById(rootView, viewId);
                                                        if (clLanguages != null) {
                                                            viewId = R.id.clToolbar;
                                                            ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, viewId);
                                                            if (clToolbar != null) {
                                                                viewId = R.id.etTranslate;
                                                                EditText etTranslate = ViewBindings.findChildViewById(rootView, viewId);
                                                                if (etTranslate != null) {
                                                                    viewId = R.id.ibCopy;
                                                                    ImageView ibCopy = ViewBindings.findChildViewById(rootView, viewId);
                                                                    if (ibCopy != null) {
                                                                        viewId = R.id.ibOTPronunciate;
                                                                        ImageView ibOTPronunciate = ViewBindings.findChildViewById(rootView, viewId);
                                                                        if (ibOTPronunciate != null) {
                                                                            viewId = R.id.ibPronunciate;
                                                                            ImageView ibPronunciate = ViewBindings.findChildViewById(rootView, viewId);
                                                                            if (ibPronunciate != null) {
                                                                                viewId = R.id.ivAdIcon;
                                                                                CircleImageView ivAdIcon = ViewBindings.findChildViewById(rootView, viewId);
                                                                                if (ivAdIcon != null) {
                                                                                    viewId = R.id.layoutEnable;
                                                                                    ConstraintLayout layoutEnable = ViewBindings.findChildViewById(rootView, viewId);
                                                                                    if (layoutEnable != null) {
                                                                                        viewId = R.id.llDesLang;
                                                                                        LinearLayout llDesLang = ViewBindings.findChildViewById(rootView, viewId);
                                                                                        if (llDesLang != null) {
                                                                                            viewId = R.id.llSourceLang;
                                                                                            LinearLayout llSourceLang = ViewBindings.findChildViewById(rootView, viewId);
                                                                                            if (llSourceLang != null) {
                                                                                                viewId = R.id.nativeAdview;
                                                                                                NativeAdView nativeAdview = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                if (nativeAdview != null) {
                                                                                                    viewId = R.id.rlRootNativeAd;
                                                                                                    ConstraintLayout rlRootNativeAd = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                    if (rlRootNativeAd != null) {
                                                                                                        viewId = R.id.scroll_view;
                                                                                                        ScrollView scrollView = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                        if (scrollView != null) {
                                                                                                            viewId = R.id.translateLoading;
                                                                                                            SpinKitView translateLoading = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                            if (translateLoading != null) {
                                                                                                                viewId = R.id.tvAdBody;
                                                                                                                TextView tvAdBody = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                if (tvAdBody != null) {
                                                                                                                    viewId = R.id.tvAdTitle;
                                                                                                                    TextView tvAdTitle = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                    if (tvAdTitle != null) {
                                                                                                                        viewId = R.id.tvDestLanguage;
                                                                                                                        TextView tvDestLanguage = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                        if (tvDestLanguage != null) {
                                                                                                                            viewId = R.id.tvSourceLanguage;
                                                                                                                            TextView tvSourceLanguage = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                            if (tvSourceLanguage != null) {
                                                                                                                                viewId = R.id.tvTranslatedResult;
                                                                                                                                TextView tvTranslatedResult = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                if (tvTranslatedResult != null) {
                                                                                                                                    viewId = R.id.txtUnlockSub;
                                                                                                                                    TextView txtUnlockSub = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                    if (txtUnlockSub != null) {
                                                                                                                                        viewId = R.id.txtUnlockTitle;
                                                                                                                                        TextView txtUnlockTitle = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                        if (txtUnlockTitle != null) {
                                                                                                                                            // Reached only when all thirty-three lookups
                                                                                                                                            // returned non-null. The root is cast to
                                                                                                                                            // ConstraintLayout here, after the child lookups, so
                                                                                                                                            // a root of another type fails with
                                                                                                                                            // ClassCastException only once every child has been
                                                                                                                                            // found.
                                                                                                                                            return new ActivityTranslationNewBinding((ConstraintLayout) rootView, adFrame, adMedia, btnAdCallToAction, btnCancel, btnEnableOffline, btnExit, btnRemoveAds, btnSearch, btnSwitchLanguage, cardPrimary, cardSecondary, clBottom, clLanguages, clToolbar, etTranslate, ibCopy, ibOTPronunciate, ibPronunciate, ivAdIcon, layoutEnable, llDesLang, llSourceLang, nativeAdview, rlRootNativeAd, scrollView, translateLoading, tvAdBody, tvAdTitle, tvDestLanguage, tvSourceLanguage, tvTranslatedResult, txtUnlockSub, txtUnlockTitle);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view through btnExit is found but btnRemoveAds is not, viewId equals
        // R.id.btnRemoveAds. getResourceName turns it into a package:type/entry string ending in
        // id/btnRemoveAds, which concat appends to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
