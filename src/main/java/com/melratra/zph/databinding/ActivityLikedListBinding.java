/*
 * Gives typed access to an XRecyclerView and a TitleBar inside a LinearLayout root. Construction
 * assigns views from id-mapped slots, drops the root tag, records the binding on the root and
 * requests a rebind. The binding carries no variables and watches no fields, so its single dirty
 * flag is set by invalidateAll and cleared by executeBindings. Every static factory goes through
 * either DataBindingUtil.inflate or the tag-checking bind.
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

/** Binds activity_liked_list: the views its callers use, found by id. */
public class ActivityLikedListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two ids map to slots 1 and 2, and slot 0 is taken by the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycleView, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
    }
    public final com.jcodecraeer.xrecyclerview.XRecyclerView recycleView;
    public final com.melratra.zph.widget.title.TitleBar titleBar;
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1L means every bit is set, so a rebind is pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ActivityLikedListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 3 is the root plus recycleView and titleBar.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // With the root's tag cleared, calling bind on this view again fails the tag check.
        this.mboundView0.setTag(null);
        // XRecyclerView comes from an outside library and is cast from slot 1.
        this.recycleView = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[1];
        this.titleBar = (com.melratra.zph.widget.title.TitleBar) bindings[2];
        setRootTag(root);
        // Sets the pending flag once every field is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag becomes exactly 0x1L, no matter what value it held before.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work until executeBindings zeroes the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable; this layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view state is changed.
            mDirtyFlags = 0;
        }
    }

    public static ActivityLikedListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLikedListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Hands the layout resource, parent, attach choice and component to DataBindingUtil.
        return DataBindingUtil.<ActivityLikedListBinding>inflate(inflater, R.layout.activity_liked_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityLikedListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLikedListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params from XML are not applied.
        return bind(inflater.inflate(R.layout.activity_liked_list, null, false), bindingComponent);
    }

    public static ActivityLikedListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLikedListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name and _0 passes. Anything else throws.
        if (!"layout/activity_liked_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLikedListBinding(bindingComponent, view);
    }
}
