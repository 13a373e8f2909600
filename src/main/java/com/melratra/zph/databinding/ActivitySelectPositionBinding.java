/*
 * Gives typed access to the views of the activity_select_position layout. The constructor walks
 * the root once through mapBindings, which fills one array slot per registered id, and then casts
 * each slot into a field. The layout has no variables or observables, so the dirty-flag cycle only
 * sets and clears one bit and writes nothing to any view. Instances come from the inflate or bind
 * factories, and bind checks the root tag first.
 */
package com.melratra.zph.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melratra.zph.R;
import com.melratra.zph.widget.layout.FlowLayout;
import com.melratra.zph.widget.title.TitleBar;

public class ActivitySelectPositionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the six ids use
     * slots 1 to 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.textView3, 2);
        sViewsWithIds.put(R.id.size, 3);
        sViewsWithIds.put(R.id.maxSize, 4);
        sViewsWithIds.put(R.id.groupView, 5);
        sViewsWithIds.put(R.id.contentLayout, 6);
    }

    public final FrameLayout contentLayout;
    public final FlowLayout groupView;
    public final TextView maxSize;
    private final LinearLayout mboundView0;
    public final TextView size;
    public final TextView textView3;
    public final TitleBar titleBar;
    /**
     * Starts with every bit set, so a fresh binding counts as pending until the constructor's
     * invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1;

    public ActivitySelectPositionBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // 7 is one more than the highest slot in sViewsWithIds, because the root takes slot 0.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.contentLayout = (FrameLayout) bindings[6];
        this.groupView = (FlowLayout) bindings[5];
        this.maxSize = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked; setRootTag below then links the root to this
        // binding.
        this.mboundView0.setTag(null);
        this.size = (TextView) bindings[3];
        this.textView3 = (TextView) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The superclass was given 0 local fields, so every id falls to default and returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Reads and resets under the same lock that invalidateAll takes, so a request made
            // meanwhile is not lost; the value goes unused because no view depends on data.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivitySelectPositionBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return ActivitySelectPositionBinding.inflate(inflater, root, attachToRoot, DataBindingUtil
                .getDefaultComponent());
    }

    public static ActivitySelectPositionBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot,
                                                        final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySelectPositionBinding>inflate(inflater, R.layout.activity_select_position,
                root, attachToRoot, bindingComponent);
    }

    public static ActivitySelectPositionBinding inflate(final LayoutInflater inflater) {
        return ActivitySelectPositionBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectPositionBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then relies on bind for the tag check.
        return ActivitySelectPositionBinding.bind(inflater.inflate(R.layout.activity_select_position, null, false),
                bindingComponent);
    }

    public static ActivitySelectPositionBinding bind(final View view) {
        return ActivitySelectPositionBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectPositionBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // A root without the layout/activity_select_position_0 tag fails here with a
        // RuntimeException instead of at a cast.
        if (!"layout/activity_select_position_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectPositionBinding(bindingComponent, view);
    }

}
