/*
 * Binds the layout_translate_spotlight layout to typed references. inflate builds the view tree
 * and optionally attaches it to a parent. bind then resolves nine required children by id in a
 * fixed order and passes them, with the root, to the private constructor. Every field is final and
 * set once, so a binding stays tied to the one view tree it was built from. Both inflating and
 * calling bind directly on an existing root end in the same lookup, which throws if any child is
 * missing.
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

public final class LayoutTranslateSpotlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backClick;

  @NonNull
  public final TextView btnClick;

  /**
   * This is a child found by id, distinct from rootView, which is whatever view was handed to bind
   * and is reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imvCir;

  /**
   * Typed only as View, as are sp2View and sp3View, so callers that need a specific subclass must
   * cast.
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

  private LayoutTranslateSpotlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backClick, @NonNull TextView btnClick,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imvCir,
      @NonNull View sp1View, @NonNull View sp2View, @NonNull View sp3View,
      @NonNull TextView tvOne, @NonNull TextView tvTwo) {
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
  public static LayoutTranslateSpotlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTranslateSpotlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next step so that the inflater returns the layout's root, which
    // bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.layout_translate_spotlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTranslateSpotlightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first miss. If back_click and btn_click
    // resolve but constraintLayout2 does not, id still holds R.id.constraintLayout2 when the break
    // jumps out. The later six lookups never run, and the message names only that id even if other
    // views are absent too.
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all nine lookups have succeeded.
      return new LayoutTranslateSpotlightBinding((ConstraintLayout) rootView, backClick, btnClick,
          constraintLayout2, imvCir, sp1View, sp2View, sp3View, tvOne, tvTwo);
    }
    // This point is reached only through a break, so id always holds the id of the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
