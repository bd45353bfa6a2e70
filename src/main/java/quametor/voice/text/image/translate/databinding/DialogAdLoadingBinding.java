/*
 * Binds the ad-loading dialog layout, giving callers its Lottie dot animation view and a
 * LinearLayout progress container inside a ConstraintLayout root. inflate creates the tree from
 * dialog_ad_loading and delegates to bind, which fails at once if either child id is absent, so a
 * binding never holds a null view.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

public final class DialogAdLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView dotProgressBar;

  @NonNull
  public final LinearLayout llProgressContainer;

  private DialogAdLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView dotProgressBar, @NonNull LinearLayout llProgressContainer) {
    this.rootView = rootView;
    this.dotProgressBar = dotProgressBar;
    this.llProgressContainer = llProgressContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false with no parent keeps the two-argument path from calling addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent only supplies layout params unless attachToParent asks for
    // addView below.
    View root = inflater.inflate(R.layout.dialog_ad_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdLoadingBinding bind(@NonNull View rootView) {
    int id;
    // dotProgressBar is checked before llProgressContainer, so if both are absent the exception
    // names dotProgressBar.
    missingId: {
      id = R.id.dotProgressBar;
      LottieAnimationView dotProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dotProgressBar == null) {
        break missingId;
      }

      id = R.id.llProgressContainer;
      LinearLayout llProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProgressContainer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogAdLoadingBinding((ConstraintLayout) rootView, dotProgressBar,
          llProgressContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
