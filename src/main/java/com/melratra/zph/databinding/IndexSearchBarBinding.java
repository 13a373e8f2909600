/*
 * Wraps an inflated index_search_bar tree and exposes five views as typed public fields: two text
 * views, two linear layouts and a RecyclerView. The static id table assigns each id a slot, and
 * the constructor casts each slot of the mapBindings result to its field type. A dirty flag,
 * guarded by the instance lock, says whether a rebind is pending, and that rebind does nothing
 * beyond clearing the flag. Every inflate overload and bind ends by constructing a binding around
 * a checked root.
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

/** Binds index_search_bar: the views its callers use, found by id. */
public class IndexSearchBarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids are numbered from 1 because the array returned by mapBindings reserves index 0 for the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.areaSelect, 1);
        sViewsWithIds.put(R.id.dataView, 2);
        sViewsWithIds.put(R.id.listView, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.searchGroup, 5);
    }
    public final android.widget.TextView areaSelect;
    public final android.widget.LinearLayout dataView;
    public final android.support.v7.widget.RecyclerView listView;
    public final android.widget.TextView search;
    public final android.widget.LinearLayout searchGroup;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Non-zero from the start, so the binding counts as pending until the first executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    public IndexSearchBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root and five ids. For example, R.id.listView maps to 3, so bindings[3]
        // is cast to RecyclerView. A view of another type under that id would throw
        // ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.areaSelect = (android.widget.TextView) bindings[1];
        this.dataView = (android.widget.LinearLayout) bindings[2];
        this.listView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.search = (android.widget.TextView) bindings[4];
        this.searchGroup = (android.widget.LinearLayout) bindings[5];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind as the last construction step, after every
        // field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while the flag is set, which holds from construction or invalidateAll until
            // executeBindings clears it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static IndexSearchBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IndexSearchBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which adds the root to the given parent when
        // attachToRoot is true.
        return DataBindingUtil.<IndexSearchBarBinding>inflate(inflater, R.layout.index_search_bar, root, attachToRoot, bindingComponent);
    }

    public static IndexSearchBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IndexSearchBarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.index_search_bar, null, false), bindingComponent);
    }

    public static IndexSearchBarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IndexSearchBarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view without this layout's tag. A null tag also fails, and the message then
        // ends in null.
        if (!"layout/index_search_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IndexSearchBarBinding(bindingComponent, view);
    }
}
