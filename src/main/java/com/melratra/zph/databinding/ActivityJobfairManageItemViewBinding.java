/*
 * Binds the job-fair management item layout to typed fields: an item container, seven job-fair
 * text fields, a right-hand tag area with three more texts, a divider view and a refusal-info
 * text, all under a LinearLayout root. The inflate and bind entry points check the root's layout
 * tag and then construct the binding. The constructor resolves all thirteen id-marked views from
 * one tree walk. The layout has no variables or observed fields, so the remaining methods only
 * manage a dirty flag that is set when the binding is created or invalidated and cleared by the
 * next binding pass.
 */
package com.melratra.zph.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melratra.zph.R;

public class ActivityJobfairManageItemViewBinding extends ViewDataBinding {

    /**
     * Delegates with the default binding component.
     */
    public static ActivityJobfairManageItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityJobfairManageItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the item layout, attaching it to root only if attachToRoot is
        // true, and returns the binding for that layout, cast to this class.
        return (ActivityJobfairManageItemViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_jobfair_manage_item_view, root, attachToRoot, bindingComponent);
    }
    public static ActivityJobfairManageItemViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityJobfairManageItemViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent view, then hands the result to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_jobfair_manage_item_view, null, false), bindingComponent);
    }
    public static ActivityJobfairManageItemViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityJobfairManageItemViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root tagged with anything other than this layout's marker, or untagged, is refused
        // with RuntimeException before any field is set.
        if (!"layout/activity_jobfair_manage_item_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityJobfairManageItemViewBinding(bindingComponent, view);
    }

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
static {
    // Thirteen ids take slots 1 to 13, and slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_view, 1);
    sViewsWithIds.put(R.id.text_jonfair_name, 2);
    sViewsWithIds.put(R.id.text_jobfair_type, 3);
    sViewsWithIds.put(R.id.text_jobfair_edu_type, 4);
    sViewsWithIds.put(R.id.text_jobfair_address, 5);
    sViewsWithIds.put(R.id.text_jobfair_time, 6);
    sViewsWithIds.put(R.id.text_jobfair_end_time, 7);
    sViewsWithIds.put(R.id.view_right_tag, 8);
    sViewsWithIds.put(R.id.text_favorite, 9);
    sViewsWithIds.put(R.id.text_stand, 10);
    sViewsWithIds.put(R.id.text_stand_sum, 11);
    sViewsWithIds.put(R.id.line1, 12);
    sViewsWithIds.put(R.id.text_refuse_info, 13);
}
    // views
    public final RelativeLayout itemView;
    /**
     * Held as a plain View because only the base type is needed.
     */
    public final View line1;
    private final LinearLayout mboundView0;
    public final TextView textFavorite;
    public final TextView textJobfairAddress;
    public final TextView textJobfairEduType;
    public final TextView textJobfairEndTime;
    public final TextView textJobfairTime;
    public final TextView textJobfairType;
    public final TextView textJonfairName;
    public final TextView textRefuseInfo;
    public final TextView textStand;
    public final TextView textStandSum;
    public final RelativeLayout viewRightTag;

    /**
     * Every bit is set at first; the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityJobfairManageItemViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fourteen slots: the root plus thirteen ids. For example, R.id.text_refuse_info maps to
        // slot 13 and fills textRefuseInfo, and R.id.view_right_tag maps to slot 8 and fills
        // viewRightTag.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        itemView = (RelativeLayout) bindings[1];
        line1 = (View) bindings[12];
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's marker tag once the root has been matched.
        mboundView0.setTag(null);
        textFavorite = (TextView) bindings[9];
        textJobfairAddress = (TextView) bindings[5];
        textJobfairEduType = (TextView) bindings[4];
        textJobfairEndTime = (TextView) bindings[7];
        textJobfairTime = (TextView) bindings[6];
        textJobfairType = (TextView) bindings[3];
        textJonfairName = (TextView) bindings[2];
        textRefuseInfo = (TextView) bindings[13];
        textStand = (TextView) bindings[10];
        textStandSum = (TextView) bindings[11];
        viewRightTag = (RelativeLayout) bindings[8];
        // Attaches this binding to the root so it can be retrieved from the view.
        setRootTag(root);
        // Marks the binding dirty and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock shared with hasPendingBindings and executeBindings.
                mDirtyFlags = 1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from creation or invalidateAll until a pass resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist, so every call returns false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields registered in the super call, no change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the lock, so one pass consumes one invalidation; no
            // view is written here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
