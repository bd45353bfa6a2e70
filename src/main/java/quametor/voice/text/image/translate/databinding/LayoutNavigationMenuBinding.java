/*
 * Holds typed references to the views of the layout_navigation_menu layout, so callers use fields
 * instead of looking each view up by id. inflate builds the view tree from that layout and passes
 * its root to bind. bind finds each required child under that root, checks that it is present, and
 * passes them all to the private constructor, which only stores them. A caller either inflates
 * through this class or calls bind on a tree it already has, then displays getRoot. If any
 * required child is absent, no binding is made and bind throws, naming the first missing id in
 * lookup order.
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

import androidx.viewbinding.ViewBindings;

import quametor.voice.text.image.translate.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Every field is final and set once by the constructor, so a binding always describes the one view
 * tree it was bound to; a newly inflated copy of the layout needs a new binding.
 */
public final class LayoutNavigationMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Lottie view class, so the layout's anim_dot element must inflate to that class or
   * a subclass, or bind fails with a ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final LottieAnimationView animDot;

  /**
   * The arrow fields and ivCross are declared as AppCompatImageView, which is narrower than the
   * ImageView used for the other icons, so those elements must inflate to AppCompatImageView for
   * bind to succeed.
   */
  @NonNull
  public final AppCompatImageView arrowDictionary;

  @NonNull
  public final AppCompatImageView arrowManageSubs;

  @NonNull
  public final AppCompatImageView arrowPhrases;

  @NonNull
  public final CardView cardIcon;

  /**
   * A nested ConstraintLayout found by id under the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout consManageSubscription;

  @NonNull
  public final RelativeLayout dictionaryLayout;

  /**
   * Divider fields are typed as plain View, so the layout may use any view class for them without
   * breaking bind.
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

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final ImageView ivDictionary;

  @NonNull
  public final ImageView ivPhrases;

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
  public final TextView tvPhrase;

  @NonNull
  public final TextView txtOffline;

  @NonNull
  public final TextView txtPremium;

  @NonNull
  public final TextView txtPremiumDes;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores them in the order bind passes them, with no further checks.
   */
  private LayoutNavigationMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animDot, @NonNull AppCompatImageView arrowDictionary,
      @NonNull AppCompatImageView arrowManageSubs, @NonNull AppCompatImageView arrowPhrases,
      @NonNull CardView cardIcon, @NonNull ConstraintLayout consManageSubscription,
      @NonNull RelativeLayout dictionaryLayout, @NonNull View historyDivider,
      @NonNull RelativeLayout historyLayout, @NonNull ImageView imgHistory,
      @NonNull ImageView imgLangOffline, @NonNull ImageView imgLanguage,
      @NonNull ImageView imgOfflinePremium, @NonNull ImageView imgPolicy,
      @NonNull ImageView imgPremium, @NonNull ImageView imgPremiumArrow,
      @NonNull ImageView imgRate, @NonNull ImageView imgShare, @NonNull ImageView imgSub,
      @NonNull AppCompatImageView ivCross, @NonNull ImageView ivDictionary,
      @NonNull ImageView ivPhrases, @NonNull View languageDivider,
      @NonNull RelativeLayout languageLayout, @NonNull View offlineDivider,
      @NonNull RelativeLayout offlineLayout, @NonNull RelativeLayout phrasesLayout,
      @NonNull View privacyDivider, @NonNull RelativeLayout privacyLayout,
      @NonNull View rateDivider, @NonNull RelativeLayout rateLayout,
      @NonNull View shareDivider, @NonNull RelativeLayout shareLayout,
      @NonNull View subDivider, @NonNull RelativeLayout subLayout, @NonNull TextView tvPhrase,
      @NonNull TextView txtOffline, @NonNull TextView txtPremium,
      @NonNull TextView txtPremiumDes) {
    this.rootView = rootView;
    this.animDot = animDot;
    this.arrowDictionary = arrowDictionary;
    this.arrowManageSubs = arrowManageSubs;
    this.arrowPhrases = arrowPhrases;
    this.cardIcon = cardIcon;
    this.consManageSubscription = consManageSubscription;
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
    this.tvPhrase = tvPhrase;
    this.txtOffline = txtOffline;
    this.txtPremium = txtPremium;
    this.txtPremiumDes = txtPremiumDes;
  }

  /**
   * Returns the layout's top-level view, the one to hand to setContentView or to add to a
   * container; it is the same view that was given to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; callers that will
   * add it to a specific ViewGroup should use the three-argument form.
   */
  @NonNull
  public static LayoutNavigationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here and is done separately below, so the inflater returns the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.layout_navigation_menu, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception is thrown even though
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, such as one inflated elsewhere. rootView itself
   * must be a ConstraintLayout, because the final step casts it.
   */
  @NonNull
  public static LayoutNavigationMenuBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // Lookups run in field order, and id is updated before each one. When a break leaves the
    // block, id still names the child that was not found, and the children after it are never
    // looked up.
    missingId: {
      id = R.id.anim_dot;
      // The result is assigned to the declared type, so a view of the wrong class fails here with
      // a ClassCastException instead of reaching the null check.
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

      id = R.id.cardIcon;
      CardView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cons_manage_subscription;
      ConstraintLayout consManageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (consManageSubscription == null) {
        break missingId;
      }

      id = R.id.dictionaryLayout;
      RelativeLayout dictionaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryLayout == null) {
        break missingId;
      }

      id = R.id.historyDivider;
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

      // Spelling differs between ids and fields: R.id.img_Premium fills imgPremium and
      // R.id.img_Premium_arrow fills imgPremiumArrow. Renaming an id in the layout means changing
      // it here as well.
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

      id = R.id.languageDivider;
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

      // R.id.tv_phrase fills tvPhrase, and the next two ids use underscores as well, unlike most
      // ids above.
      id = R.id.tv_phrase;
      TextView tvPhrase = ViewBindings.findChildViewById(rootView, id);
      if (tvPhrase == null) {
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

      // Reached only when all 39 lookups returned non-null. The cast assumes the layout's root
      // element is a ConstraintLayout; otherwise a ClassCastException is thrown instead of the
      // missing-view error.
      return new LayoutNavigationMenuBinding((ConstraintLayout) rootView, animDot, arrowDictionary,
          arrowManageSubs, arrowPhrases, cardIcon, consManageSubscription, dictionaryLayout,
          historyDivider, historyLayout, imgHistory, imgLangOffline, imgLanguage, imgOfflinePremium,
          imgPolicy, imgPremium, imgPremiumArrow, imgRate, imgShare, imgSub, ivCross, ivDictionary,
          ivPhrases, languageDivider, languageLayout, offlineDivider, offlineLayout, phrasesLayout,
          privacyDivider, privacyLayout, rateDivider, rateLayout, shareDivider, shareLayout,
          subDivider, subLayout, tvPhrase, txtOffline, txtPremium, txtPremiumDes);
    }
    // Reached only through a break, with id holding the first absent child. For example, if
    // imgRate is missing but every earlier child is present, the lookups stop at R.id.imgRate, and
    // getResourceName turns that id into a name of the form package:id/imgRate for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException that carries that name. No partial binding
    // is returned, so callers never get a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
