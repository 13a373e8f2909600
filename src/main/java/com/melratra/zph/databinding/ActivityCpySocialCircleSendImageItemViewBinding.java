/*
 * Wraps a single-image item layout, keeping its ImageView in imageSendMsgView and its root
 * LinearLayout in mboundView0. Construction maps the views, clears the root's layout tag, records
 * the binding on the root and marks it dirty; executeBindings later clears that mark without
 * writing to any view. The static inflate overloads and bind are the ways to obtain an instance,
 * and bind only accepts a root tagged for this layout.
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

/** Binds activity_cpy_social_circle_send_image_item_view: the views its callers use, found by id. */
public class ActivityCpySocialCircleSendImageItemViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * One id at slot 1, plus the root at 0, gives the 2 entries mapBindings is asked for.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageSendMsgView, 1);
    }
    public final android.widget.ImageView imageSendMsgView;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts as -1 so the binding reads as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityCpySocialCircleSendImageItemViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the tag is cleared, a repeat bind on this view throws.
        this.mboundView0.setTag(null);
        this.imageSendMsgView = (android.widget.ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues a rebind instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending until executeBindings sets the flag to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // imageSendMsgView keeps whatever it was inflated with; only the flag changes.
            mDirtyFlags = 0;
        }
    }

    public static ActivityCpySocialCircleSendImageItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCpySocialCircleSendImageItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil.inflate with the layout id, the parent and the attach
        // choice.
        return DataBindingUtil.<ActivityCpySocialCircleSendImageItemViewBinding>inflate(inflater, R.layout.activity_cpy_social_circle_send_image_item_view, root, attachToRoot, bindingComponent);
    }

    public static ActivityCpySocialCircleSendImageItemViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCpySocialCircleSendImageItemViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then lets bind verify the tag.
        return bind(inflater.inflate(R.layout.activity_cpy_social_circle_send_image_item_view, null, false), bindingComponent);
    }

    public static ActivityCpySocialCircleSendImageItemViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCpySocialCircleSendImageItemViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // For example, a root from another item layout carries a different tag and triggers the
        // RuntimeException.
        if (!"layout/activity_cpy_social_circle_send_image_item_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCpySocialCircleSendImageItemViewBinding(bindingComponent, view);
    }
}
