/*
 * Binds the item_date_history layout, whose ConstraintLayout root holds a single required
 * TextView, into a holder that exposes that view as tvDateHistory. inflate builds the layout and
 * hands it to bind, which looks up the text view by id and throws if it is absent.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDateHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDateHistory;

  private ItemDateHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDateHistory) {
    this.rootView = rootView;
    this.tvDateHistory = tvDateHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attachToParent true needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_date_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_date_history;
      TextView tvDateHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvDateHistory == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemDateHistoryBinding((ConstraintLayout) rootView, tvDateHistory);
    }
    // Reached only by the break above; the message carries the resource name of tv_date_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
