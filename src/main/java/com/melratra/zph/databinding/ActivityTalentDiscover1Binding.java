/*
 * Holds typed references to the views of the activity_talent_discover_1 layout, including an
 * auto-scrolling pager, a search row and two lists. A single mapBindings pass over the
 * CoordinatorLayout root fills an eight-slot array, and the constructor casts each slot into its
 * field. The layout binds no data, so setVariable and onFieldChange refuse every input and
 * executeBindings only resets the one dirty bit. Instances are built through inflate or bind, and
 * bind checks the root tag.
 */
package com.melratra.zph.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.widget.AutoScrollViewPager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.melratra.zph.R;

public class ActivityTalentDiscover1Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id gets a fixed slot: slots 1 to 7 follow the root in slot 0, and the constructor reads
     * the views back by the same numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.search_view, 2);
        sViewsWithIds.put(R.id.text_area_select, 3);
        sViewsWithIds.put(R.id.text_search, 4);
        sViewsWithIds.put(R.id.dataView, 5);
        sViewsWithIds.put(R.id.listView, 6);
        sViewsWithIds.put(R.id.recycleView, 7);
    }

    public final LinearLayout dataView;
    public final RecyclerView listView;
    private final CoordinatorLayout mboundView0;
    public final XRecyclerView recycleView;
    public final LinearLayout searchView;
    public final TextView textAreaSelect;
    public final TextView textSearch;
    public final AutoScrollViewPager viewPager;
    /**
     * All bits are set at creation, so the binding counts as pending before invalidateAll sets it
     * to 1.
     */
    private long mDirtyFlags = -1;

    public ActivityTalentDiscover1Binding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // 8 is the root plus the seven ids above; this number and the table must change together.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.dataView = (LinearLayout) bindings[5];
        this.listView = (RecyclerView) bindings[6];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The root's layout tag is cleared after mapping; setRootTag then stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        this.recycleView = (XRecyclerView) bindings[7];
        this.searchView = (LinearLayout) bindings[2];
        this.textAreaSelect = (TextView) bindings[3];
        this.textSearch = (TextView) bindings[4];
        this.viewPager = (AutoScrollViewPager) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 1 stands for the whole layout.
            this.mDirtyFlags = 1;
        }
        // Queues executeBindings rather than running it at once.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero until executeBindings has run after the last invalidation.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Read and reset in one locked step, so an invalidateAll on another thread cannot be
            // lost; nothing else is done because no view takes data.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityTalentDiscover1Binding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return ActivityTalentDiscover1Binding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTalentDiscover1Binding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns its binding.
        return DataBindingUtil.<ActivityTalentDiscover1Binding>inflate(inflater, R.layout.activity_talent_discover_1, root, attachToRoot, bindingComponent);
    }

    public static ActivityTalentDiscover1Binding inflate(final LayoutInflater inflater) {
        return ActivityTalentDiscover1Binding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTalentDiscover1Binding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // No parent and no attach; bind then verifies the tag.
        return ActivityTalentDiscover1Binding.bind(inflater.inflate(R.layout.activity_talent_discover_1, null, false), bindingComponent);
    }

    public static ActivityTalentDiscover1Binding bind(final View view) {
        return ActivityTalentDiscover1Binding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTalentDiscover1Binding bind(final View view, final DataBindingComponent bindingComponent) {
        // A root whose tag is not layout/activity_talent_discover_1_0 throws a RuntimeException
        // before any cast happens.
        if (!"layout/activity_talent_discover_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTalentDiscover1Binding(bindingComponent, view);
    }

}
