/*
 * Binds the education-edit layout to typed fields: a title bar, an input group, four input lines
 * and a delete button under a LinearLayout root. Both the inflate paths and the bind paths check
 * the root's layout tag and then run the constructor, which fills the fields from one tree walk.
 * With no variables or observed fields, state is limited to a dirty flag that invalidateAll sets
 * and executeBindings clears.
 */
package com.melratra.zph.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.melratra.zph.R;
import com.melratra.zph.ui.person.resume.DataInputGroupView;
import com.melratra.zph.ui.person.resume.DataInputLineView;
import com.melratra.zph.widget.title.TitleBar;

public class ActivityEduEditBinding extends ViewDataBinding {

    /**
     * Uses the default binding component.
     */
    public static ActivityEduEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEduEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attached only if asked, and returns its
        // binding for this layout, which is cast here.
        return (ActivityEduEditBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_edu_edit, root, attachToRoot, bindingComponent);
    }
    public static ActivityEduEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEduEditBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates and wraps the view through bind.
        return bind(inflater.inflate(R.layout.activity_edu_edit, null, false), bindingComponent);
    }
    public static ActivityEduEditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEduEditBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, including an untagged view, by
        // throwing RuntimeException.
        if (!"layout/activity_edu_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEduEditBinding(bindingComponent, view);
    }

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
static {
    // Each id gets a slot from 1 to 7, leaving slot 0 for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.inputGroup, 2);
    sViewsWithIds.put(R.id.schoolTime, 3);
    sViewsWithIds.put(R.id.schoolName, 4);
    sViewsWithIds.put(R.id.education, 5);
    sViewsWithIds.put(R.id.major, 6);
    sViewsWithIds.put(R.id.delete, 7);
}
    // views
    public final Button delete;
    public final DataInputLineView education;
    public final DataInputGroupView inputGroup;
    public final DataInputLineView major;
    private final LinearLayout mboundView0;
    public final DataInputLineView schoolName;
    public final DataInputLineView schoolTime;
    public final TitleBar titleBar;

    /**
     * Starts at -1, with every bit set, until invalidateAll in the constructor sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityEduEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots hold the root plus seven ids. For example, R.id.delete maps to slot 7, which
        // fills delete.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        delete = (Button) bindings[7];
        education = (DataInputLineView) bindings[5];
        inputGroup = (DataInputGroupView) bindings[2];
        major = (DataInputLineView) bindings[6];
        mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout marker tag from the root once it has been located.
        mboundView0.setTag(null);
        schoolName = (DataInputLineView) bindings[4];
        schoolTime = (DataInputLineView) bindings[3];
        titleBar = (TitleBar) bindings[1];
        // Attaches this binding to the root so it can be found from the view.
        setRootTag(root);
        // Queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Locked so a concurrent executeBindings cannot lose this write.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction or invalidateAll until a pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Has no variables, so every id is refused with false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields registered in the super call, no field change is handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and zeroes the flags atomically, which ends the pending state; nothing is
            // written to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
