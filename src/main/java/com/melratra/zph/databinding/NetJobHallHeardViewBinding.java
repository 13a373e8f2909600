/*
 * Wraps an inflated net_job_hall_heard_view tree and exposes six views as typed public fields: an
 * edit text, a check box and four text views. The static id table gives each id a slot, and the
 * constructor casts each slot of the mapBindings result to its field type. It then clears the
 * root's layout tag, stores the binding on the root and requests a rebind. A dirty flag under the
 * instance lock tracks that rebind, which only clears the flag because the layout has no
 * variables.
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

/** Binds net_job_hall_heard_view: the views its callers use, found by id. */
public class NetJobHallHeardViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 6 in this order, and slot 0 is the root. The constructor's casts depend
     * on this numbering.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.filter, 2);
        sViewsWithIds.put(R.id.jobNum, 3);
        sViewsWithIds.put(R.id.personNum, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.unitNum, 6);
    }
    public final android.widget.EditText content;
    public final android.widget.CheckBox filter;
    public final android.widget.TextView jobNum;
    public final android.widget.TextView personNum;
    public final android.widget.TextView search;
    public final android.widget.TextView unitNum;
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 is non-zero, so a new binding reports pending bindings until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public NetJobHallHeardViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root and six ids. For example, R.id.filter maps to 2, so bindings[2] is
        // cast to CheckBox. A view of another type under that id would throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.content = (android.widget.EditText) bindings[1];
        this.filter = (android.widget.CheckBox) bindings[2];
        this.jobNum = (android.widget.TextView) bindings[3];
        this.personNum = (android.widget.TextView) bindings[4];
        this.search = (android.widget.TextView) bindings[5];
        this.unitNum = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Marks the binding dirty last, after every field is assigned, so the scheduled rebind
        // sees a complete object.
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
            // Any non-zero flag counts as pending, including the starting -1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole rebind here, since no view takes bound data.
            mDirtyFlags = 0;
        }
    }

    public static NetJobHallHeardViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NetJobHallHeardViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NetJobHallHeardViewBinding>inflate(inflater, R.layout.net_job_hall_heard_view, root, attachToRoot, bindingComponent);
    }

    public static NetJobHallHeardViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NetJobHallHeardViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root's layout parameters from the file are not
        // applied. bind then checks and wraps the root.
        return bind(inflater.inflate(R.layout.net_job_hall_heard_view, null, false), bindingComponent);
    }

    public static NetJobHallHeardViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NetJobHallHeardViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name passes. An untagged view, or one whose tag an
        // earlier binding cleared, throws a RuntimeException.
        if (!"layout/net_job_hall_heard_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NetJobHallHeardViewBinding(bindingComponent, view);
    }
}
