/*
 * Concrete binding for fragment_viewstub. It maps the FrameLayout root and one ViewStub, wraps the
 * stub in a ViewStubProxy, and links the proxy back to this binding. executeBindings clears the
 * single dirty bit that invalidateAll sets. It then forwards to the binding of the stub's inflated
 * layout when one exists, so that child binding is updated whenever this one executes. The dirty
 * bit is read and written only under synchronized(this).
 */
package com.norribex.emoijstich.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norribex.emoijstich.R;

public class FragmentViewstubBindingImpl extends FragmentViewstubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The stub takes slot 1, and the FrameLayout root takes slot 0, which is why the array
        // holds 2.
        sViewsWithIds.put(R.id.fragmentViewStub, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentViewstubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentViewstubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            );
        // Gives the proxy this binding, so the proxy can relate the stub's inflated layout to this
        // binding when the stub inflates.
        this.fragmentViewStub.setContainingBinding(this);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so hasPendingBindings returns true before the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with one set bit.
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
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding is null until the stub has been inflated into a layout with its own binding.
        // Before that, only the flags are reset.
        if (fragmentViewStub.getBinding() != null) {
            executeBindingsOn(fragmentViewStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
