/*
 * Gives typed access to the views of activity_work_address_view: a title bar, three LinearLayout
 * rows, two TextViews and two EditTexts. The constructor maps the tree once and fills final
 * fields. The static inflate and bind factories all end there, and bind rejects a root that lacks
 * this layout's tag. No variables are bound, so a rebind only clears the dirty flags.
 */
package com.melratra.zph.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melratra.zph.R;
import com.melratra.zph.widget.title.TitleBar;

public class ActivityWorkAddressViewBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings creates no child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map filled with slots 1 to 8; slot 0 belongs to the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.text_work_address, 3);
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.textView4, 5);
        sViewsWithIds.put(R.id.text_work_address1, 6);
        sViewsWithIds.put(R.id.view3, 7);
        sViewsWithIds.put(R.id.text_work_address2, 8);
    }

    private final LinearLayout mboundView0;
    public final TextView textView4;
    public final TextView textWorkAddress;
    public final EditText textWorkAddress1;
    public final EditText textWorkAddress2;
    public final TitleBar titleBar;
    public final LinearLayout view1;
    public final LinearLayout view2;
    public final LinearLayout view3;
    private long mDirtyFlags = -1L;

    public ActivityWorkAddressViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observed fields are tracked, matching onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        // Array size 9 covers the root slot plus the eight mapped ids; when a view is added, the
        // size must stay above the highest slot in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView4 = (TextView) bindings[5];
        this.textWorkAddress = (TextView) bindings[3];
        this.textWorkAddress1 = (EditText) bindings[6];
        this.textWorkAddress2 = (EditText) bindings[8];
        this.titleBar = (TitleBar) bindings[1];
        this.view1 = (LinearLayout) bindings[2];
        this.view2 = (LinearLayout) bindings[4];
        this.view3 = (LinearLayout) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released; it schedules executeBindings instead of running the
        // bindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for any id, since the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the same lock invalidateAll uses, so a concurrent invalidate is either
            // seen now or left pending for the next pass.
            mDirtyFlags = 0;
        }
    }
    public static ActivityWorkAddressViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWorkAddressViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                         DataBindingComponent bindingComponent) {
        // Passes the parent so the root gets its layout params from it; attachToRoot decides
        // whether the root is added to it.
        return (ActivityWorkAddressViewBinding)DataBindingUtil.<ActivityWorkAddressViewBinding>inflate(inflater, R.layout.activity_work_address_view, root, attachToRoot, bindingComponent);
    }
    public static ActivityWorkAddressViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWorkAddressViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_work_address_view, null, false), bindingComponent);
    }
    public static ActivityWorkAddressViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWorkAddressViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException for a view from another layout or with no tag, naming the tag it
        // found.
        if (!"layout/activity_work_address_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWorkAddressViewBinding(bindingComponent, view);
    }
}
