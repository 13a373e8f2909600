/*
 * Exposes the salary, stationName and time text views of an inflated station_item_view for code
 * that fills a station row. Construction maps the views by id, removes the layout tag from the
 * root and marks a rebind pending. The layout has no variables, so executeBindings only resets the
 * flag.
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

/** Binds station_item_view: the views its callers use, found by id. */
public class StationItemViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The three ids take indices 1 to 3 in declaration order, and index 0 belongs to the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.salary, 1);
        sViewsWithIds.put(R.id.stationName, 2);
        sViewsWithIds.put(R.id.time, 3);
    }
    public final android.widget.TextView salary;
    public final android.widget.TextView stationName;
    public final android.widget.TextView time;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Non-zero means pending. The initial -1 becomes 1 in invalidateAll and 0 after the first
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public StationItemViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots are needed. For example, R.id.stationName maps to 2, so bindings[2] becomes
        // stationName.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // With the tag gone, the same root cannot be passed to bind a second time.
        this.mboundView0.setTag(null);
        this.salary = (android.widget.TextView) bindings[1];
        this.stationName = (android.widget.TextView) bindings[2];
        this.time = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, and the rebind it schedules only clears mDirtyFlags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings has run once.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, because no variables are declared.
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

    public static StationItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static StationItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates inflation to DataBindingUtil, which applies the given parent and attachToRoot.
        return DataBindingUtil.<StationItemViewBinding>inflate(inflater, R.layout.station_item_view, root, attachToRoot, bindingComponent);
    }

    public static StationItemViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static StationItemViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Uses a null parent, so the new root is unattached when it is checked and wrapped.
        return bind(inflater.inflate(R.layout.station_item_view, null, false), bindingComponent);
    }

    public static StationItemViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StationItemViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly this layout's _0 tag, including a view with a
        // null tag.
        if (!"layout/station_item_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StationItemViewBinding(bindingComponent, view);
    }
}
