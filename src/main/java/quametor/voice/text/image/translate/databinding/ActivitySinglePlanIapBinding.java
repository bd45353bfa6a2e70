/*
 * Holds direct references to the views of the single-plan purchase screen layout. Both inflate
 * overloads inflate that layout and pass its root to bind. bind checks each required child by id
 * in a fixed order and builds the binding through the private constructor. If any view is missing,
 * bind throws a NullPointerException naming the first missing id, so a returned binding has no
 * null fields.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySinglePlanIapBinding implements ViewBinding {
  /**
   * The top-level view passed to bind; the public root field refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final FrameLayout loadingOverlay;

  /**
   * Same instance as rootView: bind assigns it from the root view with no id lookup, so it is
   * never reported as missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView tvCancelAnytime;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvLegalFooter;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSubheading;

  @NonNull
  public final TextView tvTermsOfUse;

  @NonNull
  public final TextView tvTrialText;

  /**
   * Private, so instances come only from bind, which supplies the arguments in this order. Adding
   * a view means updating the fields, this signature and the call in bind together.
   */
  private ActivitySinglePlanIapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull ImageView btnClose, @NonNull Button btnContinue,
      @NonNull FrameLayout loadingOverlay, @NonNull ConstraintLayout root,
      @NonNull ScrollView scrollContent, @NonNull TextView tvCancelAnytime,
      @NonNull TextView tvHeadline, @NonNull TextView tvLegalFooter,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvSubheading,
      @NonNull TextView tvTermsOfUse, @NonNull TextView tvTrialText) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.loadingOverlay = loadingOverlay;
    this.root = root;
    this.scrollContent = scrollContent;
    this.tvCancelAnytime = tvCancelAnytime;
    this.tvHeadline = tvHeadline;
    this.tvLegalFooter = tvLegalFooter;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSubheading = tvSubheading;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvTrialText = tvTrialText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivitySinglePlanIapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to generate the root's layout params; the inflater never attaches.
   * addView runs only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ActivitySinglePlanIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_single_plan_iap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, since it is cast unchecked. A child of the
   * wrong class under an expected id raises ClassCastException, not the missing-view error.
   */
  @NonNull
  public static ActivitySinglePlanIapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it holding the failing id. For example, if
    // bottomBar is found but btnClose is not, id ends as R.id.btnClose and the exception names it.
    missingId: {
      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // Taken directly from rootView between two lookups; this does not change which missing id is
      // reported first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scrollContent;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tvCancelAnytime;
      TextView tvCancelAnytime = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAnytime == null) {
        break missingId;
      }

      id = R.id.tvHeadline;
      TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      id = R.id.tvLegalFooter;
      TextView tvLegalFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalFooter == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvSubheading;
      TextView tvSubheading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubheading == null) {
        break missingId;
      }

      id = R.id.tvTermsOfUse;
      TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tvTrialText;
      TextView tvTrialText = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ActivitySinglePlanIapBinding((ConstraintLayout) rootView, bottomBar, btnClose,
          btnContinue, loadingOverlay, root, scrollContent, tvCancelAnytime, tvHeadline,
          tvLegalFooter, tvPrivacyPolicy, tvSubheading, tvTermsOfUse, tvTrialText);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never see a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
