/*
 * Gives typed access to forty-four child views of the layout_navigation_menu_legacy layout and to
 * its ConstraintLayout root. Both inflate overloads inflate that layout resource, add the result
 * to a parent if asked, and pass the root to bind. bind takes the ids one by one in a fixed order
 * that matches the field order. It either hands all the results to the private constructor or
 * throws, naming the first id whose result was null. A binding is never returned half-filled, and
 * once built its final fields never change, so callers can keep the references for the life of the
 * view tree.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

public final class LayoutNavigationMenuLegacyBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, cast to ConstraintLayout there; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every view field below, this is set once in the constructor and never reassigned. Because
   * bind throws before building on any null result, the field is non-null in every instance.
   */
  @NonNull
  public final LottieAnimationView animDot;

  @NonNull
  public final AppCompatImageView arrowDictionary;

  @NonNull
  public final AppCompatImageView arrowManageSubs;

  @NonNull
  public final AppCompatImageView arrowPhrases;

  /**
   * The declared type here and in every field is exactly what bind casts the result to. Changing a
   * field's type without changing the matching cast in bind breaks compilation, and a mismatch
   * with the inflated view throws ClassCastException at bind time.
   */
  @NonNull
  public final CardView cardIcon;

  @NonNull
  public final ConstraintLayout consManageSubscription;

  @NonNull
  public final LottieAnimationView dictionaryAnimDot;

  @NonNull
  public final RelativeLayout dictionaryLayout;

  /**
   * Divider fields such as this one are typed as plain View, and bind applies no cast to them, so
   * any view class under these ids is accepted.
   */
  @NonNull
  public final View historyDivider;

  @NonNull
  public final RelativeLayout historyLayout;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgLangOffline;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final ImageView imgOfflinePremium;

  @NonNull
  public final ImageView imgPolicy;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final ImageView imgPremiumArrow;

  @NonNull
  public final ImageView imgRate;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgSub;

  /**
   * ivCross and the three arrow fields are AppCompatImageView rather than ImageView. The views
   * behind those ids must be that class or a subclass for bind's casts to succeed.
   */
  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final ImageView ivDictionary;

  @NonNull
  public final ImageView ivPhrases;

  @NonNull
  public final ImageView ivVoiceChat;

  @NonNull
  public final View languageDivider;

  @NonNull
  public final RelativeLayout languageLayout;

  @NonNull
  public final View offlineDivider;

  @NonNull
  public final RelativeLayout offlineLayout;

  @NonNull
  public final RelativeLayout phrasesLayout;

  @NonNull
  public final View privacyDivider;

  @NonNull
  public final RelativeLayout privacyLayout;

  @NonNull
  public final View rateDivider;

  @NonNull
  public final RelativeLayout rateLayout;

  @NonNull
  public final View shareDivider;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final View subDivider;

  @NonNull
  public final RelativeLayout subLayout;

  @NonNull
  public final TextView tvDictionary;

  @NonNull
  public final TextView tvPhrase;

  @NonNull
  public final TextView tvVoiceChat;

  @NonNull
  public final TextView txtOffline;

  @NonNull
  public final TextView txtPremium;

  @NonNull
  public final TextView txtPremiumDes;

  @NonNull
  public final RelativeLayout voiceChatLayout;

  /**
   * Takes the root and then the forty-four views in field order, forty-five arguments in all. Many
   * arguments share a type, such as fourteen ImageViews and nine RelativeLayouts, so two
   * same-typed arguments swapped in the call from bind would still compile and silently bind the
   * wrong views.
   */
  private LayoutNavigationMenuLegacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animDot, @NonNull AppCompatImageView arrowDictionary,
      @NonNull AppCompatImageView arrowManageSubs, @NonNull AppCompatImageView arrowPhrases,
      @NonNull CardView cardIcon, @NonNull ConstraintLayout consManageSubscription,
      @NonNull LottieAnimationView dictionaryAnimDot, @NonNull RelativeLayout dictionaryLayout,
      @NonNull View historyDivider, @NonNull RelativeLayout historyLayout,
      @NonNull ImageView imgHistory, @NonNull ImageView imgLangOffline,
      @NonNull ImageView imgLanguage, @NonNull ImageView imgOfflinePremium,
      @NonNull ImageView imgPolicy, @NonNull ImageView imgPremium,
      @NonNull ImageView imgPremiumArrow, @NonNull ImageView imgRate, @NonNull ImageView imgShare,
      @NonNull ImageView imgSub, @NonNull AppCompatImageView ivCross,
      @NonNull ImageView ivDictionary, @NonNull ImageView ivPhrases, @NonNull ImageView ivVoiceChat,
      @NonNull View languageDivider, @NonNull RelativeLayout languageLayout,
      @NonNull View offlineDivider, @NonNull RelativeLayout offlineLayout,
      @NonNull RelativeLayout phrasesLayout, @NonNull View privacyDivider,
      @NonNull RelativeLayout privacyLayout, @NonNull View rateDivider,
      @NonNull RelativeLayout rateLayout, @NonNull View shareDivider,
      @NonNull RelativeLayout shareLayout, @NonNull View subDivider,
      @NonNull RelativeLayout subLayout, @NonNull TextView tvDictionary,
      @NonNull TextView tvPhrase, @NonNull TextView tvVoiceChat, @NonNull TextView txtOffline,
      @NonNull TextView txtPremium, @NonNull TextView txtPremiumDes,
      @NonNull RelativeLayout voiceChatLayout) {
    this.rootView = rootView;
    this.animDot = animDot;
    this.arrowDictionary = arrowDictionary;
    this.arrowManageSubs = arrowManageSubs;
    this.arrowPhrases = arrowPhrases;
    this.cardIcon = cardIcon;
    this.consManageSubscription = consManageSubscription;
    this.dictionaryAnimDot = dictionaryAnimDot;
    this.dictionaryLayout = dictionaryLayout;
    this.historyDivider = historyDivider;
    this.historyLayout = historyLayout;
    this.imgHistory = imgHistory;
    this.imgLangOffline = imgLangOffline;
    this.imgLanguage = imgLanguage;
    this.imgOfflinePremium = imgOfflinePremium;
    this.imgPolicy = imgPolicy;
    this.imgPremium = imgPremium;
    this.imgPremiumArrow = imgPremiumArrow;
    this.imgRate = imgRate;
    this.imgShare = imgShare;
    this.imgSub = imgSub;
    this.ivCross = ivCross;
    this.ivDictionary = ivDictionary;
    this.ivPhrases = ivPhrases;
    this.ivVoiceChat = ivVoiceChat;
    this.languageDivider = languageDivider;
    this.languageLayout = languageLayout;
    this.offlineDivider = offlineDivider;
    this.offlineLayout = offlineLayout;
    this.phrasesLayout = phrasesLayout;
    this.privacyDivider = privacyDivider;
    this.privacyLayout = privacyLayout;
    this.rateDivider = rateDivider;
    this.rateLayout = rateLayout;
    this.shareDivider = shareDivider;
    this.shareLayout = shareLayout;
    this.subDivider = subDivider;
    this.subLayout = subLayout;
    this.tvDictionary = tvDictionary;
    this.tvPhrase = tvPhrase;
    this.tvVoiceChat = tvVoiceChat;
    this.txtOffline = txtOffline;
    this.txtPremium = txtPremium;
    this.txtPremiumDes = txtPremiumDes;
    this.voiceChatLayout = voiceChatLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, so a caller can attach or inspect the whole
    // menu through it.
    return rootView;
  }

  @NonNull
  public static LayoutNavigationMenuLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationMenuLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only through the addView
    // below. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_navigation_menu_legacy, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if bind throws over a null result, the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationMenuLegacyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and goes to the throw, with id holding
    // the id whose result was null. Lookups stop at the first null, so later ids are never tried
    // in that case.
    missingId: {
      id = R.id.anim_dot;
      // The cast happens before the null check. A null result passes any cast and reaches the
      // check, while a non-null result of the wrong class throws ClassCastException before the
      // check runs.
      LottieAnimationView animDot = ViewBindings.findChildViewById(rootView, id);
      if (animDot == null) {
        break missingId;
      }

      id = R.id.arrow_dictionary;
      AppCompatImageView arrowDictionary = ViewBindings.findChildViewById(rootView, id);
      if (arrowDictionary == null) {
        break missingId;
      }

      id = R.id.arrow_manage_subs;
      AppCompatImageView arrowManageSubs = ViewBindings.findChildViewById(rootView, id);
      if (arrowManageSubs == null) {
        break missingId;
      }

      id = R.id.arrow_phrases;
      AppCompatImageView arrowPhrases = ViewBindings.findChildViewById(rootView, id);
      if (arrowPhrases == null) {
        break missingId;
      }

      // Cast to CardView, so the result here must be a CardView or a subclass.
      id = R.id.cardIcon;
      CardView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cons_manage_subscription;
      // A ConstraintLayout nested inside the root ConstraintLayout; it has its own id and is
      // checked like any other view.
      ConstraintLayout consManageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (consManageSubscription == null) {
        break missingId;
      }

      id = R.id.dictionary_anim_dot;
      LottieAnimationView dictionaryAnimDot = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryAnimDot == null) {
        break missingId;
      }

      id = R.id.dictionaryLayout;
      RelativeLayout dictionaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryLayout == null) {
        break missingId;
      }

      id = R.id.historyDivider;
      // No cast here, so this line can only fail by returning null, never by the view's class.
      View historyDivider = ViewBindings.findChildViewById(rootView, id);
      if (historyDivider == null) {
        break missingId;
      }

      id = R.id.historyLayout;
      RelativeLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.imgHistory;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.imgLangOffline;
      ImageView imgLangOffline = ViewBindings.findChildViewById(rootView, id);
      if (imgLangOffline == null) {
        break missingId;
      }

      id = R.id.imgLanguage;
      ImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguage == null) {
        break missingId;
      }

      id = R.id.imgOfflinePremium;
      ImageView imgOfflinePremium = ViewBindings.findChildViewById(rootView, id);
      if (imgOfflinePremium == null) {
        break missingId;
      }

      id = R.id.imgPolicy;
      ImageView imgPolicy = ViewBindings.findChildViewById(rootView, id);
      if (imgPolicy == null) {
        break missingId;
      }

      // Id names here mix styles, such as img_Premium next to imgRate and tv_dictionary next to
      // txtOffline. Field names therefore do not follow from id names by one rule, and each
      // pairing is written out explicitly.
      id = R.id.img_Premium;
      ImageView imgPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.img_Premium_arrow;
      ImageView imgPremiumArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgPremiumArrow == null) {
        break missingId;
      }

      id = R.id.imgRate;
      ImageView imgRate = ViewBindings.findChildViewById(rootView, id);
      if (imgRate == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgSub;
      ImageView imgSub = ViewBindings.findChildViewById(rootView, id);
      if (imgSub == null) {
        break missingId;
      }

      id = R.id.ivCross;
      // The cast target is AppCompatImageView to match the field type. A plain ImageView under
      // this id would throw ClassCastException.
      AppCompatImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivDictionary;
      ImageView ivDictionary = ViewBindings.findChildViewById(rootView, id);
      if (ivDictionary == null) {
        break missingId;
      }

      id = R.id.ivPhrases;
      ImageView ivPhrases = ViewBindings.findChildViewById(rootView, id);
      if (ivPhrases == null) {
        break missingId;
      }

      id = R.id.ivVoiceChat;
      ImageView ivVoiceChat = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceChat == null) {
        break missingId;
      }

      id = R.id.languageDivider;
      // Like the other dividers, this result is kept as a plain View.
      View languageDivider = ViewBindings.findChildViewById(rootView, id);
      if (languageDivider == null) {
        break missingId;
      }

      id = R.id.languageLayout;
      RelativeLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.offlineDivider;
      View offlineDivider = ViewBindings.findChildViewById(rootView, id);
      if (offlineDivider == null) {
        break missingId;
      }

      id = R.id.offlineLayout;
      RelativeLayout offlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineLayout == null) {
        break missingId;
      }

      id = R.id.phrasesLayout;
      RelativeLayout phrasesLayout = ViewBindings.findChildViewById(rootView, id);
      if (phrasesLayout == null) {
        break missingId;
      }

      id = R.id.privacyDivider;
      View privacyDivider = ViewBindings.findChildViewById(rootView, id);
      if (privacyDivider == null) {
        break missingId;
      }

      id = R.id.privacyLayout;
      RelativeLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.rateDivider;
      View rateDivider = ViewBindings.findChildViewById(rootView, id);
      if (rateDivider == null) {
        break missingId;
      }

      id = R.id.rateLayout;
      RelativeLayout rateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.shareDivider;
      View shareDivider = ViewBindings.findChildViewById(rootView, id);
      if (shareDivider == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      RelativeLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.subDivider;
      View subDivider = ViewBindings.findChildViewById(rootView, id);
      if (subDivider == null) {
        break missingId;
      }

      id = R.id.subLayout;
      RelativeLayout subLayout = ViewBindings.findChildViewById(rootView, id);
      if (subLayout == null) {
        break missingId;
      }

      // The TextView casts from here on accept TextView and its subclasses. A result of any other
      // class throws ClassCastException.
      id = R.id.tv_dictionary;
      TextView tvDictionary = ViewBindings.findChildViewById(rootView, id);
      if (tvDictionary == null) {
        break missingId;
      }

      id = R.id.tv_phrase;
      TextView tvPhrase = ViewBindings.findChildViewById(rootView, id);
      if (tvPhrase == null) {
        break missingId;
      }

      id = R.id.tv_voice_chat;
      TextView tvVoiceChat = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceChat == null) {
        break missingId;
      }

      id = R.id.txtOffline;
      TextView txtOffline = ViewBindings.findChildViewById(rootView, id);
      if (txtOffline == null) {
        break missingId;
      }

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

      // This is the last lookup. If only this view were absent, all forty-three earlier lookups
      // would succeed first, and the message would name the voiceChatLayout id.
      id = R.id.voiceChatLayout;
      RelativeLayout voiceChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceChatLayout == null) {
        break missingId;
      }

      // Reached only when all forty-four results are non-null. The root cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new LayoutNavigationMenuLegacyBinding((ConstraintLayout) rootView, animDot,
          arrowDictionary, arrowManageSubs, arrowPhrases, cardIcon, consManageSubscription,
          dictionaryAnimDot, dictionaryLayout, historyDivider, historyLayout, imgHistory, imgLangOffline,
          imgLanguage, imgOfflinePremium, imgPolicy, imgPremium, imgPremiumArrow, imgRate, imgShare,
          imgSub, ivCross, ivDictionary, ivPhrases, ivVoiceChat, languageDivider, languageLayout,
          offlineDivider, offlineLayout, phrasesLayout, privacyDivider, privacyLayout, rateDivider,
          rateLayout, shareDivider, shareLayout, subDivider, subLayout, tvDictionary, tvPhrase,
          tvVoiceChat, txtOffline, txtPremium, txtPremiumDes, voiceChatLayout);
    }
    // Turns the int id left by the break into its resource name, so the NullPointerException names
    // the first view whose result was null rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
