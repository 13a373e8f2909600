/*
 * Holds typed references to the views of the net jobfair hall screen: a header row, a filter
 * checkbox, a search field, and the list and back controls. The constructor has mapBindings fill a
 * ten-slot array, using the id table for slots 1 to 9 and slot 0 for the root, and then casts each
 * slot. The static inflate helpers and bind both reach that constructor, and bind rejects views
 * that lack this layout's tag. No variables or observed fields exist, so the only state is the
 * lock-guarded dirty flag.
 */
package com.melratra.zph.databinding;

import android.view.View;

import com.melratra.zph.R;

public class ActivityCpyNetJobfairHallBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id points to the array index that its field is read from in the constructor. For
     * example, R.id.back maps to 9, so back comes from bindings[9].
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.danMuView, 1);
        sViewsWithIds.put(R.id.share, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.filter, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.listView, 8);
        sViewsWithIds.put(R.id.back, 9);
    }
    // views
    public final android.widget.ImageView back;
    public final com.common.widget.DeleteEditText content;
    public final com.melratra.zph.widget.DanMuView danMuView;
    public final android.widget.TextView date;
    public final android.widget.CheckBox filter;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView listView;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView name;
    public final android.widget.ImageView search;
    public final android.widget.ImageView share;

    public ActivityCpyNetJobfairHallBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots hold the nine mapped ids plus the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.back = (android.widget.ImageView) bindings[9];
        this.content = (com.common.widget.DeleteEditText) bindings[6];
        this.danMuView = (com.melratra.zph.widget.DanMuView) bindings[1];
        this.date = (android.widget.TextView) bindings[4];
        this.filter = (android.widget.CheckBox) bindings[5];
        this.listView = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[8];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root RelativeLayout loses the layout tag here, before setRootTag records this
        // binding on it.
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[3];
        this.search = (android.widget.ImageView) bindings[7];
        this.share = (android.widget.ImageView) bindings[2];
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so hasPendingBindings returns true
        // immediately after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so invalidation always writes the same value, 0x1.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block so that the lock is not held while the rebind is
        // scheduled.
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
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are recognised, so any setVariable call returns false and changes
        // nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation, since the super() call passed a count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags ends the pending state that invalidateAll began.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static ActivityCpyNetJobfairHallBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCpyNetJobfairHallBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast is needed because DataBindingUtil.inflate returns the generic binding type for
        // the given layout.
        return (ActivityCpyNetJobfairHallBinding)android.databinding.DataBindingUtil.<ActivityCpyNetJobfairHallBinding>inflate(inflater, R.layout.activity_cpy_net_jobfair_hall, root, attachToRoot, bindingComponent);
    }
    public static ActivityCpyNetJobfairHallBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCpyNetJobfairHallBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The parent argument is null and attach is false, so the inflated root has no parent
        // until the caller adds it.
        return bind(inflater.inflate(R.layout.activity_cpy_net_jobfair_hall, null, false), bindingComponent);
    }
    public static ActivityCpyNetJobfairHallBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCpyNetJobfairHallBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The expected tag names this layout with a _0 suffix. A root from a different layout, or
        // one whose tag has already been cleared by an earlier binding, fails this test and
        // triggers the RuntimeException below.
        if (!"layout/activity_cpy_net_jobfair_hall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCpyNetJobfairHallBinding(bindingComponent, view);
    }
}
