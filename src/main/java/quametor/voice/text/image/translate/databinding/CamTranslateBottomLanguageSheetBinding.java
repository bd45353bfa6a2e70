/*
 * Wraps the bottom language sheet layout so callers get typed references to its views. inflate
 * builds the tree from cam_translate_bottom_language_sheet and hands the root to bind. bind looks
 * up eight required children below the root and stores them, with the root, in final fields that
 * never change afterwards. Callers then reach the search field, its icon and cancel image, the tab
 * strip and the language pager through those fields. If any child id cannot be found, bind throws
 * an exception naming it and no binding is created.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import quametor.voice.text.image.translate.R;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class CamTranslateBottomLanguageSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clsearchView;

  @NonNull
  public final EditText etbsSearch;

  @NonNull
  public final ImageView ivTopIndicator;

  @NonNull
  public final ImageView ivbsIcon;

  @NonNull
  public final ImageView ivbsSearchCancel;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 viewPagerLanguages;

  private CamTranslateBottomLanguageSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clsearchView,
      @NonNull EditText etbsSearch, @NonNull ImageView ivTopIndicator, @NonNull ImageView ivbsIcon,
      @NonNull ImageView ivbsSearchCancel, @NonNull TabLayout tablayout,
      @NonNull ViewPager2 viewPagerLanguages) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.clsearchView = clsearchView;
    this.etbsSearch = etbsSearch;
    this.ivTopIndicator = ivTopIndicator;
    this.ivbsIcon = ivbsIcon;
    this.ivbsSearchCancel = ivbsSearchCancel;
    this.tablayout = tablayout;
    this.viewPagerLanguages = viewPagerLanguages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CamTranslateBottomLanguageSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and false is the only flag
    // that avoids calling addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CamTranslateBottomLanguageSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent is still
    // passed so the root's layout attributes resolve against it, and the explicit addView below
    // does any attaching. A true flag with a null parent fails in addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.cam_translate_bottom_language_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CamTranslateBottomLanguageSheetBinding bind(@NonNull View rootView) {
    // Always holds the last id looked up, so after a break it names the view that was missing
    // rather than an earlier one that resolved.
    int id;
    // Lookups run in a fixed order and the first null leaves this block; for example, if clTop and
    // clsearchView resolve but etbsSearch does not, id is R.id.etbsSearch at the break and no
    // later views are searched.
    missingId: {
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

      id = R.id.etbsSearch;
      EditText etbsSearch = ViewBindings.findChildViewById(rootView, id);
      if (etbsSearch == null) {
        break missingId;
      }

      id = R.id.ivTopIndicator;
      ImageView ivTopIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIndicator == null) {
        break missingId;
      }

      id = R.id.ivbsIcon;
      ImageView ivbsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivbsIcon == null) {
        break missingId;
      }

      id = R.id.ivbsSearchCancel;
      ImageView ivbsSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivbsSearchCancel == null) {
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

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new CamTranslateBottomLanguageSheetBinding((ConstraintLayout) rootView, clTop,
          clsearchView, etbsSearch, ivTopIndicator, ivbsIcon, ivbsSearchCancel, tablayout,
          viewPagerLanguages);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
