/*
 * Holds direct references to the views of the settings screen layout so callers can reach them
 * without repeated lookups. Instances come only from bind, which both inflate overloads reach
 * after inflating the layout. bind looks up each required child by id in a fixed order, wraps each
 * menu-row child in its own ItemSettingsMenuRowBinding, and passes everything to the private
 * constructor. If any lookup returns null, bind stops at that id and throws a NullPointerException
 * naming it, so a returned binding always has every field set. The binding keeps no other state:
 * its fields are final and assigned once.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

/**
 * Meets the ViewBinding contract by returning, from getRoot, the top-level ConstraintLayout that
 * was given to bind.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The top-level view passed to bind, cast to ConstraintLayout; bind also stores the same object
   * in settingsRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final TextView btnGetNow;

  @NonNull
  public final ConstraintLayout consManageSubscription;

  /**
   * Wraps the row found under dictionaryLayout; every other ItemSettingsMenuRowBinding field
   * follows the same pattern for its own id.
   */
  @NonNull
  public final ItemSettingsMenuRowBinding dictionaryLayout;

  @NonNull
  public final ItemSettingsMenuRowBinding historyLayout;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ItemSettingsMenuRowBinding languageLayout;

  @NonNull
  public final ItemSettingsMenuRowBinding offlineLayout;

  @NonNull
  public final ItemSettingsMenuRowBinding phrasesLayout;

  @NonNull
  public final ItemSettingsMenuRowBinding privacyLayout;

  @NonNull
  public final ItemSettingsMenuRowBinding rateLayout;

  /**
   * Not looked up by id: it is the root view itself, so it is the same instance that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout settingsRoot;

  @NonNull
  public final NestedScrollView settingsScroll;

  @NonNull
  public final TextView settingsTitle;

  @NonNull
  public final ItemSettingsMenuRowBinding shareLayout;

  @NonNull
  public final ItemSettingsMenuRowBinding subLayout;

  @NonNull
  public final TextView txtPremium;

  @NonNull
  public final TextView txtPremiumDes;

  @NonNull
  public final ItemSettingsMenuRowBinding voiceChatLayout;

  /**
   * Private, so an instance can only be built through bind, which passes non-null values for every
   * parameter in this exact order. Adding a view means changing the fields, this signature and the
   * call in bind together.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull TextView btnGetNow, @NonNull ConstraintLayout consManageSubscription,
      @NonNull ItemSettingsMenuRowBinding dictionaryLayout,
      @NonNull ItemSettingsMenuRowBinding historyLayout, @NonNull ImageView imgPremium,
      @NonNull ImageView ivCross, @NonNull ItemSettingsMenuRowBinding languageLayout,
      @NonNull ItemSettingsMenuRowBinding offlineLayout,
      @NonNull ItemSettingsMenuRowBinding phrasesLayout,
      @NonNull ItemSettingsMenuRowBinding privacyLayout,
      @NonNull ItemSettingsMenuRowBinding rateLayout, @NonNull ConstraintLayout settingsRoot,
      @NonNull NestedScrollView settingsScroll, @NonNull TextView settingsTitle,
      @NonNull ItemSettingsMenuRowBinding shareLayout,
      @NonNull ItemSettingsMenuRowBinding subLayout, @NonNull TextView txtPremium,
      @NonNull TextView txtPremiumDes, @NonNull ItemSettingsMenuRowBinding voiceChatLayout) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.btnGetNow = btnGetNow;
    this.consManageSubscription = consManageSubscription;
    this.dictionaryLayout = dictionaryLayout;
    this.historyLayout = historyLayout;
    this.imgPremium = imgPremium;
    this.ivCross = ivCross;
    this.languageLayout = languageLayout;
    this.offlineLayout = offlineLayout;
    this.phrasesLayout = phrasesLayout;
    this.privacyLayout = privacyLayout;
    this.rateLayout = rateLayout;
    this.settingsRoot = settingsRoot;
    this.settingsScroll = settingsScroll;
    this.settingsTitle = settingsTitle;
    this.shareLayout = shareLayout;
    this.subLayout = subLayout;
    this.txtPremium = txtPremium;
    this.txtPremiumDes = txtPremiumDes;
    this.voiceChatLayout = voiceChatLayout;
  }

  /**
   * Returns the same ConstraintLayout that was given to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root view comes back detached and gets no layout params from
   * a container.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are generated for that
   * container. Attaching is always done here with addView, and only when attachToParent is true;
   * in that case parent is dereferenced and must not be null.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, because it is cast without a check, and it
   * must contain every required id. A view of the wrong class under any id raises
   * ClassCastException from its cast rather than the missing-view error.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so on any break it still holds the id that failed. For
    // example, if ad_frame is found but btnGetNow is not, the break leaves id equal to
    // R.id.btnGetNow and the error names that id. Lookups run in this order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.btnGetNow;
      TextView btnGetNow = ViewBindings.findChildViewById(rootView, id);
      if (btnGetNow == null) {
        break missingId;
      }

      id = R.id.cons_manage_subscription;
      ConstraintLayout consManageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (consManageSubscription == null) {
        break missingId;
      }

      id = R.id.dictionaryLayout;
      // Row views are fetched as plain View and not cast, because they are only handed to
      // ItemSettingsMenuRowBinding.bind.
      View dictionaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryLayout == null) {
        break missingId;
      }
      // Built right after the null check, so it runs before any later id is looked up.
      ItemSettingsMenuRowBinding bindDictionaryLayout = ItemSettingsMenuRowBinding.bind(dictionaryLayout);

      id = R.id.historyLayout;
      View historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }
      ItemSettingsMenuRowBinding bindHistoryLayout = ItemSettingsMenuRowBinding.bind(historyLayout);

      id = R.id.img_Premium;
      ImageView imgPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.languageLayout;
      View languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }
      ItemSettingsMenuRowBinding bindLanguageLayout = ItemSettingsMenuRowBinding.bind(languageLayout);

      id = R.id.offlineLayout;
      View offlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineLayout == null) {
        break missingId;
      }
      ItemSettingsMenuRowBinding bindOfflineLayout = ItemSettingsMenuRowBinding.bind(offlineLayout);

      id = R.id.phrasesLayout;
      View phrasesLayout = ViewBindings.findChildViewById(rootView, id);
      if (phrasesLayout == null) {
        break missingId;
      }
      ItemSettingsMenuRowBinding bindPhrasesLayout = ItemSettingsMenuRowBinding.bind(phrasesLayout);

      id = R.id.privacyLayout;
      View privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }
      ItemSettingsMenuRowBinding bindPrivacyLayout = ItemSettingsMenuRowBinding.bind(privacyLayout);

      id = R.id.rateLayout;
      View rateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLayout == null) {
        break missingId;
      }
      ItemSettingsMenuRowBinding bindRateLayout = ItemSettingsMenuRowBinding.bind(rateLayout);

      // Taken from rootView with no lookup and no null check, so it can never be the id reported
      // as missing.
      ConstraintLayout settingsRoot = (ConstraintLayout) rootView;

      id = R.id.settingsScroll;
      NestedScrollView settingsScroll = ViewBindings.findChildViewById(rootView, id);
      if (settingsScroll == null) {
        break missingId;
      }

      id = R.id.settingsTitle;
      TextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      View shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }
      ItemSettingsMenuRowBinding bindShareLayout = ItemSettingsMenuRowBinding.bind(shareLayout);

      id = R.id.subLayout;
      View subLayout = ViewBindings.findChildViewById(rootView, id);
      if (subLayout == null) {
        break missingId;
      }
      ItemSettingsMenuRowBinding bindSubLayout = ItemSettingsMenuRowBinding.bind(subLayout);

      id = R.id.txt_premium;
      TextView txtPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtPremium == null) {
        break missingId;
      }

      id = R.id.txt_premium_des;
      TextView txtPremiumDes = ViewBindings.findChildViewById(rootView, id);
      if (txtPremiumDes == null) {
        break missingId;
      }

      id = R.id.voiceChatLayout;
      View voiceChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceChatLayout == null) {
        break missingId;
      }
      ItemSettingsMenuRowBinding bindVoiceChatLayout = ItemSettingsMenuRowBinding.bind(voiceChatLayout);

      // Reached only when every lookup succeeded; rootView is cast again here and is the same
      // object as settingsRoot.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, adFrame, btnGetNow,
          consManageSubscription, bindDictionaryLayout, bindHistoryLayout, imgPremium, ivCross,
          bindLanguageLayout, bindOfflineLayout, bindPhrasesLayout, bindPrivacyLayout,
          bindRateLayout, settingsRoot, settingsScroll, settingsTitle, bindShareLayout,
          bindSubLayout, txtPremium, txtPremiumDes, bindVoiceChatLayout);
    }
    // Resolves the numeric id to its resource name, so the message shows a readable id instead of
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
