/*
 * Gathers the views of the activity_new_magic layout into one object of typed, final fields, so
 * callers reach each view without repeated lookups. A caller either inflates the layout through
 * one of the two inflate methods, which both end in bind, or passes an already inflated root
 * straight to bind. bind looks up each required id in a fixed order, stops at the first one that
 * is absent and throws a NullPointerException naming that id. An instance therefore exists only
 * when every view was found. The nested menu view is wrapped in its own MagicMenuViewBinding
 * rather than held as a plain view.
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
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import com.airbnb.lottie.LottieAnimationView;
import com.example.magictranslator.databinding.MagicMenuViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityNewMagicBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and reached only through getRoot. bind casts it to
   * ConstraintLayout, so a layout with another root type fails with a ClassCastException, but only
   * after all child lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final LottieAnimationView animMagicOn;

  @NonNull
  public final AppCompatImageView btnEnableMagic;

  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final ImageView btnMagicEnable;

  @NonNull
  public final ImageView btnSkip;

  @NonNull
  public final AppCompatImageView btnSwitchLanguage;

  @NonNull
  public final ConstraintLayout clWidgetDetail;

  @NonNull
  public final CardView cvWidgetDetail;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView imvMagicBall;

  @NonNull
  public final ConstraintLayout layoutAnim;

  @NonNull
  public final LinearLayout llDesLang;

  @NonNull
  public final LinearLayout llSourceLang;

  @NonNull
  public final ConstraintLayout magicLanguage;

  /**
   * Held as a binding for the included menu layout, not as a View. It is built in bind from the
   * view found under the magic_menu id, so the menu's own views are reached through this object's
   * fields.
   */
  @NonNull
  public final MagicMenuViewBinding magicMenu;

  @NonNull
  public final ConstraintLayout magicToolbar;

  @NonNull
  public final LottieAnimationView micAnimFrom;

  @NonNull
  public final LottieAnimationView translateAnim;

  @NonNull
  public final TextView tvDestLanguage;

  @NonNull
  public final TextView tvSourceLanguage;

  @NonNull
  public final TextView tvWidget;

  @NonNull
  public final TextView tvWidgetDetail;

  @NonNull
  public final TextView tvWidgetDisplay;

  @NonNull
  public final AppCompatTextView txtMagicLbl;

  @NonNull
  public final AppCompatTextView txtMagicSub;

  @NonNull
  public final AppCompatTextView txtTranslationTitle;

  @NonNull
  public final View viewDimWidget;

  /**
   * Private, so bind is the only way to get an instance, and every field is set from a lookup that
   * was checked for null first.
   */
  private ActivityNewMagicBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull LottieAnimationView animMagicOn,
      @NonNull AppCompatImageView btnEnableMagic, @NonNull Button btnGotIt,
      @NonNull ImageView btnMagicEnable, @NonNull ImageView btnSkip,
      @NonNull AppCompatImageView btnSwitchLanguage, @NonNull ConstraintLayout clWidgetDetail,
      @NonNull CardView cvWidgetDetail, @NonNull ImageView icBack, @NonNull ImageView imvMagicBall,
      @NonNull ConstraintLayout layoutAnim, @NonNull LinearLayout llDesLang,
      @NonNull LinearLayout llSourceLang, @NonNull ConstraintLayout magicLanguage,
      @NonNull MagicMenuViewBinding magicMenu, @NonNull ConstraintLayout magicToolbar,
      @NonNull LottieAnimationView micAnimFrom, @NonNull LottieAnimationView translateAnim,
      @NonNull TextView tvDestLanguage, @NonNull TextView tvSourceLanguage,
      @NonNull TextView tvWidget, @NonNull TextView tvWidgetDetail,
      @NonNull TextView tvWidgetDisplay, @NonNull AppCompatTextView txtMagicLbl,
      @NonNull AppCompatTextView txtMagicSub, @NonNull AppCompatTextView txtTranslationTitle,
      @NonNull View viewDimWidget) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.animMagicOn = animMagicOn;
    this.btnEnableMagic = btnEnableMagic;
    this.btnGotIt = btnGotIt;
    this.btnMagicEnable = btnMagicEnable;
    this.btnSkip = btnSkip;
    this.btnSwitchLanguage = btnSwitchLanguage;
    this.clWidgetDetail = clWidgetDetail;
    this.cvWidgetDetail = cvWidgetDetail;
    this.icBack = icBack;
    this.imvMagicBall = imvMagicBall;
    this.layoutAnim = layoutAnim;
    this.llDesLang = llDesLang;
    this.llSourceLang = llSourceLang;
    this.magicLanguage = magicLanguage;
    this.magicMenu = magicMenu;
    this.magicToolbar = magicToolbar;
    this.micAnimFrom = micAnimFrom;
    this.translateAnim = translateAnim;
    this.tvDestLanguage = tvDestLanguage;
    this.tvSourceLanguage = tvSourceLanguage;
    this.tvWidget = tvWidget;
    this.tvWidgetDetail = tvWidgetDetail;
    this.tvWidgetDisplay = tvWidgetDisplay;
    this.txtMagicLbl = txtMagicLbl;
    this.txtMagicSub = txtMagicSub;
    this.txtTranslationTitle = txtTranslationTitle;
    this.viewDimWidget = viewDimWidget;
  }

  /**
   * Returns the same root object handed to bind, not a copy, so changes made through it show in
   * the inflated hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent
   * until it is added somewhere.
   */
  @NonNull
  public static ActivityNewMagicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMagicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted. A given parent still supplies the
    // root's layout params, and the root is added by hand below so the returned view is the
    // inflated root rather than the parent. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_new_magic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMagicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block is a single exit for failed lookups: each break leaves with id still
    // holding the id just tried. For example, if btnSkip is absent, the six lookups before it
    // succeed, id equals R.id.btnSkip at the break, and no later id is checked.
    missingId: {
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.anim_magic_on;
      LottieAnimationView animMagicOn = ViewBindings.findChildViewById(rootView, id);
      if (animMagicOn == null) {
        break missingId;
      }

      id = R.id.btnEnableMagic;
      AppCompatImageView btnEnableMagic = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableMagic == null) {
        break missingId;
      }

      id = R.id.btnGotIt;
      Button btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.btn_magic_enable;
      ImageView btnMagicEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnMagicEnable == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      ImageView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnSwitchLanguage;
      AppCompatImageView btnSwitchLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchLanguage == null) {
        break missingId;
      }

      id = R.id.cl_widget_detail;
      ConstraintLayout clWidgetDetail = ViewBindings.findChildViewById(rootView, id);
      if (clWidgetDetail == null) {
        break missingId;
      }

      id = R.id.cv_widget_detail;
      CardView cvWidgetDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvWidgetDetail == null) {
        break missingId;
      }

      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.imv_magic_ball;
      ImageView imvMagicBall = ViewBindings.findChildViewById(rootView, id);
      if (imvMagicBall == null) {
        break missingId;
      }

      id = R.id.layoutAnim;
      ConstraintLayout layoutAnim = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnim == null) {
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

      id = R.id.magicLanguage;
      ConstraintLayout magicLanguage = ViewBindings.findChildViewById(rootView, id);
      if (magicLanguage == null) {
        break missingId;
      }

      id = R.id.magic_menu;
      // Looked up as a plain View because its typed wrapping is done by MagicMenuViewBinding.bind.
      // That call runs before the magicToolbar lookup, so anything it throws surfaces ahead of a
      // missing-view error for the ids after it.
      View magicMenu = ViewBindings.findChildViewById(rootView, id);
      if (magicMenu == null) {
        break missingId;
      }
      MagicMenuViewBinding binding_magicMenu = MagicMenuViewBinding.bind(magicMenu);

      id = R.id.magicToolbar;
      ConstraintLayout magicToolbar = ViewBindings.findChildViewById(rootView, id);
      if (magicToolbar == null) {
        break missingId;
      }

      id = R.id.mic_anim_from;
      LottieAnimationView micAnimFrom = ViewBindings.findChildViewById(rootView, id);
      if (micAnimFrom == null) {
        break missingId;
      }

      id = R.id.translateAnim;
      LottieAnimationView translateAnim = ViewBindings.findChildViewById(rootView, id);
      if (translateAnim == null) {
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

      id = R.id.tv_widget;
      TextView tvWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvWidget == null) {
        break missingId;
      }

      id = R.id.tv_widget_detail;
      TextView tvWidgetDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetDetail == null) {
        break missingId;
      }

      id = R.id.tv_widget_display;
      TextView tvWidgetDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetDisplay == null) {
        break missingId;
      }

      id = R.id.txtMagicLbl;
      AppCompatTextView txtMagicLbl = ViewBindings.findChildViewById(rootView, id);
      if (txtMagicLbl == null) {
        break missingId;
      }

      id = R.id.txtMagicSub;
      AppCompatTextView txtMagicSub = ViewBindings.findChildViewById(rootView, id);
      if (txtMagicSub == null) {
        break missingId;
      }

      id = R.id.txtTranslationTitle;
      AppCompatTextView txtTranslationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTranslationTitle == null) {
        break missingId;
      }

      id = R.id.view_dim_widget;
      View viewDimWidget = ViewBindings.findChildViewById(rootView, id);
      if (viewDimWidget == null) {
        break missingId;
      }

      // Reached only when all 28 child lookups returned non-null. The argument order must match
      // the constructor's parameter order, since many parameters share a type and a swap would
      // still compile.
      return new ActivityNewMagicBinding((ConstraintLayout) rootView, adFrame, animMagicOn,
          btnEnableMagic, btnGotIt, btnMagicEnable, btnSkip, btnSwitchLanguage, clWidgetDetail,
          cvWidgetDetail, icBack, imvMagicBall, layoutAnim, llDesLang, llSourceLang, magicLanguage,
          binding_magicMenu, magicToolbar, micAnimFrom, translateAnim, tvDestLanguage,
          tvSourceLanguage, tvWidget, tvWidgetDetail, tvWidgetDisplay, txtMagicLbl, txtMagicSub,
          txtTranslationTitle, viewDimWidget);
    }
    // Turns the numeric id left by the break into its resource name, in the form package:id/entry,
    // so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of a return, so callers get either a fully filled binding or this exception,
    // never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
