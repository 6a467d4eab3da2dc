/*
 * Concrete binding for item_sticker_pack_new. mapBindings walks the inflated tree once and places
 * the root and nine id-tagged views into a ten-slot array, using the slot numbers in
 * sViewsWithIds. The constructor passes those slots to the superclass fields and then marks the
 * binding dirty. The dirty flag is the only state, guarded by the instance lock: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it without evaluating anything.
 */
package com.norribex.emoijstich.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norribex.emoijstich.R;

public class ItemStickerPackNewBindingImpl extends ItemStickerPackNewBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // slots run 1 to 9 and the array length is 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgPackThumb, 1);
        sViewsWithIds.put(R.id.imvPackThumb, 2);
        sViewsWithIds.put(R.id.layoutTextInfo, 3);
        sViewsWithIds.put(R.id.tvPackName, 4);
        sViewsWithIds.put(R.id.tvAmountSticker, 5);
        sViewsWithIds.put(R.id.imvLike, 6);
        sViewsWithIds.put(R.id.tvAmountLike, 7);
        sViewsWithIds.put(R.id.imvDownload, 8);
        sViewsWithIds.put(R.id.tvAmountDownload, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStickerPackNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemStickerPackNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example slot 8
        // holds imvDownload because R.id.imvDownload was put at 8, and slot 9 holds
        // tvAmountDownload.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which the base class's bind reads to identify the layout, so the
        // tag cannot be mistaken for this binding's own tag.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from the view.
        setRootTag(root);
        // Marks the binding dirty right away so a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single dirty bit; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from invalidateAll until executeBindings resets the flags to zero.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, consistent with the zero field count passed to the
        // superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is all this pass does, since there are no
            // expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll immediately replaces this with
     * 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
