/*
 * Gives typed access to six views inside an inflated fragment_index layout: a LinearLayout, a
 * RecyclerView, an XRecyclerView from the xrecyclerview library, two TextViews and an
 * AutoScrollViewPager. Construction runs through bind or DataBindingUtil and maps each id to a
 * slot in one array. After that it clears the root tag, stores the binding on the root and marks
 * one rebind. No variables are declared, so executeBindings only clears mDirtyFlags and never
 * touches the views.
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

/** Binds fragment_index: the views its callers use, found by id. */
public class FragmentIndexBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 follow the ids in this table, so bindings[3] is the view with id recycleView
     * and bindings[6] the one with id viewPager.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dataView, 1);
        sViewsWithIds.put(R.id.listView, 2);
        sViewsWithIds.put(R.id.recycleView, 3);
        sViewsWithIds.put(R.id.textAreaSelect, 4);
        sViewsWithIds.put(R.id.textSearch, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }
    public final android.widget.LinearLayout dataView;
    public final android.support.v7.widget.RecyclerView listView;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView recycleView;
    public final android.widget.TextView textAreaSelect;
    public final android.widget.TextView textSearch;
    public final com.common.widget.AutoScrollViewPager viewPager;
    private final android.widget.LinearLayout mboundView0;
    /**
     * A value other than 0 means a rebind is pending; -1L keeps that true from construction until
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentIndexBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for 7 slots: the root at 0 plus the six ids. Each cast below assumes the layout's
        // view under that id has the matching class; for example, a plain ViewPager under
        // viewPager would throw ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root tag makes a second bind on this view throw instead of building a
        // duplicate binding.
        this.mboundView0.setTag(null);
        this.dataView = (android.widget.LinearLayout) bindings[1];
        this.listView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recycleView = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[3];
        this.textAreaSelect = (android.widget.TextView) bindings[4];
        this.textSearch = (android.widget.TextView) bindings[5];
        this.viewPager = (com.common.widget.AutoScrollViewPager) bindings[6];
        // Records this binding on the root so DataBindingUtil can return it for the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The synchronized block keeps this write consistent with hasPendingBindings and
            // executeBindings on other threads.
            mDirtyFlags = 0x1L;
        }
        // Only schedules the pass; the six view fields are already set and no rebind changes them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for every id: there are no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registered zero observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags and nothing else.
            mDirtyFlags = 0;
        }
    }

    public static FragmentIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates under root through DataBindingUtil, which creates the binding for the new view.
        return DataBindingUtil.<FragmentIndexBinding>inflate(inflater, R.layout.fragment_index, root, attachToRoot, bindingComponent);
    }

    public static FragmentIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentIndexBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Parentless inflate; the result goes through bind's tag check like any other view.
        return bind(inflater.inflate(R.layout.fragment_index, null, false), bindingComponent);
    }

    public static FragmentIndexBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentIndexBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a null tag as well as a wrong one, since the constant is on the left of equals.
        if (!"layout/fragment_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentIndexBinding(bindingComponent, view);
    }
}
