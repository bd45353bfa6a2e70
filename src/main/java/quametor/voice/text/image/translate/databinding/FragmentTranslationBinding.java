/*
 * Gives typed access to every view the translation screen needs, under a DrawerLayout root. The
 * inflate overloads build the tree from R.layout.fragment_translation and pass it to bind. bind
 * looks each required view up by id in a fixed sequence, and hands included sub-layouts to their
 * own binding classes' bind, so this binding nests theirs. The first id not found ends the lookup
 * and raises an exception naming it, so a binding is either complete or not returned at all.
 * getRoot and navDrawer hold the same DrawerLayout object.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.navigation.NavigationView;

import androidx.viewbinding.ViewBindings;

public final class FragmentTranslationBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated layout's top view cast to DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final LottieAnimationView animDot;

  @NonNull
  public final TextView btnPremium;

  @NonNull
  public final AppCompatImageView btnSwitchLanguage;

  @NonNull
  public final EditText etTranslate;

  @NonNull
  public final FrameLayout flOffers;

  @NonNull
  public final AppCompatImageView imgMenu;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final LinearLayout llDesLang;

  @NonNull
  public final LinearLayout llSourceLang;

  @NonNull
  public final NativeAdView nativeAdview;

  /**
   * A nested binding rather than a view: its own fields reach the children of the included shimmer
   * layout.
   */
  @NonNull
  public final LayoutNativeShimmerBinding nativeShimmer;

  /**
   * Not looked up by id; bind assigns the root itself here, so this is the same object as
   * rootView.
   */
  @NonNull
  public final DrawerLayout navDrawer;

  @NonNull
  public final LayoutNavigationMenuBinding navigationMenuLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final PremiumCard1Binding offerCard1;

  @NonNull
  public final PremiumCard2Binding offerCard2;

  /**
   * Wraps the view with id offer_card_3 through the PremiumCard4Binding layout class, so its
   * fields follow that layout rather than one named after the third card.
   */
  @NonNull
  public final PremiumCard4Binding offerCard3;

  @NonNull
  public final AdMediumNativeOldBinding oldNative;

  @NonNull
  public final LinearLayout premiumLayout;

  @NonNull
  public final ConstraintLayout translationToolbar;

  @NonNull
  public final TextView tvDestLanguage;

  @NonNull
  public final TextView tvSourceLanguage;

  @NonNull
  public final AppCompatTextView txtTranslationTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; thus no field is
   * null once an object exists.
   */
  private FragmentTranslationBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull LottieAnimationView animDot, @NonNull TextView btnPremium,
      @NonNull AppCompatImageView btnSwitchLanguage, @NonNull EditText etTranslate,
      @NonNull FrameLayout flOffers, @NonNull AppCompatImageView imgMenu,
      @NonNull ImageView imgPremium, @NonNull LinearLayout llDesLang,
      @NonNull LinearLayout llSourceLang, @NonNull NativeAdView nativeAdview,
      @NonNull LayoutNativeShimmerBinding nativeShimmer, @NonNull DrawerLayout navDrawer,
      @NonNull LayoutNavigationMenuBinding navigationMenuLayout,
      @NonNull NavigationView navigationView, @NonNull PremiumCard1Binding offerCard1,
      @NonNull PremiumCard2Binding offerCard2, @NonNull PremiumCard4Binding offerCard3,
      @NonNull AdMediumNativeOldBinding oldNative, @NonNull LinearLayout premiumLayout,
      @NonNull ConstraintLayout translationToolbar, @NonNull TextView tvDestLanguage,
      @NonNull TextView tvSourceLanguage, @NonNull AppCompatTextView txtTranslationTitle) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.animDot = animDot;
    this.btnPremium = btnPremium;
    this.btnSwitchLanguage = btnSwitchLanguage;
    this.etTranslate = etTranslate;
    this.flOffers = flOffers;
    this.imgMenu = imgMenu;
    this.imgPremium = imgPremium;
    this.llDesLang = llDesLang;
    this.llSourceLang = llSourceLang;
    this.nativeAdview = nativeAdview;
    this.nativeShimmer = nativeShimmer;
    this.navDrawer = navDrawer;
    this.navigationMenuLayout = navigationMenuLayout;
    this.navigationView = navigationView;
    this.offerCard1 = offerCard1;
    this.offerCard2 = offerCard2;
    this.offerCard3 = offerCard3;
    this.oldNative = oldNative;
    this.premiumLayout = premiumLayout;
    this.translationToolbar = translationToolbar;
    this.tvDestLanguage = tvDestLanguage;
    this.tvSourceLanguage = tvSourceLanguage;
    this.txtTranslationTitle = txtTranslationTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the one-argument path: attach false here, manual addView below, so a null
    // parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTranslationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The block reassigns id before every lookup, so on a break it still holds the failing id. For
    // example, if btnPremium is absent, adFrame and animDot were found, id equals R.id.btnPremium,
    // and the message names that view.
    missingId: {
      id = R.id.ad_frame;
      // findChildViewById searches the root's descendants; the declared type of each local fixes
      // what the result is treated as.
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.anim_dot;
      LottieAnimationView animDot = ViewBindings.findChildViewById(rootView, id);
      if (animDot == null) {
        break missingId;
      }

      id = R.id.btnPremium;
      TextView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.btnSwitchLanguage;
      AppCompatImageView btnSwitchLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchLanguage == null) {
        break missingId;
      }

      id = R.id.etTranslate;
      EditText etTranslate = ViewBindings.findChildViewById(rootView, id);
      if (etTranslate == null) {
        break missingId;
      }

      id = R.id.fl_offers;
      FrameLayout flOffers = ViewBindings.findChildViewById(rootView, id);
      if (flOffers == null) {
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

      id = R.id.nativeShimmer;
      // Included layouts are fetched as plain View because only their own binding class knows
      // their inner views.
      View nativeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (nativeShimmer == null) {
        break missingId;
      }
      // LayoutNativeShimmerBinding.bind may itself throw for a view missing inside the include,
      // before any later id here is checked.
      LayoutNativeShimmerBinding binding_nativeShimmer = LayoutNativeShimmerBinding.bind(nativeShimmer);

      // This cast sits partway through the lookups, so a non-DrawerLayout root fails with
      // ClassCastException only after the earlier views were found.
      DrawerLayout navDrawer = (DrawerLayout) rootView;

      id = R.id.navigationMenuLayout;
      View navigationMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationMenuLayout == null) {
        break missingId;
      }
      // Same delegation as the shimmer include: the navigation menu's own bind resolves its inner
      // views.
      LayoutNavigationMenuBinding binding_navigationMenuLayout = LayoutNavigationMenuBinding.bind(navigationMenuLayout);

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.offer_card_1;
      View offerCard1 = ViewBindings.findChildViewById(rootView, id);
      if (offerCard1 == null) {
        break missingId;
      }
      PremiumCard1Binding binding_offerCard1 = PremiumCard1Binding.bind(offerCard1);

      id = R.id.offer_card_2;
      View offerCard2 = ViewBindings.findChildViewById(rootView, id);
      if (offerCard2 == null) {
        break missingId;
      }
      PremiumCard2Binding binding_offerCard2 = PremiumCard2Binding.bind(offerCard2);

      id = R.id.offer_card_3;
      View offerCard3 = ViewBindings.findChildViewById(rootView, id);
      if (offerCard3 == null) {
        break missingId;
      }
      // The view found under offer_card_3 is bound with PremiumCard4Binding, whose bind decides
      // which inner views it requires.
      PremiumCard4Binding binding_offerCard3 = PremiumCard4Binding.bind(offerCard3);

      id = R.id.old_native;
      View oldNative = ViewBindings.findChildViewById(rootView, id);
      if (oldNative == null) {
        break missingId;
      }
      // The older native ad layout gets its own nested binding alongside nativeAdview, so both ad
      // layouts must exist in the tree.
      AdMediumNativeOldBinding binding_oldNative = AdMediumNativeOldBinding.bind(oldNative);

      id = R.id.premiumLayout;
      LinearLayout premiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumLayout == null) {
        break missingId;
      }

      id = R.id.translationToolbar;
      ConstraintLayout translationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (translationToolbar == null) {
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

      id = R.id.txtTranslationTitle;
      AppCompatTextView txtTranslationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTranslationTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the root is cast again for rootView, and navDrawer
      // carries the same reference.
      return new FragmentTranslationBinding((DrawerLayout) rootView, adFrame, animDot, btnPremium,
          btnSwitchLanguage, etTranslate, flOffers, imgMenu, imgPremium, llDesLang, llSourceLang,
          nativeAdview, binding_nativeShimmer, navDrawer, binding_navigationMenuLayout,
          navigationView, binding_offerCard1, binding_offerCard2, binding_offerCard3,
          binding_oldNative, premiumLayout, translationToolbar, tvDestLanguage, tvSourceLanguage,
          txtTranslationTitle);
    }
    // Runs only after a break, turning the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException carrying that name; no partially filled
    // binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
