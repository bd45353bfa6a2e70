/*
 * Binds the item_left_conversation_figma layout: a ConstraintLayout root with an inner content
 * container, a separator view, a speak image and two text views. inflate hands the inflated tree
 * to bind, which checks the children one by one and builds the binding only when all of them are
 * found. The root is stored twice, as rootView behind getRoot and as the public rlRoot field, so
 * both refer to one object.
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

public final class ItemLeftConversationFigmaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout content;
    /**
     * Never looked up by id. bind fills it with the root itself, so rlRoot is the same object
     * getRoot returns for every instance.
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

    private ItemLeftConversationFigmaBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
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
    public static ItemLeftConversationFigmaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLeftConversationFigmaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps inflate from attaching. parent, if given, only shapes layout params,
        // and attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_left_conversation_figma, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLeftConversationFigmaBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so the exception names the first view not found. For
        // example, with content present but speak absent, the throw reports R.id.speak.
        missingId: {
            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
            if (content != null) {
                // The root is cast rather than found, so no id is set and no null check applies. A
                // root that is not a ConstraintLayout fails here with ClassCastException.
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
                                // rlRoot fills both the rootView and the rlRoot parameters, which
                                // ties getRoot and the rlRoot field to the same view.
                                return new ItemLeftConversationFigmaBinding(rlRoot, content, rlRoot, rlSeperator, speak,
                                        targetTrans, txtMessage);
                            }
                            break missingId;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
