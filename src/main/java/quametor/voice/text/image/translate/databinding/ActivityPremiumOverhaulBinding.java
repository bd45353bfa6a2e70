/*
 * Holds typed references to the views of the activity_premium_overhaul layout, so callers read
 * fields instead of repeating ID lookups. A caller gets an instance from one of the inflate
 * methods, which inflate the layout and hand its root to bind, or calls bind directly on a view
 * tree that is already inflated. bind checks each required child before the private constructor
 * runs, so a built binding never holds a null reference. Every field is final and set once, which
 * ties one binding to exactly one inflated tree. The root must be a ConstraintLayout, and the same
 * object is exposed both through getRoot and as the main field.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so generic code can reach the layout's top view through getRoot without
 * knowing this concrete type.
 */
public final class ActivityPremiumOverhaulBinding implements ViewBinding {
  /**
   * The top view of the bound tree. It is private and exposed only through getRoot, and it is the
   * same object later stored in main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adsFree;

  @NonNull
  public final FrameLayout bgProgress;

  @NonNull
  public final ConstraintLayout bottomActions;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView cancelAnytime;

  @NonNull
  public final ImageView closePremium;

  @NonNull
  public final TextView conversation;

  /**
   * A ConstraintLayout Guideline, resolved like the other children, so the layout must keep a
   * guideline with this ID or bind fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView icAdsFree;

  @NonNull
  public final AppCompatImageView icConversation;

  @NonNull
  public final AppCompatImageView icMagic;

  @NonNull
  public final AppCompatImageView icOffline;

  @NonNull
  public final LinearLayout iconsLayout;

  @NonNull
  public final ImageView imgLifeTime;

  @NonNull
  public final ImageView imgMonthly;

  @NonNull
  public final ImageView imgYearly;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout l3;

  @NonNull
  public final LinearLayout l4;

  @NonNull
  public final TextView lifetimeHeadingTv;

  @NonNull
  public final TextView lifetimePriceTv;

  /**
   * Material CircularProgressIndicator from the Material Components library. The layout must
   * declare this exact class, or a subclass, under the loaderLifetime ID.
   */
  @NonNull
  public final CircularProgressIndicator loaderLifetime;

  @NonNull
  public final CircularProgressIndicator loaderMonth;

  @NonNull
  public final CircularProgressIndicator loaderYearly;

  @NonNull
  public final TextView magicTranslation;

  /**
   * Not looked up by ID. bind fills it by casting the root itself, so it always refers to the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView monthlyHeadingTv;

  @NonNull
  public final TextView monthlyPriceTv;

  @NonNull
  public final TextView offlineTranslation;

  @NonNull
  public final ConstraintLayout packageLifetime;

  @NonNull
  public final ConstraintLayout packageMonthly;

  @NonNull
  public final ConstraintLayout packageYearly;

  /**
   * Typed as AppCompatTextView rather than plain TextView, so the view under popularTag must be
   * that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView popularTag;

  @NonNull
  public final TextView premiumDescription;

  @NonNull
  public final ImageView premiumImage;

  /**
   * Declared as plain View, so any view class placed under premiumImageID satisfies the lookup,
   * unlike premiumImage, which must be an ImageView.
   */
  @NonNull
  public final View premiumImageID;

  @NonNull
  public final TextView premiumText;

  @NonNull
  public final TextView proText;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsOfUse;

