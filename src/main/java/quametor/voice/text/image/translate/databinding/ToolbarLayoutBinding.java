/*
 * Binds a layout with a ConstraintLayout root to eight required children: an ImageButton, two
 * ImageViews, two nested ConstraintLayouts and three TextViews. inflate creates the view tree and
 * passes it to bind, which also works on a view inflated or included elsewhere. bind resolves the
 * children in declaration order and returns the binding only when all eight are present. The first
 * missing child stops the lookup and is named in the thrown exception.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnBack is cast to ImageButton, while btnClear and btnHistory are cast to ImageView. If the
   * layout changes one of these widget types, the field type here must change too, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnHistory;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout endViews;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtDicLanguage;

  @NonNull
  public final TextView txtPhraseLanguage;

  private ToolbarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageView btnClear, @NonNull ImageView btnHistory,
      @NonNull ConstraintLayout clToolbar, @NonNull ConstraintLayout endViews,
      @NonNull TextView tvTitle, @NonNull TextView txtDicLanguage,
      @NonNull TextView txtPhraseLanguage) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnHistory = btnHistory;
    this.clToolbar = clToolbar;
    this.endViews = endViews;
    this.tvTitle = tvTitle;
    this.txtDicLanguage = txtDicLanguage;
    this.txtPhraseLanguage = txtPhraseLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root itself.
    // Attaching happens only through addView below, which throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id left at the ID being tried. For example, if endViews is
    // missing, id equals R.id.endViews at the break, tvTitle, txtDicLanguage and txtPhraseLanguage
    // are never searched, and the message names endViews.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnHistory;
      ImageView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.endViews;
      ConstraintLayout endViews = ViewBindings.findChildViewById(rootView, id);
      if (endViews == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtDicLanguage;
      TextView txtDicLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtDicLanguage == null) {
        break missingId;
      }

      id = R.id.txtPhraseLanguage;
      TextView txtPhraseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtPhraseLanguage == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and the root view must itself be a
      // ConstraintLayout for this cast to succeed.
      return new ToolbarLayoutBinding((ConstraintLayout) rootView, btnBack, btnClear, btnHistory,
          clToolbar, endViews, tvTitle, txtDicLanguage, txtPhraseLanguage);
    }
    // The numeric ID from the failed step is turned into its package-qualified resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
