/*
 * Resolves the four text views of preview_work_experience_item_view (content, corporateName,
 * jobName and time) and the root LinearLayout into fields at construction. Callers reach the
 * constructor through inflate or bind. It tags the root and queues one rebind, which has no
 * variables to apply and only clears the dirty flag.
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

/** Binds preview_work_experience_item_view: the views its callers use, found by id. */
public class PreviewWorkExperienceItemViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four ids fill slots 1 to 4 after the root's slot 0, so the bindings array is sized 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.corporateName, 2);
        sViewsWithIds.put(R.id.jobName, 3);
        sViewsWithIds.put(R.id.time, 4);
    }
    public final android.widget.TextView content;
    public final android.widget.TextView corporateName;
    public final android.widget.TextView jobName;
    public final android.widget.TextView time;
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PreviewWorkExperienceItemViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // For example, the view with id time comes back at bindings[4] and is cast to TextView
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's marker tag is cleared here, which is why the static bind rejects this root
        // afterwards.
        this.mboundView0.setTag(null);
        this.content = (android.widget.TextView) bindings[1];
        this.corporateName = (android.widget.TextView) bindings[2];
        this.jobName = (android.widget.TextView) bindings[3];
        this.time = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is ever used, and setting it makes hasPendingBindings true until the
            // scheduled executeBindings clears it.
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
        // No variables belong to this layout, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change dirties the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static PreviewWorkExperienceItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PreviewWorkExperienceItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates against root, keeping its layout params, and builds the binding
        // through the library's lookup.
        return DataBindingUtil.<PreviewWorkExperienceItemViewBinding>inflate(inflater, R.layout.preview_work_experience_item_view, root, attachToRoot, bindingComponent);
    }

    public static PreviewWorkExperienceItemViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PreviewWorkExperienceItemViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so container layout params are not applied, and bind then
        // checks the tag.
        return bind(inflater.inflate(R.layout.preview_work_experience_item_view, null, false), bindingComponent);
    }

    public static PreviewWorkExperienceItemViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PreviewWorkExperienceItemViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this layout's marker, null included, ends in a RuntimeException
        // naming that tag.
        if (!"layout/preview_work_experience_item_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PreviewWorkExperienceItemViewBinding(bindingComponent, view);
    }
}
