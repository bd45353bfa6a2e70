/*
 * Binds the item_right_conversation_figma layout with the same structure and lookup order as
 * ItemLeftConversationFigmaBinding: content, then the root as rlRoot, then rlSeperator, speak,
 * targetTrans and txtMessage. inflate passes the tree to bind, and bind builds the binding only
 * when every child is present. Otherwise it throws, naming the first absent id. The root is kept
 * both privately for getRoot and in the public rlRoot field.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import quametor.voice.text.image.translate.R;

import androidx.viewbinding.ViewBindings;

public final class ItemRightConversationFigmaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout content;
    /**
     * bind sets this to the root view itself, not to a child found by id, so it always equals
     * getRoot.
     */
    @NonNull
    public final ConstraintLayout rlRoot;
    @NonNull
    public final View rlSeperator;
    @NonNull
    public final ImageView speak;
    @NonNull
    public final TextView targetTrans;
    @NonNull
    public final TextView txtMessage;

    private ItemRightConversationFigmaBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
            @NonNull ConstraintLayout rlRoot, @NonNull View rlSeperator, @NonNull ImageView speak,
            @NonNull TextView targetTrans, @NonNull TextView txtMessage) {
        this.rootView = rootView;
        this.content = content;
        this.rlRoot = rlRoot;
        this.rlSeperator = rlSeperator;
        this.speak = speak;
        this.targetTrans = targetTrans;
        this.txtMessage = txtMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRightConversationFigmaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRightConversationFigmaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The explicit addView below performs any attaching. Inflation here only takes layout
        // params from parent, which must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_right_conversation_figma, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRightConversationFigmaBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup id is set to the id being searched. For example, if targetTrans is
        // absent, the nested ifs stop there and the message carries the resource name of
        // R.id.targetTrans.
        missingId: {
            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
            if (content != null) {
                // No lookup or null check is made for the root. A root of another type throws
                // ClassCastException before any remaining child is looked up.
                ConstraintLayout rlRoot = (ConstraintLayout) rootView;
                id = R.id.rlSeperator;
                View rlSeperator = ViewBindings.findChildViewById(rootView, R.id.rlSeperator);
                if (rlSeperator != null) {
                    id = R.id.speak;
                    ImageView speak = ViewBindings.findChildViewById(rootView, R.id.speak);
                    if (speak != null) {
                        id = R.id.targetTrans;
                        TextView targetTrans = ViewBindings.findChildViewById(rootView, R.id.targetTrans);
                        if (targetTrans != null) {
                            id = R.id.txtMessage;
                            TextView txtMessage = ViewBindings.findChildViewById(rootView, R.id.txtMessage);
                            if (txtMessage != null) {
                                return new ItemRightConversationFigmaBinding(rlRoot, content, rlRoot, rlSeperator,
                                        speak, targetTrans, txtMessage);
                            }
                            // Only the txtMessage failure needs this break. Earlier nulls already
                            // fall to the end of the block.
                            break missingId;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
