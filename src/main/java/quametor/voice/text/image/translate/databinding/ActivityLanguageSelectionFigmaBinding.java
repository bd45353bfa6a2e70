/*
 * Holds typed references to the views of a language selection screen: a search row with an
 * EditText and cancel icon, an exit button, a TabLayout, a ViewPager2 and an ad frame. The inflate
 * overloads inflate the layout and hand the root to bind. bind can also be called on an already
 * inflated tree. bind finds all nine children by id, in field order, before calling the private
 * constructor, so every public field of a returned binding is non-null.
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

public final class ActivityLanguageSelectionFigmaBinding implements ViewBinding {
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
   * Only bind calls this, after all lookups succeeded. Values are stored without further checks.
   */
  private ActivityLanguageSelectionFigmaBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSelectionFigmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSelectionFigmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, while parent still
    // supplies layout params. When attachToParent is true, parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.activity_language_selection_figma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first id not found in the tree, reporting that id by name. Later ids are not
   * checked at all.
   */
  @NonNull
  public static ActivityLanguageSelectionFigmaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // The resource id is ad_frame while the field is adFrame. Renaming the id in the layout
      // means changing this lookup, not the field.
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
      // The search field must be an EditText or a subclass, otherwise the cast throws
      // ClassCastException rather than reaching the missing-view error.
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

      // Requires the layout root to be a ConstraintLayout, since rootView is cast here after all
      // children were found.
      return new ActivityLanguageSelectionFigmaBinding((ConstraintLayout) rootView, adFrame,
          btnExit, clTop, clsearchView, etSearch, ivIcon, ivSearchCancel, tablayout,
          viewPagerLanguages);
    }
    // The id left in the variable is the one whose lookup failed. Example: with tablayout absent,
    // the message ends in id/tablayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
