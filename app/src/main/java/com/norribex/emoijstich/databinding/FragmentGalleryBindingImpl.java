/*
 * Finds the views of the fragment_gallery layout in an inflated tree and passes them to
 * FragmentGalleryBinding, then tracks pending rebinds for a layout that binds no expressions. A
 * static table gives each view id a slot. The public constructor has mapBindings fill a 34-entry
 * array from the tree, and the private constructor casts each slot to its field type. Rebind state
 * is one dirty-flag word guarded by synchronized(this): invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, with nothing evaluated in between.
 */
package com.norribex.emoijstich.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norribex.emoijstich.R;

public class FragmentGalleryBindingImpl extends FragmentGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested include bindings to create.
        sIncludes = null;
        // Slots run from 1 to 33 with no gaps or repeats. Slot 0 is kept for the root, which is
        // why mapBindings is asked for 34 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imvBgTop, 1);
        sViewsWithIds.put(R.id.spaceBottomTopBg, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.layoutButton, 5);
        sViewsWithIds.put(R.id.btnLibrary, 6);
        sViewsWithIds.put(R.id.spaceLeft, 7);
        sViewsWithIds.put(R.id.spaceRight, 8);
        sViewsWithIds.put(R.id.tabBg, 9);
        sViewsWithIds.put(R.id.imvTabIcon, 10);
        sViewsWithIds.put(R.id.tvTabLabel, 11);
        sViewsWithIds.put(R.id.btnCamera, 12);
        sViewsWithIds.put(R.id.space1Left, 13);
        sViewsWithIds.put(R.id.space1Right, 14);
        sViewsWithIds.put(R.id.tab1Bg, 15);
        sViewsWithIds.put(R.id.imv1TabIcon, 16);
        sViewsWithIds.put(R.id.tvTab1Label, 17);
        sViewsWithIds.put(R.id.layoutContent, 18);
        sViewsWithIds.put(R.id.tvPhoto, 19);
        sViewsWithIds.put(R.id.rvGallery, 20);
        sViewsWithIds.put(R.id.layoutPermission, 21);
        sViewsWithIds.put(R.id.imgBg, 22);
        sViewsWithIds.put(R.id.imgBlur, 23);
        // The id is used exactly as written in the layout, so img_ask_permission differs in form
        // from the field imgAskPermission that receives it.
        sViewsWithIds.put(R.id.img_ask_permission, 24);
        sViewsWithIds.put(R.id.tvTitlePermission, 25);
        sViewsWithIds.put(R.id.btnAsk, 26);
        sViewsWithIds.put(R.id.spaceAskLeft, 27);
        sViewsWithIds.put(R.id.spaceAskRight, 28);
        sViewsWithIds.put(R.id.tabAskBg, 29);
        sViewsWithIds.put(R.id.imvTabAskIcon, 30);
        sViewsWithIds.put(R.id.tvTabAskLabel, 31);
        sViewsWithIds.put(R.id.fragmentHost, 32);
        sViewsWithIds.put(R.id.progressBar, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and stores each view whose id appears in sViewsWithIds in that id's
     * slot, with the root itself in slot 0.
     */
    public FragmentGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's parameter order, not slot order. For example,
     * btnAsk is registered at slot 26, so the first view argument is bindings[26] cast to
     * ConstraintLayout. A slot whose view has another type throws ClassCastException here.
     */
    private FragmentGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.Space) bindings[13]
            , (android.widget.Space) bindings[14]
            , (android.widget.Space) bindings[27]
            , (android.widget.Space) bindings[28]
            , (android.widget.Space) bindings[2]
            , (android.widget.Space) bindings[7]
            , (android.widget.Space) bindings[8]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            );
        // Slot 0 is the root. mapBindings fills it without an id entry, so it is kept here rather
        // than in a public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can later be found from that view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag word is read and written only inside this lock, so threads calling
        // invalidateAll, hasPendingBindings and executeBindings see a consistent value.
        synchronized(this) {
                // Only bit 0 is set. With no variables to track, one bit stands for the whole
                // binding.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value seen
            // before the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is checked or stored, and the call reports success for any id.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so there is no change to
        // handle and returning false asks for no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire rebind because the layout binds no expressions.
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
