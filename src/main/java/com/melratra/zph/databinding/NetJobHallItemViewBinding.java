/*
 * Gives typed access to the views of the net_job_hall_item_view layout, either by inflating it or
 * by attaching to a view already inflated from it. Every inflate and bind path ends in the
 * constructor, which finds the five id-bearing children and the root in the view tree, tags the
 * root with this binding and queues one rebind. The layout declares no variables or observables,
 * so the dirty-flag cycle only resets itself and callers fill the public views directly.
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

/** Binds net_job_hall_item_view: the views its callers use, found by id. */
public class NetJobHallItemViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the five
     * ids take slots 1 to 5 and mapBindings is asked for 6 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.callVideo, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.num, 3);
        sViewsWithIds.put(R.id.tagGroup, 4);
        sViewsWithIds.put(R.id.type, 5);
    }
    public final android.widget.TextView callVideo;
    public final android.widget.TextView name;
    public final android.widget.TextView num;
    public final com.melratra.zph.ui.net.HallTagGroupView tagGroup;
    public final android.widget.TextView type;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set, so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    public NetJobHallItemViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // For example, the child with id tagGroup is stored in bindings[4] and cast to
        // HallTagGroupView below. Any other view class under that id would throw
        // ClassCastException at that cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag on the root, so passing this same root to the static bind
        // again fails its tag check.
        this.mboundView0.setTag(null);
        this.callVideo = (android.widget.TextView) bindings[1];
        this.name = (android.widget.TextView) bindings[2];
        this.num = (android.widget.TextView) bindings[3];
        this.tagGroup = (com.melratra.zph.ui.net.HallTagGroupView) bindings[4];
        this.type = (android.widget.TextView) bindings[5];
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag, because there is no binding expression to push into the views.
            mDirtyFlags = 0;
        }
    }

    public static NetJobHallItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NetJobHallItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NetJobHallItemViewBinding>inflate(inflater, R.layout.net_job_hall_item_view, root, attachToRoot, bindingComponent);
    }

    public static NetJobHallItemViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NetJobHallItemViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container, then validates the result through bind.
        return bind(inflater.inflate(R.layout.net_job_hall_item_view, null, false), bindingComponent);
    }

    public static NetJobHallItemViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NetJobHallItemViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose marker was already cleared by an earlier
        // binding, fails here with a message that prints the tag found, such as null.
        if (!"layout/net_job_hall_item_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NetJobHallItemViewBinding(bindingComponent, view);
    }
}
