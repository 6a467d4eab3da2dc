/*
 * Finds the five id-bearing views of fragment_sub_tab_home_2 in an inflated tree and passes them
 * to FragmentSubTabHome2Binding, then tracks pending rebinds for a layout with no bound
 * expressions. mapBindings fills a six-slot array, the private constructor casts each slot, and
 * one dirty-flag word under synchronized(this) records whether a rebind is pending.
 */
package com.norribex.emoijstich.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norribex.emoijstich.R;

public class FragmentSubTabHome2BindingImpl extends FragmentSubTabHome2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are assigned in layout order. Slot 0 is the root ConstraintLayout, so the
        // array needs 6 entries.
        sViewsWithIds.put(R.id.tabCategories, 1);
        sViewsWithIds.put(R.id.categoriesViewPager, 2);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.rvPacks, 4);
        sViewsWithIds.put(R.id.btnScrollUp, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and places each view whose id is in sViewsWithIds at its slot. With
     * sIncludes null there are no nested layouts to bind.
     */
    public FragmentSubTabHome2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the parent's parameter order, so btnScrollUp, at slot 5, is cast first
     * and tabCategories, at slot 1, is cast last.
     */
    private FragmentSubTabHome2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        // Slot 0 holds the root, which has no entry in sViewsWithIds. Its tag is cleared before
        // setRootTag stores this binding on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind requested from the start, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set only while holding this object's lock, matching the reads in
                // hasPendingBindings and the reset in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both the initial all-ones value and the value set by invalidateAll are nonzero, so
            // either one reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is matched or kept, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing observable is tracked, so returning false never triggers
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the rebind because the layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
