/*
 * Binds the activity_onboarding layout. inflate() inflates it without attaching, optionally adds
 * it to a parent, and passes the root to bind(). bind() resolves the child IDs in order and throws
 * at the first one missing, naming it. main is not looked up; it is the root cast to
 * ConstraintLayout, so it and getRoot() are one object.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import quametor.voice.text.image.translate.R;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.viewbinding.ViewBindings;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull Guideline bottomGuide, @NonNull Button btnNext,
      @NonNull TextView btnSkip, @NonNull DotsIndicator dotsIndicator,
      @NonNull ConstraintLayout main, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.bottomGuide = bottomGuide;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.dotsIndicator = dotsIndicator;
    this.main = main;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root rather than parent, which bind()
    // requires. Here parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    // attachToParent set to true with a null parent fails on addView. The one-argument overload
    // passes false, so it never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first. A break leaves this block with id naming the view that was not
    // found, and the code after the block builds the error from it.
    missingId: {
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, R.id.ad_frame);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.bottom_guide;
      Guideline bottomGuide = ViewBindings.findChildViewById(rootView, R.id.bottom_guide);
      if (bottomGuide == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, R.id.btnNext);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, R.id.btnSkip);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, R.id.dots_indicator);
      if (dotsIndicator == null) {
        break missingId;
      }

      // The root itself, not a child, because findChildViewById only searches below rootView. A
      // root that is not a ConstraintLayout throws ClassCastException here, before the viewPager
      // lookup.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityOnboardingBinding((ConstraintLayout) rootView, adFrame, bottomGuide,
          btnNext, btnSkip, dotsIndicator, main, viewPager);
    }
    // Example: if btnNext is absent, id still holds R.id.btnNext and the exception message ends
    // with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
