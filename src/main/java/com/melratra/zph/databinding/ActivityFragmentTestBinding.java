/*
 * Exposes two ImageViews, a TextView and an AutoScrollViewPager found in a LinearLayout-rooted
 * tree as public final fields. The constructor maps four ids to slots 1 to 4, then stores the
 * binding on the root and sets a pending flag. executeBindings resets the flag and does nothing
 * more, because the binding has no variables and watches no fields. The static helpers decide
 * whether the view is newly inflated, with or without a parent, or already exists.
 */
package com.melratra.zph.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melratra.zph.R;

/** Binds activity_fragment_test: the views its callers use, found by id. */
public class ActivityFragmentTestBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four ids map to slots 1 to 4. For example, R.id.tvTest maps to 3, so the TextView found with
     * that id is stored in bindings[3].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.imageView1, 2);
        sViewsWithIds.put(R.id.tvTest, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    public final android.widget.ImageView imageView;
    public final android.widget.ImageView imageView1;
    public final android.widget.TextView tvTest;
    public final com.common.widget.AutoScrollViewPager viewPager;
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits start on; the only pending bit used afterwards is 0x1L.
     */
    private long mDirtyFlags = -1L;

    public ActivityFragmentTestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 5 covers the root at 0 plus the four mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag on the root means this view cannot be passed to bind again.
        this.mboundView0.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView1 = (android.widget.ImageView) bindings[2];
        this.tvTest = (android.widget.TextView) bindings[3];
        // The pager's type comes from an outside library and is cast from slot 4.
        this.viewPager = (com.common.widget.AutoScrollViewPager) bindings[4];
        setRootTag(root);
        // Leaves the binding in the pending state right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the starting -1L with the single bit 0x1L.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Becomes false only after executeBindings has set the flags to zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no declared variables, any id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The lock keeps this reset from interleaving with invalidateAll on another thread.
            mDirtyFlags = 0;
        }
    }

    public static ActivityFragmentTestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFragmentTestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passes the layout resource together with the caller's component to DataBindingUtil.
        return DataBindingUtil.<ActivityFragmentTestBinding>inflate(inflater, R.layout.activity_fragment_test, root, attachToRoot, bindingComponent);
    }

    public static ActivityFragmentTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFragmentTestBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The parentless inflate ignores the root's XML layout params, unlike the overload that
        // takes a parent.
        return bind(inflater.inflate(R.layout.activity_fragment_test, null, false), bindingComponent);
    }

    public static ActivityFragmentTestBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFragmentTestBinding bind(View view, DataBindingComponent bindingComponent) {
        // The check runs before the constructor, so a mismatched view never reaches the casts.
        if (!"layout/activity_fragment_test_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFragmentTestBinding(bindingComponent, view);
    }
}
