/*
 * Gives typed access to the seventeen required views of the fragment_conversation layout: message
 * list, ad views, language bottom sheet and toolbar. inflate builds the tree and passes its root
 * to bind, which checks every id in a fixed order. The binding is constructed only when none is
 * missing, and the first absent id is named in a NullPointerException. The included bottom sheet
 * layout is wrapped in its own binding type, so its children are reached through that field.
 * getRoot returns the root ConstraintLayout.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public final class FragmentConversationBinding implements ViewBinding {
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
  public final Button btnRemoveAds;

  @NonNull
  public final CoordinatorLayout cdlBottomSheet;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView emptyholder;

  @NonNull
  public final CircleImageView ivAdIcon;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final NativeAdView nativeAdview;

  @NonNull
  public final CardView rlRootNativeAd;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvAdBody;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final AppCompatTextView txtTranslationTitle;

  private FragmentConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull MediaView adMedia,
      @NonNull ItemBottomsheetForLanguageSelectionBinding bottomsheet,
      @NonNull Button btnAdCallToAction, @NonNull Button btnRemoveAds,
      @NonNull CoordinatorLayout cdlBottomSheet, @NonNull ConstraintLayout clBottom,
      @NonNull ImageView emptyholder, @NonNull CircleImageView ivAdIcon,
      @NonNull ImageView ivDelete, @NonNull NativeAdView nativeAdview,
      @NonNull CardView rlRootNativeAd, @NonNull RecyclerView rvMessages,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvAdBody, @NonNull TextView tvAdTitle,
      @NonNull AppCompatTextView txtTranslationTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adMedia = adMedia;
    this.bottomsheet = bottomsheet;
    this.btnAdCallToAction = btnAdCallToAction;
    this.btnRemoveAds = btnRemoveAds;
    this.cdlBottomSheet = cdlBottomSheet;
    this.clBottom = clBottom;
    this.emptyholder = emptyholder;
    this.ivAdIcon = ivAdIcon;
    this.ivDelete = ivDelete;
    this.nativeAdview = nativeAdview;
    this.rlRootNativeAd = rlRootNativeAd;
    this.rvMessages = rvMessages;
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
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout params from the layout file go unused until it
    // is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. Attaching happens by hand below and requires the parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null result breaks out with id left on that view. For example, if adContainer and adMedia
    // are found but bottomsheet is not, the message names bottomsheet, and the fourteen lookups
    // after it never run.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_media;
      // The found view is cast to MediaView on assignment. A different view class under this id
      // throws ClassCastException rather than taking the missing-view path.
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.bottomsheet;
      // This is the root of an included layout, so it is fetched as a plain View. It is wrapped
      // immediately, before btnAdCallToAction is looked up, so an error from that nested bind
      // comes ahead of any later missing view.
      View bottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheet == null) {
        break missingId;
      }
      ItemBottomsheetForLanguageSelectionBinding bottomsheetBinding = ItemBottomsheetForLanguageSelectionBinding.bind(bottomsheet);

      id = R.id.btnAdCallToAction;
      Button btnAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAdCallToAction == null) {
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
      ImageView emptyholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyholder == null) {
        break missingId;
      }

      id = R.id.ivAdIcon;
      // Requires a CircleImageView under this id. A plain ImageView with the same id fails the
      // cast at this assignment.
      CircleImageView ivAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdIcon == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.nativeAdview;
      NativeAdView nativeAdview = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdview == null) {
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

      // Runs only after all seventeen checks pass. The root cast assumes the layout's top view is
      // a ConstraintLayout.
      return new FragmentConversationBinding((ConstraintLayout) rootView, adContainer, adMedia,
          bottomsheetBinding, btnAdCallToAction, btnRemoveAds, cdlBottomSheet, clBottom, emptyholder,
          ivAdIcon, ivDelete, nativeAdview, rlRootNativeAd, rvMessages, toolbar, tvAdBody, tvAdTitle,
          txtTranslationTitle);
    }
    // id holds the first missing view in lookup order, and getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
