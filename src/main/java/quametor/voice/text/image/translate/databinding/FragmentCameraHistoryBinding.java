/*
 * Binds the fragment_camera_history layout, exposing its RecyclerView and MaterialTextView as
 * final fields. inflate creates the tree and calls bind. bind finds both views by id and
 * constructs the binding only if both exist; otherwise it throws with the missing id's resource
 * name.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quametor.voice.text.image.translate.R;

import com.google.android.material.textview.MaterialTextView;

public final class FragmentCameraHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final MaterialTextView txtDataFound;

  private FragmentCameraHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHistory, @NonNull MaterialTextView txtDataFound) {
    this.rootView = rootView;
    this.rvHistory = rvHistory;
    this.txtDataFound = txtDataFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation, and the root is added manually afterwards.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_camera_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // rvHistory is looked up first, so if both views are absent, only R.id.rvHistory appears in
    // the exception.
    missingId: {
      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.txtDataFound;
      MaterialTextView txtDataFound = ViewBindings.findChildViewById(rootView, id);
      if (txtDataFound == null) {
        break missingId;
      }

      // The root is cast here. A layout whose root is not a ConstraintLayout throws
      // ClassCastException even when both children exist.
      return new FragmentCameraHistoryBinding((ConstraintLayout) rootView, rvHistory, txtDataFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
