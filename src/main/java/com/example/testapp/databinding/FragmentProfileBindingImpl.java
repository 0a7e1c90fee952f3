/*
 * Binds the profile screen's views for data binding, with no bound variables. A static table gives
 * each view ID a slot index. The public constructor has mapBindings fill a 24-slot array from the
 * inflated tree, and the private constructor passes the slots to the superclass by cast. Slot 0 is
 * the root CoordinatorLayout kept here. The bits in mDirtyFlags track whether a rebind is pending:
 * invalidateAll sets them and requests a rebind, executeBindings clears them, and
 * hasPendingBindings reports them, each under the instance lock.
 */
package com.example.testapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.testapp.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to resolve.
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slots run from 1 to 23 and slot 0
        // is the root, which is why the array size passed below is 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.collapsingToolBar, 2);
        sViewsWithIds.put(R.id.bannerHomeLayout, 3);
        sViewsWithIds.put(R.id.imgTop, 4);
        sViewsWithIds.put(R.id.imgStart, 5);
        sViewsWithIds.put(R.id.imgSetting, 6);
        sViewsWithIds.put(R.id.ctlDrawn, 7);
        sViewsWithIds.put(R.id.img1, 8);
        sViewsWithIds.put(R.id.tvDrawn, 9);
        sViewsWithIds.put(R.id.tvCountDrawn, 10);
        sViewsWithIds.put(R.id.img2, 11);
        sViewsWithIds.put(R.id.tvSpent, 12);
        sViewsWithIds.put(R.id.tvCountSpent, 13);
        sViewsWithIds.put(R.id.llFavourite, 14);
        sViewsWithIds.put(R.id.tvMyFa, 15);
        sViewsWithIds.put(R.id.vUnderFavourite, 16);
        sViewsWithIds.put(R.id.llAlbum, 17);
        sViewsWithIds.put(R.id.tvMyAl, 18);
        sViewsWithIds.put(R.id.vUnderAlbum, 19);
        sViewsWithIds.put(R.id.rcvFavourite, 20);
        sViewsWithIds.put(R.id.rcvAlbum, 21);
        sViewsWithIds.put(R.id.ctlEmpty, 22);
        sViewsWithIds.put(R.id.imgEmpty, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and places each view listed in sViewsWithIds at
     * its slot, for example R.id.tvCountDrawn at index 10.
     */
    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields. Each cast must match the view type in the layout
        // or a ClassCastException is thrown here. Argument order follows the superclass
        // constructor, not slot order, so slot 3 comes before slot 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root, and only then is a
        // first rebind scheduled.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class sets; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run, since the constructor calls
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values are written; a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
