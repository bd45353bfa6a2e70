/*
 * Holds typed references to the views of the activity_translation_new_figma layout, so callers use
 * fields instead of repeated id lookups. An instance comes from either inflate overload, which
 * inflates the layout and hands its root to bind, or from calling bind directly on an already
 * inflated root. bind resolves every required view by id in a fixed order and builds the binding
 * only when all of them are found; otherwise it throws, naming the first absent id. All fields are
 * final and set once in the private constructor, so an instance never changes which views it
 * points at.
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

/**
 * Implements ViewBinding by returning the stored root from getRoot. The class is final and its
 * constructor private, so bind is the only way to create an instance.
 */
public final class ActivityTranslationNewFigmaBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout. If the layout's root is another
   * type, bind fails with a ClassCastException before any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view that bind finds under the id of the matching name. The
   * exceptions are adFrame and scrollView, which come from ad_frame and scroll_view.
   */
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final Button btnAdCallToAction;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final Button btnEnableOffline;

  @NonNull
  public final ImageView btnExit;

  @NonNull
  public final Button btnRemoveAds;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final AppCompatImageView btnSwitchLanguage;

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

  @NonNull
  public final ImageView ibVoiceInput;

  /**
   * Typed as CircleImageView, so the view under ivAdIcon must be that class or a subclass, or the
   * cast in bind fails.
   */
  @NonNull
  public final CircleImageView ivAdIcon;

  @NonNull
  public final ConstraintLayout layoutEnable;

  @NonNull
  public final LinearLayout llDesLang;

  @NonNull
  public final LinearLayout llSourceLang;

  @NonNull
  public final NativeAdView nativeAdview;

  @NonNull
  public final ConstraintLayout rlRootNativeAd;

  @NonNull
  public final ScrollView scrollView;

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

  private ActivityTranslationNewFigmaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull MediaView adMedia, @NonNull Button btnAdCallToAction,
      @NonNull ImageView btnCancel, @NonNull Button btnEnableOffline, @NonNull ImageView btnExit,
      @NonNull Button btnRemoveAds, @NonNull LinearLayout btnSearch,
      @NonNull AppCompatImageView btnSwitchLanguage, @NonNull ConstraintLayout cardPrimary,
      @NonNull ConstraintLayout cardSecondary, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clLanguages, @NonNull ConstraintLayout clToolbar,
      @NonNull EditText etTranslate, @NonNull ImageView ibCopy, @NonNull ImageView ibOTPronunciate,
      @NonNull ImageView ibPronunciate, @NonNull ImageView ibVoiceInput,
      @NonNull CircleImageView ivAdIcon, @NonNull ConstraintLayout layoutEnable,
      @NonNull LinearLayout llDesLang, @NonNull LinearLayout llSourceLang,
      @NonNull NativeAdView nativeAdview, @NonNull ConstraintLayout rlRootNativeAd,
      @NonNull ScrollView scrollView, @NonNull SpinKitView translateLoading,
      @NonNull TextView tvAdBody, @NonNull TextView tvAdTitle, @NonNull TextView tvDestLanguage,
      @NonNull TextView tvSourceLanguage, @NonNull TextView tvTranslatedResult,
      @NonNull TextView txtUnlockSub, @NonNull TextView txtUnlockTitle) {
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
    this.ibVoiceInput = ibVoiceInput;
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
   * Returns the same root instance on every call; nothing reassigns it after construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslationNewFigmaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere. The caller must place getRoot() in the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslationNewFigmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from parent without adding the view. As a result, the returned root is always the layout's
    // own root, never the parent.
    View root = inflater.inflate(R.layout.activity_translation_new_figma, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs all the view lookups, so a layout missing any required id fails here, after
    // the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a ConstraintLayout holding all the required ids. The
   * first failed lookup ends the search, so the thrown message names only that id, even if later
   * ones are also absent.
   */
  @NonNull
  public static ActivityTranslationNewFigmaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every break leaves this labeled block and skips the return, landing on the throw below with
    // id still holding the id that failed. For example, if btnCancel is absent, id equals
    // R.id.btnCancel when the throw runs.
    missingId: {
      id = R.id.ad_frame;
      // The cast runs before the null check, so a view that exists under this id but is not a
      // FrameLayout raises ClassCastException rather than the missing-view error. The same holds
      // for every lookup below.
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.btnAdCallToAction;
      Button btnAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAdCallToAction == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnEnableOffline;
      Button btnEnableOffline = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableOffline == null) {
        break missingId;
      }

      id = R.id.btnExit;
      ImageView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnRemoveAds;
      Button btnRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAds == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      LinearLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnSwitchLanguage;
      AppCompatImageView btnSwitchLanguage =
          ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchLanguage == null) {
        break missingId;
      }

      id = R.id.cardPrimary;
      ConstraintLayout cardPrimary =
          ViewBindings.findChildViewById(rootView, id);
      if (cardPrimary == null) {
        break missingId;
      }

      id = R.id.cardSecondary;
      ConstraintLayout cardSecondary =
          ViewBindings.findChildViewById(rootView, id);
      if (cardSecondary == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clLanguages;
      ConstraintLayout clLanguages =
          ViewBindings.findChildViewById(rootView, id);
      if (clLanguages == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.etTranslate;
      EditText etTranslate = ViewBindings.findChildViewById(rootView, id);
      if (etTranslate == null) {
        break missingId;
      }

      id = R.id.ibCopy;
      ImageView ibCopy = ViewBindings.findChildViewById(rootView, id);
      if (ibCopy == null) {
        break missingId;
      }

      id = R.id.ibOTPronunciate;
      ImageView ibOTPronunciate = ViewBindings.findChildViewById(rootView, id);
      if (ibOTPronunciate == null) {
        break missingId;
      }

      id = R.id.ibPronunciate;
      ImageView ibPronunciate = ViewBindings.findChildViewById(rootView, id);
      if (ibPronunciate == null) {
        break missingId;
      }

      id = R.id.ibVoiceInput;
      ImageView ibVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (ibVoiceInput == null) {
        break missingId;
      }

      id = R.id.ivAdIcon;
      CircleImageView ivAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdIcon == null) {
        break missingId;
      }

      id = R.id.layoutEnable;
      ConstraintLayout layoutEnable =
          ViewBindings.findChildViewById(rootView, id);
      if (layoutEnable == null) {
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

      id = R.id.nativeAdview;
      NativeAdView nativeAdview = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdview == null) {
        break missingId;
      }

      id = R.id.rlRootNativeAd;
      ConstraintLayout rlRootNativeAd =
          ViewBindings.findChildViewById(rootView, id);
      if (rlRootNativeAd == null) {
        break missingId;
      }

      // The id here is scroll_view while the field is scrollView, so a rename on either side must
      // keep this lookup matching the layout.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.translateLoading;
      SpinKitView translateLoading = ViewBindings.findChildViewById(rootView, id);
      if (translateLoading == null) {
        break missingId;
      }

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

      id = R.id.tvTranslatedResult;
      TextView tvTranslatedResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslatedResult == null) {
        break missingId;
      }

      id = R.id.txtUnlockSub;
      TextView txtUnlockSub = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlockSub == null) {
        break missingId;
      }

      id = R.id.txtUnlockTitle;
      TextView txtUnlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlockTitle == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root cast here throws ClassCastException
      // if the layout's top-level view is not a ConstraintLayout, since none of the lookups
      // checked its type.
      return new ActivityTranslationNewFigmaBinding((ConstraintLayout) rootView, adFrame, adMedia,
          btnAdCallToAction, btnCancel, btnEnableOffline, btnExit, btnRemoveAds, btnSearch,
          btnSwitchLanguage, cardPrimary, cardSecondary, clBottom, clLanguages, clToolbar,
          etTranslate, ibCopy, ibOTPronunciate, ibPronunciate, ibVoiceInput, ivAdIcon, layoutEnable,
          llDesLang, llSourceLang, nativeAdview, rlRootNativeAd, scrollView, translateLoading,
          tvAdBody, tvAdTitle, tvDestLanguage, tvSourceLanguage, tvTranslatedResult, txtUnlockSub,
          txtUnlockTitle);
    }
    // getResourceName turns the numeric id back into its package-qualified name for the message,
    // ending in id/ followed by the entry name, for example id/btnCancel.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is used, so callers of bind and inflate get no
    // compile-time reminder. Unless caught, a missing view fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
