/*
 * Binds a project experience item layout, mapping eight id-bearing views, two of them
 * CollapsibleTextView, into typed public fields. The layout has no variables and no observed
 * fields. Binding work is therefore only a one-bit dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.melratra.zph.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melratra.zph.R;
import com.melratra.zph.widget.CollapsibleTextView;

public class ActivityProExperienceItemViewBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    public final TextView textProCycleTime;
    public final TextView textProCycleTimeTag;
    public final CollapsibleTextView textProDescInfo;
    public final TextView textProDescInfoTag;
    public final CollapsibleTextView textProJobDutiesInfo;
    public final TextView textProJobDutiesTag;
    public final TextView textProName;
    public final TextView textProNameTag;

    static {
        // No included layouts here, so mapBindings walks only plain views.
        sIncludes = null;
        // Slots 1 to 8 follow the listed ids; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_pro_name_tag, 1);
        sViewsWithIds.put(R.id.text_pro_name, 2);
        sViewsWithIds.put(R.id.text_pro_cycle_time_tag, 3);
        sViewsWithIds.put(R.id.text_pro_cycle_time, 4);
        sViewsWithIds.put(R.id.text_pro_desc_info_tag, 5);
        sViewsWithIds.put(R.id.text_pro_desc_info, 6);
        sViewsWithIds.put(R.id.text_pro_job_duties_tag, 7);
        sViewsWithIds.put(R.id.text_pro_job_duties_info, 8);
    }

    public ActivityProExperienceItemViewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 9 is the root plus the eight ids. A view type changed in the layout without changing its
        // cast below would throw ClassCastException here.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout marker tag that bind checked, after mapBindings has used it.
        this.mboundView0.setTag(null);
        this.textProCycleTime = (TextView) bindings[4];
        this.textProCycleTimeTag = (TextView) bindings[3];
        this.textProDescInfo = (CollapsibleTextView) bindings[6];
        this.textProDescInfoTag = (TextView) bindings[5];
        this.textProJobDutiesInfo = (CollapsibleTextView) bindings[8];
        this.textProJobDutiesTag = (TextView) bindings[7];
        this.textProName = (TextView) bindings[2];
        this.textProNameTag = (TextView) bindings[1];
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit covers the whole layout; requestRebind then queues the pass that clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Pending only while that bit is still set.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variable is accepted; every id yields false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate; the pass just zeroes the flags under the lock.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityProExperienceItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProExperienceItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The binding class is chosen from the layout resource, hence the cast.
        return (ActivityProExperienceItemViewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pro_experience_item_view, root, attachToRoot, bindingComponent);
    }

    public static ActivityProExperienceItemViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProExperienceItemViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, then bind verifies the layout tag.
        return bind(inflater.inflate(R.layout.activity_pro_experience_item_view, null, false), bindingComponent);
    }

    public static ActivityProExperienceItemViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProExperienceItemViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including none, throws a RuntimeException naming the tag found.
        if ("layout/activity_pro_experience_item_view_0".equals(view.getTag())) {
            return new ActivityProExperienceItemViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
