/*
 * Connects the home fragment layout to its binding base class, with no bound variables or
 * observable fields. The static table maps fourteen view ids to slots in the array that
 * mapBindings fills from the root. The private constructor hands those slots, cast to their view
 * types, to the superclass. Dirty flags are guarded by synchronizing on this, and since there is
 * nothing to bind, executeBindings only clears them.
 */
package com.example.testapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.testapp.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
        // is why the indices start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.collapsingToolBar, 2);
        sViewsWithIds.put(R.id.bannerHomeLayout, 3);
        sViewsWithIds.put(R.id.statusBarSpace, 4);
        sViewsWithIds.put(R.id.spaceToolbar, 5);
        sViewsWithIds.put(R.id.bannerViewPager, 6);
        sViewsWithIds.put(R.id.shimmerBannerViewPager, 7);
        sViewsWithIds.put(R.id.dotsIndicator, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.statusBarSpaceToolbar, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.statusBarSpaceBottomToolbar, 12);
        sViewsWithIds.put(R.id.rcvTitle, 13);
        sViewsWithIds.put(R.id.rcvDetail, 14);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root in slot 0 plus the 14 ids registered above; sIncludes is
        // null because the layout includes no other bound layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, matching onFieldChange always returning false; the slots
        // follow the superclass parameter order, not the numbering above, e.g. rcvDetail (14)
        // comes before rcvTitle (13).
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (com.example.testapp.ui.customview.pagerindicator.PagerIndicator) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (android.widget.Space) bindings[5]
            , (android.widget.Space) bindings[4]
            , (android.widget.Space) bindings[12]
            , (android.widget.Space) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Slot 0 is the root CoordinatorLayout; its tag is cleared before setRootTag tags the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because the layout has no variables; requestRebind
                // then schedules executeBindings.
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
        // The layout has no variables, so any id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is the whole job; afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set so bindings count as pending; the constructor then narrows it to
     * 0x1L through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
