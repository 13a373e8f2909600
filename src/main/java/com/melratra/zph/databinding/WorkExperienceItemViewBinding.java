/*
 * Exposes the corporateName, date, describe, edit and jobName text views of an inflated
 * work_experience_item_view, each found once when the binding is built. The static factories all
 * reach the constructor, which maps the views, clears the root tag and invalidates. With no
 * variables, each rebind only resets the dirty flag.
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

/** Binds work_experience_item_view: the views its callers use, found by id. */
public class WorkExperienceItemViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids get indices 1 to 5, and index 0 is held for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.corporateName, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.describe, 3);
        sViewsWithIds.put(R.id.edit, 4);
        sViewsWithIds.put(R.id.jobName, 5);
    }
    public final android.widget.TextView corporateName;
    public final android.widget.TextView date;
    public final android.widget.TextView describe;
    public final android.widget.TextView edit;
    public final android.widget.TextView jobName;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Every bit is set until invalidateAll stores 1, and any non-zero value counts as pending.
     */
    private long mDirtyFlags = -1L;

    public WorkExperienceItemViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots are needed. For example, R.id.edit maps to 4, so bindings[4] becomes the edit
        // TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag, so calling bind again on this root throws.
        this.mboundView0.setTag(null);
        this.corporateName = (android.widget.TextView) bindings[1];
        this.date = (android.widget.TextView) bindings[2];
        this.describe = (android.widget.TextView) bindings[3];
        this.edit = (android.widget.TextView) bindings[4];
        this.jobName = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Schedules the first rebind, which only marks the binding clean.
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
            // Uses the same lock as the writes in invalidateAll and executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so false comes back for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are evaluated. The views keep whatever values were set on them
            // elsewhere.
            mDirtyFlags = 0;
        }
    }

    public static WorkExperienceItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WorkExperienceItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflation, and attaching the root when attachToRoot is true, are done by
        // DataBindingUtil.
        return DataBindingUtil.<WorkExperienceItemViewBinding>inflate(inflater, R.layout.work_experience_item_view, root, attachToRoot, bindingComponent);
    }

    public static WorkExperienceItemViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WorkExperienceItemViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The parent is null, so the inflated root is checked by bind before it is wrapped.
        return bind(inflater.inflate(R.layout.work_experience_item_view, null, false), bindingComponent);
    }

    public static WorkExperienceItemViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WorkExperienceItemViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not exactly this layout's _0 tag is rejected, and that includes a
        // null tag.
        if (!"layout/work_experience_item_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WorkExperienceItemViewBinding(bindingComponent, view);
    }
}
