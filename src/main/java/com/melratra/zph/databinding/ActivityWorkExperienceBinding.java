/*
 * Gives callers typed access to the add text view, the dataGroup layout and the title bar of
 * activity_work_experience. The factories either delegate to DataBindingUtil or verify the root's
 * layout tag and construct directly. The constructor maps the views into a four-slot array, copies
 * them to the fields and schedules a pass. With no variables or watched fields, the dirty flag is
 * the only state: it is set on invalidation and cleared when the pass runs.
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

/** Binds activity_work_experience: the views its callers use, found by id. */
public class ActivityWorkExperienceBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.add goes to slot 1, dataGroup to 2 and titleBar to 3; slot 0 stays the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.add, 1);
        sViewsWithIds.put(R.id.dataGroup, 2);
        sViewsWithIds.put(R.id.titleBar, 3);
    }
    public final android.widget.TextView add;
    public final android.widget.LinearLayout dataGroup;
    public final com.melratra.zph.widget.title.TitleBar titleBar;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts as -1, so the binding counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ActivityWorkExperienceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots, one per mapped id plus the root; this count and the map must change
        // together.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.add = (android.widget.TextView) bindings[1];
        this.dataGroup = (android.widget.LinearLayout) bindings[2];
        // titleBar is this app's TitleBar class, so the layout entry must use that same type or
        // the cast fails.
        this.titleBar = (com.melratra.zph.widget.title.TitleBar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit this layout uses.
            mDirtyFlags = 0x1L;
        }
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
        // Returns false for every id, since no variable is declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, as nothing observable is bound.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag and touches no view.
            mDirtyFlags = 0;
        }
    }

    public static ActivityWorkExperienceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWorkExperienceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflation and creation of the binding are left to DataBindingUtil with the given
        // component.
        return DataBindingUtil.<ActivityWorkExperienceBinding>inflate(inflater, R.layout.activity_work_experience, root, attachToRoot, bindingComponent);
    }

    public static ActivityWorkExperienceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWorkExperienceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container's layout params apply; bind then verifies the
        // tag.
        return bind(inflater.inflate(R.layout.activity_work_experience, null, false), bindingComponent);
    }

    public static ActivityWorkExperienceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWorkExperienceBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from a different layout, or one with no tag, throws here instead of reaching the
        // casts in the constructor.
        if (!"layout/activity_work_experience_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWorkExperienceBinding(bindingComponent, view);
    }
}
