/*
 * Gives typed access to the ten child views of the layout_magic_spotlight_figma layout and to its
 * ConstraintLayout root. Both inflate overloads build the view tree from that layout resource, add
 * it to a parent if asked, and pass the root to bind. bind takes each id in a fixed order and
 * either builds the binding through the private constructor or throws, naming the first id whose
 * result was null. Every field is final, so a binding always refers to the same views.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

public final class LayoutMagicSpotlightFigmaBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, cast to ConstraintLayout there; getRoot hands it back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animMagic;

  @NonNull
  public final TextView backClick;

  @NonNull
  public final TextView btnClick;

  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final ImageView imvCir;

  @NonNull
  public final View sp1View;

  @NonNull
  public final View sp2View;

  @NonNull
  public final View sp3View;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  /**
   * The constructor is private, so instances only come from bind, which has already null-checked
   * every argument.
   */
  private LayoutMagicSpotlightFigmaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animMagic, @NonNull TextView backClick,
      @NonNull TextView btnClick, @NonNull ConstraintLayout clCamera, @NonNull ImageView imvCir,
      @NonNull View sp1View, @NonNull View sp2View, @NonNull View sp3View,
      @NonNull TextView tvOne, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.animMagic = animMagic;
    this.backClick = backClick;
    this.btnClick = btnClick;
    this.clCamera = clCamera;
    this.imvCir = imvCir;
    this.sp1View = sp1View;
    this.sp2View = sp2View;
    this.sp3View = sp3View;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMagicSpotlightFigmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMagicSpotlightFigmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the addView below is the only attaching step.
    // A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_magic_spotlight_figma, parent, false);
    // attachToParent true needs a non-null parent, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMagicSpotlightFigmaBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and lands on the throw, with id still
    // holding the failing id. Lookups run in field order, so if tv_one and tv_two were both
    // absent, tv_one is the one reported.
    missingId: {
      id = R.id.anim_magic;
      // The cast runs before the null check. A null result passes the cast and reaches the check,
      // but a non-null result of another class throws ClassCastException.
      LottieAnimationView animMagic =
          ViewBindings.findChildViewById(rootView, id);
      if (animMagic == null) {
        break missingId;
      }

      id = R.id.back_click;
      TextView backClick = ViewBindings.findChildViewById(rootView, id);
      if (backClick == null) {
        break missingId;
      }

      id = R.id.btn_click;
      TextView btnClick = ViewBindings.findChildViewById(rootView, id);
      if (btnClick == null) {
        break missingId;
      }

      id = R.id.cl_camera;
      ConstraintLayout clCamera = ViewBindings.findChildViewById(rootView, id);
      if (clCamera == null) {
        break missingId;
      }

      id = R.id.imv_cir;
      ImageView imvCir = ViewBindings.findChildViewById(rootView, id);
      if (imvCir == null) {
        break missingId;
      }

      id = R.id.sp1View;
      // Kept as plain View with no cast, so a view of any class is accepted here.
      View sp1View = ViewBindings.findChildViewById(rootView, id);
      if (sp1View == null) {
        break missingId;
      }

      id = R.id.sp2View;
      View sp2View = ViewBindings.findChildViewById(rootView, id);
      if (sp2View == null) {
        break missingId;
      }

      id = R.id.sp3View;
      View sp3View = ViewBindings.findChildViewById(rootView, id);
      if (sp3View == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only when all ten results are non-null. The root itself must be a ConstraintLayout
      // or this cast throws.
      return new LayoutMagicSpotlightFigmaBinding((ConstraintLayout) rootView, animMagic,
          backClick, btnClick, clCamera, imvCir, sp1View, sp2View, sp3View, tvOne, tvTwo);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
