/*
 * Holds typed references to the item_phrase layout, whose root is a CardView, and its nine
 * children: four icon ImageViews, an arrowIcon, two LinearLayouts and two TextViews. Both inflate
 * overloads produce a detached root and pass it to bind. bind finds each child in a fixed order
 * and calls the private constructor only when all nine exist. Otherwise it throws a
 * NullPointerException naming the first missing id. The fields are final, and getRoot returns the
 * CardView for insertion into a hierarchy.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPhraseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout expandedContent;

  @NonNull
  public final ImageView icCopy;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final ImageView icTranslate;

  @NonNull
  public final ImageView icVoice;

  /**
   * Filled from the layout id ll_collapsed, so renaming either one does not rename the other.
   */
  @NonNull
  public final LinearLayout llCollapsed;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTranslated;

  private ItemPhraseBinding(@NonNull CardView rootView, @NonNull ImageView arrowIcon,
      @NonNull LinearLayout expandedContent, @NonNull ImageView icCopy, @NonNull ImageView icShare,
      @NonNull ImageView icTranslate, @NonNull ImageView icVoice,
      @NonNull LinearLayout llCollapsed, @NonNull TextView tvTitle, @NonNull TextView tvTranslated) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.expandedContent = expandedContent;
    this.icCopy = icCopy;
    this.icShare = icShare;
    this.icTranslate = icTranslate;
    this.icVoice = icVoice;
    this.llCollapsed = llCollapsed;
    this.tvTitle = tvTitle;
    this.tvTranslated = tvTranslated;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself. With attachToParent true the explicit addView
    // runs, and a null parent makes it throw.
    View root = inflater.inflate(R.layout.item_phrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhraseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break leaves exactly the failing id in
      // place. If icCopy and tvTranslated are both missing, icCopy is reported.
      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.expandedContent;
      // The generic lookup casts the result. A view under expandedContent that is not a
      // LinearLayout throws ClassCastException instead of taking the break.
      LinearLayout expandedContent = ViewBindings.findChildViewById(rootView, id);
      if (expandedContent == null) {
        break missingId;
      }

      id = R.id.icCopy;
      ImageView icCopy = ViewBindings.findChildViewById(rootView, id);
      if (icCopy == null) {
        break missingId;
      }

      id = R.id.icShare;
      ImageView icShare = ViewBindings.findChildViewById(rootView, id);
      if (icShare == null) {
        break missingId;
      }

      id = R.id.icTranslate;
      ImageView icTranslate = ViewBindings.findChildViewById(rootView, id);
      if (icTranslate == null) {
        break missingId;
      }

      id = R.id.icVoice;
      ImageView icVoice = ViewBindings.findChildViewById(rootView, id);
      if (icVoice == null) {
        break missingId;
      }

      // The id here is ll_collapsed, not a name matching the field.
      id = R.id.ll_collapsed;
      LinearLayout llCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (llCollapsed == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTranslated;
      TextView tvTranslated = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslated == null) {
        break missingId;
      }

      // The root must be a CardView, otherwise this cast throws ClassCastException.
      return new ItemPhraseBinding((CardView) rootView, arrowIcon, expandedContent, icCopy, icShare,
          icTranslate, icVoice, llCollapsed, tvTitle, tvTranslated);
    }
    // Turns the id left by the failed step into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
