/*
 * A data-binding style subclass of the rewarded-ad sheet binding. It collects the layout's views
 * into an array using an id-to-slot table, passes them to the parent in that table's order, and
 * tracks pending work with one dirty flag. The constructor sets the flag through invalidateAll,
 * which requests a rebind. Later executeBindings clears the flag, and since no variables exist it
 * writes nothing to the views.
 */
package quametor.voice.text.image.translate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetRewardedAdBindingImpl extends BottomSheetRewardedAdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array built by mapBindings. Slot 0 is the root, so the nine ids
        // take slots 1 to 9, and the array has 10 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(quametor.voice.text.image.translate.R.id.bgMain, 1);
        sViewsWithIds.put(quametor.voice.text.image.translate.R.id.animMagicTool, 2);
        sViewsWithIds.put(quametor.voice.text.image.translate.R.id.btnCancel, 3);
        sViewsWithIds.put(quametor.voice.text.image.translate.R.id.tvGoodNight, 4);
        sViewsWithIds.put(quametor.voice.text.image.translate.R.id.tvMobileNote, 5);
        sViewsWithIds.put(quametor.voice.text.image.translate.R.id.btnGoPremium, 6);
        sViewsWithIds.put(quametor.voice.text.image.translate.R.id.btnWatchAD, 7);
        sViewsWithIds.put(quametor.voice.text.image.translate.R.id.tvWatchAD, 8);
        sViewsWithIds.put(quametor.voice.text.image.translate.R.id.tvTryAgain, 9);
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetRewardedAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomSheetRewardedAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. For example, animMagicTool
        // has slot 2 in the table, so bindings[2] is the first view passed; bgMain, slot 1, is
        // second.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves the root tagged for this
        // binding alone.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables or observable fields; a
                // nonzero value only marks that executeBindings has not run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and nothing is stored, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent
            // across threads; there are no expressions to evaluate after this.
            mDirtyFlags = 0;
        }
    }
}
