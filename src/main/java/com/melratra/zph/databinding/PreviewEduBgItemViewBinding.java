/*
 * Exposes the views of preview_edu_bg_item_view (four text views and a plain View under id line)
 * through public fields that are filled once at construction. Inflate and bind both end in the
 * constructor, which resolves the views from the tree, tags the root and queues a rebind. With no
 * variables declared, that rebind only resets the dirty flag.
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

/** Binds preview_edu_bg_item_view: the views its callers use, found by id. */
public class PreviewEduBgItemViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids map to slots 1 to 5, after the root's slot 0, which is why 6 slots are requested
     * from mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.education, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.major, 3);
        sViewsWithIds.put(R.id.schoolName, 4);
        sViewsWithIds.put(R.id.time, 5);
    }
    public final android.widget.TextView education;
    /**
     * Typed only as View, so the layout may use any view class under id line without breaking the
     * cast.
     */
    public final android.view.View line;
    public final android.widget.TextView major;
    public final android.widget.TextView schoolName;
    public final android.widget.TextView time;
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set at first, and any nonzero value counts as a pending binding.
     */
    private long mDirtyFlags = -1L;

    public PreviewEduBgItemViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout marker from the root, so the static bind refuses the same root on a
        // second call.
        this.mboundView0.setTag(null);
        this.education = (android.widget.TextView) bindings[1];
        this.line = (android.view.View) bindings[2];
        this.major = (android.widget.TextView) bindings[3];
        this.schoolName = (android.widget.TextView) bindings[4];
        this.time = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x1, the one flag this binding uses, then asks for a rebind.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change report never makes the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static PreviewEduBgItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PreviewEduBgItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PreviewEduBgItemViewBinding>inflate(inflater, R.layout.preview_edu_bg_item_view, root, attachToRoot, bindingComponent);
    }

    public static PreviewEduBgItemViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PreviewEduBgItemViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent, the inflater ignores the root's layout params, so callers that need
        // them use the overload that takes a ViewGroup.
        return bind(inflater.inflate(R.layout.preview_edu_bg_item_view, null, false), bindingComponent);
    }

    public static PreviewEduBgItemViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PreviewEduBgItemViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The expected tag carries the layout name and the suffix 0. Any other tag, including
        // null, aborts with a RuntimeException.
        if (!"layout/preview_edu_bg_item_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PreviewEduBgItemViewBinding(bindingComponent, view);
    }
}
