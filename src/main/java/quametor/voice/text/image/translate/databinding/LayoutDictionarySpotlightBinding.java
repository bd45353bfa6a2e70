/*
 * Holds typed references to the nine required children of the layout_dictionary_spotlight layout
 * under a ConstraintLayout root: four TextViews, a nested ConstraintLayout, an ImageView and three
 * plain Views. inflate reads the layout, optionally adds it to a parent, and hands the root to
 * bind. bind checks each child id in turn and either builds the holder or throws with the resource
 * name of the first absent id. The fields are final and public, so callers set listeners or text
 * on them directly after construction.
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

public final class LayoutDictionarySpotlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backClick;

  @NonNull
  public final TextView btnClick;

  /**
   * A ConstraintLayout nested inside the root, found by id like the other children rather than
   * being the root itself.
   */
  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final ImageView imvCir;

  /**
   * sp1View, sp2View and sp3View are typed only as View, so callers get no widget-specific methods
   * on them without a cast.
   */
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

  private LayoutDictionarySpotlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backClick, @NonNull TextView btnClick,
      @NonNull ConstraintLayout clCamera, @NonNull ImageView imvCir, @NonNull View sp1View,
      @NonNull View sp2View, @NonNull View sp3View, @NonNull TextView tvOne,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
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
  public static LayoutDictionarySpotlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDictionarySpotlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only so it can build the root's XML layout params for that
    // container; adding the view is left to the next step.
    View root = inflater.inflate(R.layout.layout_dictionary_spotlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDictionarySpotlightBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every lookup sets id first, so a break always carries the id of the view that was just not
    // found.
    missingId: {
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
      // findChildViewById's generic result is cast at this assignment, so a view with this id but
      // a type other than ConstraintLayout fails with ClassCastException rather than returning
      // null.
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

      // Reached only when all nine lookups succeed; the root cast requires a ConstraintLayout
      // root.
      return new LayoutDictionarySpotlightBinding((ConstraintLayout) rootView, backClick, btnClick,
          clCamera, imvCir, sp1View, sp2View, sp3View, tvOne, tvTwo);
    }
    // Builds the message from the missing id's resource name; for example, a layout lacking tv_two
    // produces a name ending in id/tv_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
