/*
 * Gives typed access to one row of the deleted-positions item layout: name, money and send-time
 * texts, a tag image, and delete and recover controls. Note that btnDelete and btnRecover are
 * TextViews, not Buttons. The constructor fills the final fields once from the slot array that
 * mapBindings builds out of the static id table. The layout has no variables, so binding passes do
 * nothing beyond clearing the dirty flag. The inflate overloads create the row, and bind wraps an
 * already inflated row after checking its tag.
 */
package com.melratra.zph.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melratra.zph.R;

public class ActivityCpyDeletedPositionItemViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the array indexes read in the constructor. Slot 0 is kept for
     * the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView btnDelete;
    public final TextView btnRecover;
    public final ImageView imgTag;
    private final LinearLayout mboundView0;
    public final TextView textPositionMoney;
    public final TextView textPositionName;
    public final TextView textPositionSendTime;

    static {
        sViewsWithIds.put(R.id.text_position_name, 1);
        sViewsWithIds.put(R.id.text_position_money, 2);
        sViewsWithIds.put(R.id.text_position_send_time, 3);
        sViewsWithIds.put(R.id.img_tag, 4);
        sViewsWithIds.put(R.id.btn_delete, 5);
        sViewsWithIds.put(R.id.btn_recover, 6);
    }
    /**
     * Begins with every bit set, so the row counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ActivityCpyDeletedPositionItemViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: root plus six ids. Because the casts follow the slot numbers, moving an id
        // to another slot without changing its cast fails at construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnDelete = (TextView) bindings[5];
        this.btnRecover = (TextView) bindings[6];
        this.imgTag = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker tag from the root once it has been checked.
        this.mboundView0.setTag(null);
        this.textPositionMoney = (TextView) bindings[2];
        this.textPositionName = (TextView) bindings[1];
        this.textPositionSendTime = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is ever set, since nothing else in this row can change. requestRebind
            // then schedules a pass that resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this row, so any id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a concurrent invalidateAll is not lost
        // between the read and the reset. No views are updated.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityCpyDeletedPositionItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil with the row layout id, which lets a parent be given for layout
     * parameters and optional attachment.
     */
    public static ActivityCpyDeletedPositionItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCpyDeletedPositionItemViewBinding) DataBindingUtil.<ActivityCpyDeletedPositionItemViewBinding>inflate(inflater, com.melratra.zph.R.layout.activity_cpy_deleted_position_item_view, root, attachToRoot, bindingComponent);
    }

    public static ActivityCpyDeletedPositionItemViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCpyDeletedPositionItemViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Uses the plain LayoutInflater with no parent, then hands the view to bind for the tag
        // check.
        return bind(inflater.inflate(com.melratra.zph.R.layout.activity_cpy_deleted_position_item_view, null, false), bindingComponent);
    }

    public static ActivityCpyDeletedPositionItemViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCpyDeletedPositionItemViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this row layout's marker. Any other tag, including null,
        // throws with the tag shown.
        if (!"layout/activity_cpy_deleted_position_item_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCpyDeletedPositionItemViewBinding(bindingComponent, view);
    }
}
