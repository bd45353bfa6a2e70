/*
 * Gives typed, final access to the widgets of one inflated layout, so callers avoid repeated id
 * lookups. An instance comes from inflate, which inflates the layout resource and passes the root
 * to bind, or from calling bind directly on an existing view tree. bind resolves each required
 * child by id in a fixed order and either builds the object or throws, naming the first id it
 * could not find. No field changes after construction, so an instance stays tied to the tree it
 * was bound to.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityHistoryDictionaryBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; holds the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CheckBox checkboxSelectAll;

  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final LinearLayout clNoData;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MotionLayout mlToolbar;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final ConstraintLayout rvParent;

  @NonNull
  public final MotionLayout rvRootHistory;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Toolbar toolbarHistory;

  @NonNull
  public final TextView tvCountHistory;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Private, so only bind creates instances, and only after every argument has been found
   * non-null.
   */
  private ActivityHistoryDictionaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull ImageView btnBack, @NonNull CheckBox checkboxSelectAll,
      @NonNull ConstraintLayout clDelete, @NonNull LinearLayout clNoData,
      @NonNull ImageView deleteButton, @NonNull ImageView imageView,
      @NonNull MotionLayout mlToolbar, @NonNull RecyclerView rvHistory,
      @NonNull ConstraintLayout rvParent, @NonNull MotionLayout rvRootHistory,
      @NonNull TextView textView2, @NonNull Toolbar toolbarHistory,
      @NonNull TextView tvCountHistory, @NonNull TextView tvHistory,
      @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.btnBack = btnBack;
    this.checkboxSelectAll = checkboxSelectAll;
    this.clDelete = clDelete;
    this.clNoData = clNoData;
    this.deleteButton = deleteButton;
    this.imageView = imageView;
    this.mlToolbar = mlToolbar;
    this.rvHistory = rvHistory;
    this.rvParent = rvParent;
    this.rvRootHistory = rvRootHistory;
    this.textView2 = textView2;
    this.toolbarHistory = toolbarHistory;
    this.tvCountHistory = tvCountHistory;
    this.tvHistory = tvHistory;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the returned root is detached and the caller
    // must place it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and is done by hand below. With true, LayoutInflater would
    // return the parent instead of the layout's root, and bind would then search and cast the
    // wrong view. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_history_dictionary, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so if an id is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryDictionaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block gives every failed lookup one shared exit: break skips the constructor
    // call and leaves id holding the id that failed. If both ad_frame and btnBack were absent, the
    // block stops at ad_frame and only that name is reported.
    missingId: {
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.checkbox_selectAll;
      CheckBox checkboxSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelectAll == null) {
        break missingId;
      }

      id = R.id.cl_delete;
      ConstraintLayout clDelete = ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      id = R.id.cl_no_data;
      LinearLayout clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ml_toolbar;
      MotionLayout mlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mlToolbar == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rv_parent;
      ConstraintLayout rvParent = ViewBindings.findChildViewById(rootView, id);
      if (rvParent == null) {
        break missingId;
      }

      id = R.id.rvRootHistory;
      MotionLayout rvRootHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvRootHistory == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar_history;
      Toolbar toolbarHistory = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHistory == null) {
        break missingId;
      }

      id = R.id.tv_count_history;
      TextView tvCountHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvCountHistory == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_selectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityHistoryDictionaryBinding((ConstraintLayout) rootView, adFrame, btnBack,
          checkboxSelectAll, clDelete, clNoData, deleteButton, imageView, mlToolbar, rvHistory,
          rvParent, rvRootHistory, textView2, toolbarHistory, tvCountHistory, tvHistory,
          tvSelectAll);
    }
    // Turns the numeric id into its resource name so the message identifies the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
