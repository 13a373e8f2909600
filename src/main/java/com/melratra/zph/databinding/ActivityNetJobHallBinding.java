/*
 * Binds activity_net_job_hall and exposes seven child views as final fields, among them a
 * DanMuView and an XRecyclerView, beside the private root LinearLayout. mapBindings walks the
 * inflated tree and files each view whose id appears in the table into the matching slot of an
 * eight-slot array. The constructor then casts slots 1 to 7 into the fields. Every inflate and
 * bind overload ends in the constructor, and with no variables the only state that changes is the
 * dirty flag.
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

/** Binds activity_net_job_hall: the views its callers use, found by id. */
public class ActivityNetJobHallBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each value is the slot the constructor reads for that id, from back at 1 through share at 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.danMuView, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.interview, 4);
        sViewsWithIds.put(R.id.listView, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.share, 7);
    }
    public final android.widget.ImageView back;
    public final com.melratra.zph.widget.DanMuView danMuView;
    public final android.widget.TextView date;
    public final android.widget.TextView interview;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView listView;
    public final android.widget.TextView name;
    public final android.widget.ImageView share;
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityNetJobHallBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root plus seven ids, so a table value of 8 or more would not fit.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.back = (android.widget.ImageView) bindings[1];
        this.danMuView = (com.melratra.zph.widget.DanMuView) bindings[2];
        this.date = (android.widget.TextView) bindings[3];
        this.interview = (android.widget.TextView) bindings[4];
        // listView is an XRecyclerView, not a plain ListView; the cast throws if the layout's view
        // with that id has another type.
        this.listView = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[5];
        this.name = (android.widget.TextView) bindings[6];
        this.share = (android.widget.ImageView) bindings[7];
        setRootTag(root);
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
            // True from construction until executeBindings runs, because the flag starts at -1 and
            // invalidateAll sets it to 1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is refused, since none are declared.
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

    public static ActivityNetJobHallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNetJobHallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNetJobHallBinding>inflate(inflater, R.layout.activity_net_job_hall, root, attachToRoot, bindingComponent);
    }

    public static ActivityNetJobHallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNetJobHallBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Binds a view inflated without a parent; bind then checks the root tag before the binding
        // is built.
        return bind(inflater.inflate(R.layout.activity_net_job_hall, null, false), bindingComponent);
    }

    public static ActivityNetJobHallBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNetJobHallBinding bind(View view, DataBindingComponent bindingComponent) {
        // For example, passing a root inflated from another layout fails here, because its tag
        // names that other layout.
        if (!"layout/activity_net_job_hall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNetJobHallBinding(bindingComponent, view);
    }
}
