/*
 * Holds typed references to the three children of a main screen layout, a bottom navigation bar, a
 * fragment container and a progress bar, under a ConstraintLayout root. All creation goes through
 * bind, which finds each child by id and builds the binding only when all three exist.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBindings;

public final class ActivityNewMainFigmaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView mainBottomNav;

  @NonNull
  public final FragmentContainerView mainContainer;

  @NonNull
  public final ProgressBar progress;

  private ActivityNewMainFigmaBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView mainBottomNav,
      @NonNull FragmentContainerView mainContainer, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.mainBottomNav = mainBottomNav;
    this.mainContainer = mainContainer;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMainFigmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMainFigmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. parent, which must be
    // non-null when attachToParent is true, is attached to manually.
    View root = inflater.inflate(R.layout.activity_new_main_figma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMainFigmaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // The checks run in the order mainBottomNav, mainContainer, progress, and a break on any null
    // skips the return. A layout lacking both the container and the progress bar reports only the
    // container.
    missingId: {
      id = R.id.mainBottomNav;
      BottomNavigationView mainBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNav == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      FragmentContainerView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout, or this line throws
      // ClassCastException.
      return new ActivityNewMainFigmaBinding((ConstraintLayout) rootView, mainBottomNav,
          mainContainer, progress);
    }
    // Converts the failing numeric id into its resource name, such as one ending in id/progress,
    // so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
