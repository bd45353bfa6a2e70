/*
 * Holds typed references to the nine child views of one inflated layout, plus its ConstraintLayout
 * root. inflate inflates the layout resource and passes the root to bind. bind looks up each child
 * by id, in declaration order, and constructs the object only when all are present; otherwise it
 * throws with the name of the first missing id.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import quametor.voice.text.image.translate.R;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityLanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView btnExit;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clsearchView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSearchCancel;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 viewPagerLanguages;

  /**
   * Reached only from bind, which has already confirmed that each of the nine views exists.
   */
  private ActivityLanguageSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull ImageView btnExit, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout clsearchView, @NonNull EditText etSearch, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSearchCancel, @NonNull TabLayout tablayout,
      @NonNull ViewPager2 viewPagerLanguages) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.btnExit = btnExit;
    this.clTop = clTop;
    this.clsearchView = clsearchView;
    this.etSearch = etSearch;
    this.ivIcon = ivIcon;
    this.ivSearchCancel = ivSearchCancel;
    this.tablayout = tablayout;
    this.viewPagerLanguages = viewPagerLanguages;
  }

  /**
   * Returns the root stored at construction, which bind cast to ConstraintLayout; satisfies
   * ViewBinding so code holding only the interface can reach it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller receives a detached root and is responsible for
    // placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflating with true would return the parent
    // rather than this layout's root; the parent here only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_language_selection, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was looking
    // for; reaching the return means all nine were found.
    missingId: {
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.btnExit;
      ImageView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.clsearchView;
      ConstraintLayout clsearchView = ViewBindings.findChildViewById(rootView, id);
      if (clsearchView == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSearchCancel;
      ImageView ivSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchCancel == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewPagerLanguages;
      ViewPager2 viewPagerLanguages = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLanguages == null) {
        break missingId;
      }

      return new ActivityLanguageSelectionBinding((ConstraintLayout) rootView, adFrame, btnExit,
          clTop, clsearchView, etSearch, ivIcon, ivSearchCancel, tablayout, viewPagerLanguages);
    }
    // Reached only after a break. For example, if etSearch and tablayout were both missing, id is
    // still R.id.etSearch and that name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
