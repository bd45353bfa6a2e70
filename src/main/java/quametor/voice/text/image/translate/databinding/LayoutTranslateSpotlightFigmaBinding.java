/*
 * Binds a layout with a ConstraintLayout root to nine required children, stored as public final
 * fields: four TextViews, a nested ConstraintLayout, an ImageView and three plain Views. inflate
 * builds the view tree from the layout resource and hands it to bind, and bind can also be called
 * on a view inflated elsewhere. bind fetches the children one by one in a fixed order and stops at
 * the first one that is missing, so a binding is either complete or never built.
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

import androidx.viewbinding.ViewBindings;

public final class LayoutTranslateSpotlightFigmaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backClick;

  @NonNull
  public final TextView btnClick;

  @NonNull
  public final ConstraintLayout constraintLayout2;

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
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutTranslateSpotlightFigmaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backClick, @NonNull TextView btnClick,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imvCir, @NonNull View sp1View,
      @NonNull View sp2View, @NonNull View sp3View, @NonNull TextView tvOne,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.backClick = backClick;
    this.btnClick = btnClick;
    this.constraintLayout2 = constraintLayout2;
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
  public static LayoutTranslateSpotlightFigmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTranslateSpotlightFigmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself rather than the parent,
    // which is what bind expects. The parent still supplies layout parameters, and addView
    // attaches the root only when asked.
    View root = inflater.inflate(R.layout.layout_translate_spotlight_figma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTranslateSpotlightFigmaBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the ID being searched for. For example, if back_click and btn_click
    // are found but constraintLayout2 is not, the break leaves id equal to R.id.constraintLayout2
    // and the six later lookups never run.
    missingId: {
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

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 =
          ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imv_cir;
      ImageView imvCir = ViewBindings.findChildViewById(rootView, id);
      if (imvCir == null) {
        break missingId;
      }

      id = R.id.sp1View;
      // The three sp views are kept as plain View, so no cast is done and a widget of any type
      // under these IDs is accepted.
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

      return new LayoutTranslateSpotlightFigmaBinding((ConstraintLayout) rootView, backClick,
          btnClick, constraintLayout2, imvCir, sp1View, sp2View, sp3View, tvOne, tvTwo);
    }
    // getResourceName turns the numeric ID back into its package-qualified resource name, so the
    // message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
