/*
 * Binds the layout_conversation screen. Its ConstraintLayout root contains a message RecyclerView,
 * a toolbar, action icons, a native ad block built from the Google Mobile Ads NativeAdView and
 * MediaView, and an included bottom sheet. inflate creates the tree, and bind resolves seventeen
 * child views by id, plus the root itself, in a fixed order. Any missing id stops binding with a
 * NullPointerException that names it. The included sheet is held as its own
 * ItemBottomsheetForLanguageSelectionBinding, so its inner views are reached through the
 * bottomsheet field rather than through fields here.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediaView adMedia;

  /**
   * Not a view but a binding object. It is built by passing the view found under R.id.bottomsheet
   * to ItemBottomsheetForLanguageSelectionBinding.bind.
   */
  @NonNull
  public final ItemBottomsheetForLanguageSelectionBinding bottomsheet;

  @NonNull
  public final Button btnAdCallToAction;

  @NonNull
  public final Button btnRemoveAds;

  @NonNull
  public final ImageView btnSaveChat;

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

  /**
   * Same object as rootView. bind takes it from the cast root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout rootConversation;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdBody;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvCount;

  /**
   * Receives the root twice, as rootView and as rootConversation. Argument order must match the
   * call at the end of bind, since many parameters share types such as ImageView, TextView and
   * ConstraintLayout.
   */
  private LayoutConversationBinding(@NonNull ConstraintLayout rootView, @NonNull MediaView adMedia,
      @NonNull ItemBottomsheetForLanguageSelectionBinding bottomsheet,
      @NonNull Button btnAdCallToAction, @NonNull Button btnRemoveAds,
      @NonNull ImageView btnSaveChat, @NonNull CoordinatorLayout cdlBottomSheet,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView emptyholder,
      @NonNull CircleImageView ivAdIcon, @NonNull ImageView ivDelete,
      @NonNull NativeAdView nativeAdview, @NonNull CardView rlRootNativeAd,
      @NonNull ConstraintLayout rootConversation, @NonNull RecyclerView rvMessages,
      @NonNull Toolbar toolbar, @NonNull TextView tvAdBody, @NonNull TextView tvAdTitle,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.adMedia = adMedia;
    this.bottomsheet = bottomsheet;
    this.btnAdCallToAction = btnAdCallToAction;
    this.btnRemoveAds = btnRemoveAds;
    this.btnSaveChat = btnSaveChat;
    this.cdlBottomSheet = cdlBottomSheet;
    this.clBottom = clBottom;
    this.emptyholder = emptyholder;
    this.ivAdIcon = ivAdIcon;
    this.ivDelete = ivDelete;
    this.nativeAdview = nativeAdview;
    this.rlRootNativeAd = rlRootNativeAd;
    this.rootConversation = rootConversation;
    this.rvMessages = rvMessages;
    this.toolbar = toolbar;
    this.tvAdBody = tvAdBody;
    this.tvAdTitle = tvAdTitle;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root, which bind requires. The parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_conversation, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast both for the root field and for
   * rootConversation.
   */
  @NonNull
  public static LayoutConversationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks follow this order, and only the first missing id is reported. For example, if both
      // toolbar and tvCount are absent, the message names toolbar.
      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, R.id.ad_media);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.bottomsheet;
      // Held as a plain View here; its children are resolved by the nested binding, not by this
      // method.
      View bottomsheet = ViewBindings.findChildViewById(rootView, R.id.bottomsheet);
      if (bottomsheet == null) {
        break missingId;
      }
      // Runs right after the null check and before the remaining lookups. Any exception it raises
      // propagates from this point, and the later views of this layout are never checked.
      ItemBottomsheetForLanguageSelectionBinding bottomsheetBinding = ItemBottomsheetForLanguageSelectionBinding.bind(bottomsheet);

      id = R.id.btnAdCallToAction;
      Button btnAdCallToAction = ViewBindings.findChildViewById(rootView, R.id.btnAdCallToAction);
      if (btnAdCallToAction == null) {
        break missingId;
      }

      id = R.id.btnRemoveAds;
      Button btnRemoveAds = ViewBindings.findChildViewById(rootView, R.id.btnRemoveAds);
      if (btnRemoveAds == null) {
        break missingId;
      }

      id = R.id.btnSaveChat;
      ImageView btnSaveChat = ViewBindings.findChildViewById(rootView, R.id.btnSaveChat);
      if (btnSaveChat == null) {
        break missingId;
      }

      id = R.id.cdlBottomSheet;
      CoordinatorLayout cdlBottomSheet = ViewBindings.findChildViewById(rootView, R.id.cdlBottomSheet);
      if (cdlBottomSheet == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, R.id.clBottom);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.emptyholder;
      ImageView emptyholder = ViewBindings.findChildViewById(rootView, R.id.emptyholder);
      if (emptyholder == null) {
        break missingId;
      }

      id = R.id.ivAdIcon;
      CircleImageView ivAdIcon = ViewBindings.findChildViewById(rootView, R.id.ivAdIcon);
      if (ivAdIcon == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, R.id.ivDelete);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.nativeAdview;
      // The ad pieces (adMedia, ivAdIcon, tvAdTitle, tvAdBody, btnAdCallToAction) are found from
      // rootView, not from nativeAdview. findChildViewById searches the whole tree beneath the
      // root, so they are located wherever they sit in it.
      NativeAdView nativeAdview = ViewBindings.findChildViewById(rootView, R.id.nativeAdview);
      if (nativeAdview == null) {
        break missingId;
      }

      id = R.id.rlRootNativeAd;
      CardView rlRootNativeAd = ViewBindings.findChildViewById(rootView, R.id.rlRootNativeAd);
      if (rlRootNativeAd == null) {
        break missingId;
      }

      // findChildViewById only searches beneath the root, so the root's own entry comes from a
      // cast. id is left unchanged because this step cannot fail.
      ConstraintLayout rootConversation = (ConstraintLayout) rootView;

      id = R.id.rvMessages;
      RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, R.id.rvMessages);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAdBody;
      TextView tvAdBody = ViewBindings.findChildViewById(rootView, R.id.tvAdBody);
      if (tvAdBody == null) {
        break missingId;
      }

      id = R.id.tvAdTitle;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, R.id.tvAdTitle);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, R.id.tvCount);
      if (tvCount == null) {
        break missingId;
      }

      // rootView is passed twice, first as the root and again as rootConversation, so both fields
      // hold the same object.
      return new LayoutConversationBinding((ConstraintLayout) rootView, adMedia, bottomsheetBinding,
          btnAdCallToAction, btnRemoveAds, btnSaveChat, cdlBottomSheet, clBottom, emptyholder,
          ivAdIcon, ivDelete, nativeAdview, rlRootNativeAd, rootConversation, rvMessages, toolbar,
          tvAdBody, tvAdTitle, tvCount);
    }
    // For example, a layout without rvMessages gives a message ending in ":id/rvMessages".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
