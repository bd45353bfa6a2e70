/*
 * Holds typed references to the two AppCompatImageViews and the heading TextView in the
 * second_onboarding layout. inflate creates the view tree, and bind looks up bg_img, headingTV and
 * imgOnBoarding in that order before wrapping them with the root. If any id is absent, bind throws
 * a NullPointerException naming the first one not found. getRoot returns the top-level
 * ConstraintLayout.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quametor.voice.text.image.translate.R;

/**
 * A {@link ViewBinding} for the layout {@code second_onboarding.xml}.
 */
public final class SecondOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the layout id bg_img; renaming that id in the layout breaks this lookup, not a
   * compile step tied to the field name.
   */
  @NonNull
  public final AppCompatImageView bgImg;

  @NonNull
  public final TextView headingTV;

  @NonNull
  public final AppCompatImageView imgOnBoarding;

  private SecondOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgImg, @NonNull TextView headingTV,
      @NonNull AppCompatImageView imgOnBoarding) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.headingTV = headingTV;
    this.imgOnBoarding = imgOnBoarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives this layout's root; parent, if given, only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.second_onboarding, parent, false);
    // addView is called on parent directly, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.bg_img;
      AppCompatImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.headingTV;
      TextView headingTV = ViewBindings.findChildViewById(rootView, id);
      if (headingTV == null) {
        break missingId;
      }

      id = R.id.imgOnBoarding;
      AppCompatImageView imgOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (imgOnBoarding == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeeded; a top element that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new SecondOnboardingBinding((ConstraintLayout) rootView, bgImg, headingTV,
          imgOnBoarding);
    }
    // id holds whichever of the three ids was being searched when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
