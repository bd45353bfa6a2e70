/*
 * Binds the conversation screen layout, fragment_conversation_figma, to a set of typed public
 * fields, one per required child view. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing view tree to bind; both routes end in bind, which performs
 * twenty-five id lookups in fixed order. The tree mixes plain widgets, a RecyclerView, pieces of a
 * Google Mobile Ads native ad (NativeAdView, MediaView, the icon, title, body and call-to-action
 * views) and two included sub-layouts that are wrapped in their own binding classes. A successful
 * bind yields an instance whose fields are all non-null and never change, while any missing id
 * makes bind throw instead of returning a partial object.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quametor.voice.text.image.translate.R;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentConversationFigmaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final ItemBottomsheetForLanguageSelectionBinding bottomsheet;

  @NonNull
  public final Button btnAdCallToAction;

  @NonNull
  public final TextView btnPremium;

  @NonNull
  public final Button btnRemoveAds;

  @NonNull
  public final CoordinatorLayout cdlBottomSheet;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final LinearLayout emptyholder;

  @NonNull
  public final AppCompatImageView imgMenu;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final CircleImageView ivAdIcon;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivMoreVert;

  @NonNull
  public final ImageView ivTitleChevron;

  @NonNull
  public final NativeAdView nativeAdview;

  @NonNull
  public final LinearLayout premiumLayout;

  @NonNull
  public final CardView rlRootNativeAd;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final IncludeConversationSplitModeBinding splitModeContainer;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvAdBody;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final AppCompatTextView txtTranslationTitle;

  /**
   * Private, so instances come only from bind, which calls this after every lookup has succeeded;
   * the arguments must keep the same order as the field list.
   */
  private FragmentConversationFigmaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull MediaView adMedia,
      @NonNull ItemBottomsheetForLanguageSelectionBinding bottomsheet,
      @NonNull Button btnAdCallToAction, @NonNull TextView btnPremium,
      @NonNull Button btnRemoveAds, @NonNull CoordinatorLayout cdlBottomSheet,
      @NonNull ConstraintLayout clBottom, @NonNull LinearLayout emptyholder,
      @NonNull AppCompatImageView imgMenu, @NonNull ImageView imgPremium,
      @NonNull CircleImageView ivAdIcon, @NonNull ImageView ivDelete, @NonNull ImageView ivHistory,
      @NonNull ImageView ivMoreVert, @NonNull ImageView ivTitleChevron,
      @NonNull NativeAdView nativeAdview, @NonNull LinearLayout premiumLayout,
      @NonNull CardView rlRootNativeAd, @NonNull RecyclerView rvMessages,
      @NonNull IncludeConversationSplitModeBinding splitModeContainer,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvAdBody, @NonNull TextView tvAdTitle,
      @NonNull AppCompatTextView txtTranslationTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adMedia = adMedia;
    this.bottomsheet = bottomsheet;
    this.btnAdCallToAction = btnAdCallToAction;
    this.btnPremium = btnPremium;
    this.btnRemoveAds = btnRemoveAds;
    this.cdlBottomSheet = cdlBottomSheet;
    this.clBottom = clBottom;
    this.emptyholder = emptyholder;
    this.imgMenu = imgMenu;
    this.imgPremium = imgPremium;
    this.ivAdIcon = ivAdIcon;
    this.ivDelete = ivDelete;
    this.ivHistory = ivHistory;
    this.ivMoreVert = ivMoreVert;
    this.ivTitleChevron = ivTitleChevron;
    this.nativeAdview = nativeAdview;
    this.premiumLayout = premiumLayout;
    this.rlRootNativeAd = rlRootNativeAd;
    this.rvMessages = rvMessages;
    this.splitModeContainer = splitModeContainer;
    this.toolbar = toolbar;
    this.tvAdBody = tvAdBody;
    this.tvAdTitle = tvAdTitle;
    this.txtTranslationTitle = txtTranslationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationFigmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationFigmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is always deferred to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_conversation_figma, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since parent is used without a
      // null check.
      parent.addView(root);
    }
    // Binding happens after the optional attach, so the lookups see the same tree whether or not
    // it is already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentConversationFigmaBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Leaving this block by break skips the return, so the code after the block runs only on a
    // failed lookup.
    missingId: {
      // Each step first stores the id being searched, which is what lets the throw after the block
      // report exactly which view was missing.
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.bottomsheet;
      View bottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheet == null) {
        break missingId;
      }
      // Built right after its null check; if a later id is missing, this nested binding is simply
      // discarded along with the other locals.
      ItemBottomsheetForLanguageSelectionBinding bottomsheetBinding = ItemBottomsheetForLanguageSelectionBinding.bind(bottomsheet);

      id = R.id.btnAdCallToAction;
      Button btnAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAdCallToAction == null) {
        break missingId;
      }

      id = R.id.btnPremium;
      TextView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.btnRemoveAds;
      Button btnRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAds == null) {
        break missingId;
      }

      id = R.id.cdlBottomSheet;
      CoordinatorLayout cdlBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (cdlBottomSheet == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.emptyholder;
      LinearLayout emptyholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyholder == null) {
        break missingId;
      }

      id = R.id.imgMenu;
      AppCompatImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.imgPremium;
      ImageView imgPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.ivAdIcon;
      CircleImageView ivAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdIcon == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivMoreVert;
      ImageView ivMoreVert = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreVert == null) {
        break missingId;
      }

      id = R.id.ivTitleChevron;
      ImageView ivTitleChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleChevron == null) {
        break missingId;
      }

      id = R.id.nativeAdview;
      NativeAdView nativeAdview = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdview == null) {
        break missingId;
      }

      id = R.id.premiumLayout;
      LinearLayout premiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumLayout == null) {
        break missingId;
      }

      id = R.id.rlRootNativeAd;
      CardView rlRootNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (rlRootNativeAd == null) {
        break missingId;
      }

      id = R.id.rvMessages;
      RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.splitModeContainer;
      View splitModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (splitModeContainer == null) {
        break missingId;
      }
      // The raw view is looked up and null-checked first, then wrapped, so the nested bind never
      // receives null.
      IncludeConversationSplitModeBinding splitModeContainerBinding = IncludeConversationSplitModeBinding.bind(splitModeContainer);

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.txtTranslationTitle;
      AppCompatTextView txtTranslationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTranslationTitle == null) {
        break missingId;
      }

      // Every local is non-null at this point; the cast to ConstraintLayout will throw if the
      // layout's root element is of another type.
      return new FragmentConversationFigmaBinding((ConstraintLayout) rootView, adContainer,
          adMedia, bottomsheetBinding, btnAdCallToAction, btnPremium, btnRemoveAds, cdlBottomSheet,
          clBottom, emptyholder, imgMenu, imgPremium, ivAdIcon, ivDelete, ivHistory, ivMoreVert,
          ivTitleChevron, nativeAdview, premiumLayout, rlRootNativeAd, rvMessages,
          splitModeContainerBinding, toolbar, tvAdBody, tvAdTitle, txtTranslationTitle);
    }
    // getResourceName maps the numeric id in id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
