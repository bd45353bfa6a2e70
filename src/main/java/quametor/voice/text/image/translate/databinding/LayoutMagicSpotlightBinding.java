/*
 * Gives typed access to the ten required children of the layout_magic_spotlight layout. These are
 * the same children the dictionary spotlight holder binds, plus a Lottie animation view that is
 * checked first. Both inflate overloads end in bind, so inflating and binding an existing view
 * share one validation path. bind either returns a filled holder or throws, naming the first id it
 * could not find. getRoot returns the ConstraintLayout root for attaching to a window or parent.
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

public final class LayoutMagicSpotlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LottieAnimationView from the Lottie library; the holder only stores the reference, so
   * loading and playing the animation is up to the caller.
   */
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
   * Parameter order follows the field order, and the single call in bind must match it exactly,
   * since several neighbouring arguments share the type View or TextView and a swap would still
   * compile.
   */
  private LayoutMagicSpotlightBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutMagicSpotlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the second overload never reaches
    // addView on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMagicSpotlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_magic_spotlight, parent, false);
    // When attachToParent is true the parent must be non-null; addView appends the inflated root
    // as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMagicSpotlightBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // anim_magic is looked up first, so when it and any later view are both absent the error
      // names anim_magic.
      id = R.id.anim_magic;
      LottieAnimationView animMagic = ViewBindings.findChildViewById(rootView, R.id.anim_magic);
      if (animMagic == null) {
        break missingId;
      }

      id = R.id.back_click;
      TextView backClick = ViewBindings.findChildViewById(rootView, R.id.back_click);
      if (backClick == null) {
        break missingId;
      }

      id = R.id.btn_click;
      TextView btnClick = ViewBindings.findChildViewById(rootView, R.id.btn_click);
      if (btnClick == null) {
        break missingId;
      }

      id = R.id.cl_camera;
      ConstraintLayout clCamera = ViewBindings.findChildViewById(rootView, R.id.cl_camera);
      if (clCamera == null) {
        break missingId;
      }

      id = R.id.imv_cir;
      ImageView imvCir = ViewBindings.findChildViewById(rootView, R.id.imv_cir);
      if (imvCir == null) {
        break missingId;
      }

      id = R.id.sp1View;
      View sp1View = ViewBindings.findChildViewById(rootView, R.id.sp1View);
      if (sp1View == null) {
        break missingId;
      }

      id = R.id.sp2View;
      View sp2View = ViewBindings.findChildViewById(rootView, R.id.sp2View);
      if (sp2View == null) {
        break missingId;
      }

      id = R.id.sp3View;
      View sp3View = ViewBindings.findChildViewById(rootView, R.id.sp3View);
      if (sp3View == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, R.id.tv_one);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, R.id.tv_two);
      if (tvTwo == null) {
        break missingId;
      }

      // The root cast needs the layout's root to be a ConstraintLayout; a different root type
      // throws ClassCastException here even after all lookups have passed.
      return new LayoutMagicSpotlightBinding((ConstraintLayout) rootView, animMagic, backClick,
          btnClick, clCamera, imvCir, sp1View, sp2View, sp3View, tvOne, tvTwo);
    }
    // Runs only after a break; id still holds the failed lookup's value, which getResourceName
    // turns into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
