/*
 * Binds the jobfair_title_view layout, a root LinearLayout holding five TextViews and one
 * CollapsibleTextView, to typed fields. Six ids map to slots 1 to 6 of the bindings array, and
 * slot 0 is the root. The constructor casts the slots, swaps the root's layout tag for this
 * binding and marks it dirty. No variables or observed fields exist, so executeBindings only
 * resets the flag, and callers set the views' content directly.
 */
package com.melratra.zph.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melratra.zph.R;
import com.melratra.zph.widget.CollapsibleTextView;

public class JobfairTitleViewBinding extends ViewDataBinding {
    /**
     * Null since the layout includes nothing, so only id slots and the root are filled.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers 1 to 6 must match the constructor casts, for example introduce to 6 and
     * bindings[6].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.type, 3);
        sViewsWithIds.put(R.id.other, 4);
        sViewsWithIds.put(R.id.unit, 5);
        sViewsWithIds.put(R.id.introduce, 6);
    }
    /**
     * -1 sets every bit, so the binding is pending before its first invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final CollapsibleTextView introduce;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView other;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView type;
    @NonNull
    public final TextView unit;

    public JobfairTitleViewBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots are six ids plus the root in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // The view under R.id.introduce must be a CollapsibleTextView, or this cast throws
        // ClassCastException.
        this.introduce = (CollapsibleTextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag, so bind rejects this root afterwards; setRootTag then stores the
        // binding.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[1];
        this.other = (TextView) bindings[4];
        this.time = (TextView) bindings[2];
        this.type = (TextView) bindings[3];
        this.unit = (TextView) bindings[5];
        setRootTag(root);
        // Sets the single dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with one bit, since there is nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts no variable ids, so it returns false whatever is passed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under lock; no view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static JobfairTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JobfairTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates jobfair_title_view under root and attaches it if attachToRoot
        // is true.
        return (JobfairTitleViewBinding)DataBindingUtil.<JobfairTitleViewBinding>inflate(inflater, R.layout.jobfair_title_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static JobfairTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JobfairTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.jobfair_title_view, null, false), bindingComponent);
    }
    @NonNull
    public static JobfairTitleViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JobfairTitleViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only an unbound jobfair_title_view root passes this check. Any other tag, or null after
        // binding, throws a RuntimeException.
        if (!"layout/jobfair_title_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JobfairTitleViewBinding(bindingComponent, view);
    }

}