  /**
   * view1 and view2 are plain View references, so the layout may use any view class for them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView yearlyHeadingTv;

  @NonNull
  public final TextView yearlyPriceTv;

  /**
   * The last field in the lookup order. The binding only exists once this view has been found too.
   */
  @NonNull
  public final TextView yearlyPriceTvStrike;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check. Many parameters share a type, TextView for example, so swapping two in the
   * call inside bind would still compile but wire the wrong views. Keep that call's order in line
   * with this list.
   */
  private ActivityPremiumOverhaulBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adsFree, @NonNull FrameLayout bgProgress,
      @NonNull ConstraintLayout bottomActions, @NonNull Button btnContinue,
      @NonNull TextView cancelAnytime, @NonNull ImageView closePremium, @NonNull TextView conversation,
      @NonNull Guideline guideline, @NonNull AppCompatImageView icAdsFree,
      @NonNull AppCompatImageView icConversation, @NonNull AppCompatImageView icMagic,
      @NonNull AppCompatImageView icOffline, @NonNull LinearLayout iconsLayout,
      @NonNull ImageView imgLifeTime, @NonNull ImageView imgMonthly, @NonNull ImageView imgYearly,
      @NonNull LinearLayout l1, @NonNull LinearLayout l2, @NonNull LinearLayout l3,
      @NonNull LinearLayout l4, @NonNull TextView lifetimeHeadingTv,
      @NonNull TextView lifetimePriceTv, @NonNull CircularProgressIndicator loaderLifetime,
      @NonNull CircularProgressIndicator loaderMonth, @NonNull CircularProgressIndicator loaderYearly,
      @NonNull TextView magicTranslation, @NonNull ConstraintLayout main,
      @NonNull TextView monthlyHeadingTv, @NonNull TextView monthlyPriceTv,
      @NonNull TextView offlineTranslation, @NonNull ConstraintLayout packageLifetime,
      @NonNull ConstraintLayout packageMonthly, @NonNull ConstraintLayout packageYearly,
      @NonNull AppCompatTextView popularTag, @NonNull TextView premiumDescription,
      @NonNull ImageView premiumImage, @NonNull View premiumImageID, @NonNull TextView premiumText,
      @NonNull TextView proText, @NonNull ScrollView scrollview, @NonNull TextView tvDetails,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTermsOfUse, @NonNull View view1,
      @NonNull View view2, @NonNull TextView yearlyHeadingTv, @NonNull TextView yearlyPriceTv,
      @NonNull TextView yearlyPriceTvStrike) {
    // Plain assignments with no copying or checks. Each field points at the live view inside the
    // inflated tree.
    this.rootView = rootView;
    this.adsFree = adsFree;
    this.bgProgress = bgProgress;
    this.bottomActions = bottomActions;
    this.btnContinue = btnContinue;
    this.cancelAnytime = cancelAnytime;
    this.closePremium = closePremium;
    this.conversation = conversation;
    this.guideline = guideline;
    this.icAdsFree = icAdsFree;
    this.icConversation = icConversation;
    this.icMagic = icMagic;
    this.icOffline = icOffline;
    this.iconsLayout = iconsLayout;
    this.imgLifeTime = imgLifeTime;
    this.imgMonthly = imgMonthly;
    this.imgYearly = imgYearly;
    this.l1 = l1;
    this.l2 = l2;
    this.l3 = l3;
    this.l4 = l4;
    this.lifetimeHeadingTv = lifetimeHeadingTv;
    this.lifetimePriceTv = lifetimePriceTv;
    this.loaderLifetime = loaderLifetime;
    this.loaderMonth = loaderMonth;
    this.loaderYearly = loaderYearly;
    this.magicTranslation = magicTranslation;
    this.main = main;
    this.monthlyHeadingTv = monthlyHeadingTv;
    this.monthlyPriceTv = monthlyPriceTv;
    this.offlineTranslation = offlineTranslation;
    this.packageLifetime = packageLifetime;
    this.packageMonthly = packageMonthly;
    this.packageYearly = packageYearly;
    this.popularTag = popularTag;
    this.premiumDescription = premiumDescription;
    this.premiumImage = premiumImage;
    this.premiumImageID = premiumImageID;
    this.premiumText = premiumText;
    this.proText = proText;
    this.scrollview = scrollview;
    this.tvDetails = tvDetails;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsOfUse = tvTermsOfUse;
    this.view1 = view1;
    this.view2 = view2;
    this.yearlyHeadingTv = yearlyHeadingTv;
    this.yearlyPriceTv = yearlyPriceTv;
    this.yearlyPriceTvStrike = yearlyPriceTvStrike;
  }

  /**
   * Returns the root handed to bind, not a new or wrapped view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach. The root is inflated detached and still has to be placed
   * somewhere by the caller.
   */
  @NonNull
  public static ActivityPremiumOverhaulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given and attachToParent is false, the parent only supplies layout parameters
   * and the root is left detached.
   */
  @NonNull
  public static ActivityPremiumOverhaulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent instead of the layout root, and bind would then
    // search the wrong view and fail its cast.
    View root = inflater.inflate(R.layout.activity_premium_overhaul, parent, false);
    // Attaching is done by hand after inflation. attachToParent set to true therefore requires a
    // non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any ID missing from the inflated layout surfaces here as the exception thrown by bind, not
    // as a null field later on.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all the required IDs, not only one produced by inflate. The
   * root must also be a ConstraintLayout, because it is cast to that type twice.
   */
  @NonNull
  public static ActivityPremiumOverhaulBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends in an exception naming its ID.
    int id;
    // A labelled block stands in for one shared error path. Each failed lookup breaks out, skips
    // the return at the end, and falls through to the throw.
    missingId: {
      id = R.id.ads_free;
      // findChildViewById searches the root's descendants and returns null when nothing matches. A
      // view that exists but has an incompatible class is not reported as missing. The implicit
      // cast to TextView throws ClassCastException instead.
      TextView adsFree = ViewBindings.findChildViewById(rootView, id);
      if (adsFree == null) {
        break missingId;
      }

      id = R.id.bg_progress;
      FrameLayout bgProgress = ViewBindings.findChildViewById(rootView, id);
      if (bgProgress == null) {
        break missingId;
      }

      // Checks run one by one in this fixed order, so when several views are absent only the first
      // is reported. If both guideline and view2 were missing, the message would name guideline.
      id = R.id.bottom_actions;
      ConstraintLayout bottomActions = ViewBindings.findChildViewById(rootView, id);
      if (bottomActions == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cancelAnytime;
      TextView cancelAnytime = ViewBindings.findChildViewById(rootView, id);
      if (cancelAnytime == null) {
        break missingId;
      }

      id = R.id.closePremium;
      ImageView closePremium = ViewBindings.findChildViewById(rootView, id);
      if (closePremium == null) {
        break missingId;
      }

      id = R.id.conversation;
      TextView conversation = ViewBindings.findChildViewById(rootView, id);
      if (conversation == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ic_ads_free;
      AppCompatImageView icAdsFree = ViewBindings.findChildViewById(rootView, id);
      if (icAdsFree == null) {
        break missingId;
      }

      id = R.id.ic_conversation;
      AppCompatImageView icConversation = ViewBindings.findChildViewById(rootView, id);
      if (icConversation == null) {
        break missingId;
      }

      id = R.id.ic_magic;
      AppCompatImageView icMagic = ViewBindings.findChildViewById(rootView, id);
      if (icMagic == null) {
        break missingId;
      }

      id = R.id.ic_offline;
      AppCompatImageView icOffline = ViewBindings.findChildViewById(rootView, id);
      if (icOffline == null) {
        break missingId;
      }

      id = R.id.icons_layout;
      LinearLayout iconsLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconsLayout == null) {
        break missingId;
      }

      // imgLifeTime, imgMonthly and imgYearly are each checked separately. Removing any one of
      // them from the layout makes bind throw, even if the others remain.
      id = R.id.imgLifeTime;
      ImageView imgLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (imgLifeTime == null) {
        break missingId;
      }

      id = R.id.imgMonthly;
      ImageView imgMonthly = ViewBindings.findChildViewById(rootView, id);
      if (imgMonthly == null) {
        break missingId;
      }

      id = R.id.imgYearly;
      ImageView imgYearly = ViewBindings.findChildViewById(rootView, id);
      if (imgYearly == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.l3;
      LinearLayout l3 = ViewBindings.findChildViewById(rootView, id);
      if (l3 == null) {
        break missingId;
      }

      id = R.id.l4;
      LinearLayout l4 = ViewBindings.findChildViewById(rootView, id);
      if (l4 == null) {
        break missingId;
      }

      id = R.id.lifetimeHeadingTv;
      TextView lifetimeHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeHeadingTv == null) {
        break missingId;
      }

      id = R.id.lifetimePriceTv;
      TextView lifetimePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (lifetimePriceTv == null) {
        break missingId;
      }

      // Each loader has its own required ID. Renaming one in the layout without regenerating this
      // class triggers the missing-view path.
      id = R.id.loaderLifetime;
      CircularProgressIndicator loaderLifetime = ViewBindings.findChildViewById(rootView, id);
      if (loaderLifetime == null) {
        break missingId;
      }

      id = R.id.loaderMonth;
      CircularProgressIndicator loaderMonth = ViewBindings.findChildViewById(rootView, id);
      if (loaderMonth == null) {
        break missingId;
      }

      id = R.id.loaderYearly;
      CircularProgressIndicator loaderYearly = ViewBindings.findChildViewById(rootView, id);
      if (loaderYearly == null) {
        break missingId;
      }

      id = R.id.magic_translation;
      TextView magicTranslation = ViewBindings.findChildViewById(rootView, id);
      if (magicTranslation == null) {
        break missingId;
      }

      // The root is cast here instead of being searched for by ID. A root that is not a
      // ConstraintLayout fails with ClassCastException at this point, before the remaining
      // lookups, rather than through the missing-ID message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.monthlyHeadingTv;
      TextView monthlyHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (monthlyHeadingTv == null) {
        break missingId;
      }

      id = R.id.monthlyPriceTv;
      TextView monthlyPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPriceTv == null) {
        break missingId;
      }

      id = R.id.offline_translation;
      TextView offlineTranslation = ViewBindings.findChildViewById(rootView, id);
      if (offlineTranslation == null) {
        break missingId;
      }

      id = R.id.packageLifetime;
      ConstraintLayout packageLifetime = ViewBindings.findChildViewById(rootView, id);
      if (packageLifetime == null) {
        break missingId;
      }

      id = R.id.packageMonthly;
      ConstraintLayout packageMonthly = ViewBindings.findChildViewById(rootView, id);
      if (packageMonthly == null) {
        break missingId;
      }

      id = R.id.packageYearly;
      ConstraintLayout packageYearly = ViewBindings.findChildViewById(rootView, id);
      if (packageYearly == null) {
        break missingId;
      }

      id = R.id.popularTag;
      AppCompatTextView popularTag = ViewBindings.findChildViewById(rootView, id);
      if (popularTag == null) {
        break missingId;
      }

      id = R.id.premium_description;
      TextView premiumDescription = ViewBindings.findChildViewById(rootView, id);
      if (premiumDescription == null) {
        break missingId;
      }

      id = R.id.premiumImage;
      ImageView premiumImage = ViewBindings.findChildViewById(rootView, id);
      if (premiumImage == null) {
        break missingId;
      }

      // Looked up as plain View, so the only way this step fails is the ID being absent from the
      // tree.
      id = R.id.premiumImageID;
      View premiumImageID = ViewBindings.findChildViewById(rootView, id);
      if (premiumImageID == null) {
        break missingId;
      }

      id = R.id.premiumText;
      TextView premiumText = ViewBindings.findChildViewById(rootView, id);
      if (premiumText == null) {
        break missingId;
      }

      id = R.id.proText;
      TextView proText = ViewBindings.findChildViewById(rootView, id);
      if (proText == null) {
        break missingId;
      }

      // The scrollview lookup searches the whole tree under the root, so views nested inside the
      // ScrollView are still found by the other steps regardless of order.
      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvTermsOfUse;
      TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.yearlyHeadingTv;
      TextView yearlyHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (yearlyHeadingTv == null) {
        break missingId;
      }

      id = R.id.yearlyPriceTv;
      TextView yearlyPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPriceTv == null) {
        break missingId;
      }

      // The final check. Only when every lookup above has returned non-null does control reach the
      // constructor call.
      id = R.id.yearlyPriceTvStrike;
      TextView yearlyPriceTvStrike = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPriceTvStrike == null) {
        break missingId;
      }

      // rootView is passed twice, once cast as the root and once as main, so both fields hold the
      // same object.
      return new ActivityPremiumOverhaulBinding((ConstraintLayout) rootView, adsFree, bgProgress,
          bottomActions, btnContinue, cancelAnytime, closePremium, conversation, guideline,
          icAdsFree, icConversation, icMagic, icOffline, iconsLayout, imgLifeTime, imgMonthly,
          imgYearly, l1, l2, l3, l4, lifetimeHeadingTv, lifetimePriceTv, loaderLifetime, loaderMonth,
          loaderYearly, magicTranslation, main, monthlyHeadingTv, monthlyPriceTv, offlineTranslation,
          packageLifetime, packageMonthly, packageYearly, popularTag, premiumDescription, premiumImage,
          premiumImageID, premiumText, proText, scrollview, tvDetails, tvPrivacyPolicy, tvTermsOfUse,
          view1, view2, yearlyHeadingTv, yearlyPriceTv, yearlyPriceTvStrike);
    }
    // Reached only by a break. Resources.getResourceName returns the full package:type/entry form
    // of the ID. For a missing bottom_actions, id still holds R.id.bottom_actions, and the name
    // ends in id/bottom_actions.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown, carrying the resolved resource name. The caller learns which
    // view is missing instead of seeing a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
