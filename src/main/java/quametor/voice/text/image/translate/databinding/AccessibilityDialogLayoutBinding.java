/*
 * View binding for the accessibility_dialog_layout layout. inflate builds the view tree and hands
 * its root to bind, which finds the four required children by id and keeps them as final fields
 * beside the ConstraintLayout root. Callers use inflate for a fresh layout or bind for a view
 * already inflated from this layout. Any missing child makes bind throw instead of returning a
 * partial binding.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class AccessibilityDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView txtMagicAccessText;

  @NonNull
  public final TextView txtUserConsent;

  private AccessibilityDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAccept, @NonNull AppCompatButton btnCancel,
      @NonNull MaterialTextView txtMagicAccessText, @NonNull TextView txtUserConsent) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.txtMagicAccessText = txtMagicAccessText;
    this.txtUserConsent = txtUserConsent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessibilityDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessibilityDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand below, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.accessibility_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessibilityDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break id names the first missing
    // view; for example, if btnCancel is absent, id holds R.id.btnCancel and the message names it.
    missingId: {
      id = R.id.btnAccept;
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.txtMagicAccessText;
      MaterialTextView txtMagicAccessText = ViewBindings.findChildViewById(rootView, id);
      if (txtMagicAccessText == null) {
        break missingId;
      }

      id = R.id.txtUserConsent;
      TextView txtUserConsent = ViewBindings.findChildViewById(rootView, id);
      if (txtUserConsent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new AccessibilityDialogLayoutBinding((ConstraintLayout) rootView, btnAccept, btnCancel,
          txtMagicAccessText, txtUserConsent);
    }
    // Reached only through a break; getResourceName turns the id into its full resource name, so
    // the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
