/*
 * Concrete binding for fragment_tab_setting. It first maps the inflated view tree into an array,
 * using the slot numbers in sViewsWithIds, and then hands those slots to the superclass
 * constructor. No view here receives a bound value, so the bind cycle tracks a single dirty bit.
 * invalidateAll sets the bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. mDirtyFlags is only read or written inside
 * synchronized(this), so these three methods see a consistent value.
 */
package com.norribex.emoijstich.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norribex.emoijstich.R;

public class FragmentTabSettingBindingImpl extends FragmentTabSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root
        // layout, so the twelve ids fill slots 1 through 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarSpace, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.btnVip, 3);
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.btnInApBanner, 5);
        sViewsWithIds.put(R.id.btnHowToUse, 6);
        sViewsWithIds.put(R.id.btnPrivacy, 7);
        sViewsWithIds.put(R.id.btnTerm, 8);
        sViewsWithIds.put(R.id.btnShareWithFriend, 9);
        sViewsWithIds.put(R.id.btnRating, 10);
        sViewsWithIds.put(R.id.btnContactUs, 11);
        sViewsWithIds.put(R.id.tvVersionValue, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentTabSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root in slot 0 plus the twelve mapped ids. mapBindings walks
        // root and stores each view it finds at its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTabSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the superclass's parameter order, not in slot order. For example,
        // btnContactUs is mapped to 11, so bindings[11] is the first view argument. The 0 is the
        // number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's own tag once mapping is done. setRootTag then attaches this
        // binding to root, so DataBindingUtil.getBinding can return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the new binding with a rebind pending, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit. The all-ones start value is replaced here, so the
                // flags read 0x1 right after construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the entire bind step, because no view in this layout is assigned a
        // value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
