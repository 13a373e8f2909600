/*
 * Binds the activity_cpy_corporate_center layout. Its NestedScrollView root holds a LinearLayout
 * with two included activity_cpy_corporate_list_item layouts, exposed as the nested bindings
 * myJobfairView and myResumeView beside the plain view fields. The constructor maps 15 slots,
 * registers both nested bindings as contained, and invalidates everything. mDirtyFlags splits
 * dirty state into three bits: one for each nested binding, set through onFieldChange, plus 0x4
 * for a full invalidation. invalidateAll, hasPendingBindings and executeBindings each forward to
 * both nested bindings, so the parent is pending whenever a child is, and executing the parent
 * flushes the children.
 */
package com.melratra.zph.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melratra.zph.R;

public class ActivityCpyCorporateCenterBinding extends ViewDataBinding{
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 for the root, 1 for the LinearLayout, 2 and 3 for the includes, and 4
        // to 14 for the eleven views listed below.
        sIncludes = new IncludedLayouts(15);
        // Slot 1, the LinearLayout, is the parent of both includes. Each array pairs an include's
        // tag name with its slot (2, then 3) and its layout resource, so mapBindings places
        // ActivityCpyCorporateListItemBinding objects in those slots, not plain views.
        sIncludes.setIncludes(1, 
            new String[] {"activity_cpy_corporate_list_item", "activity_cpy_corporate_list_item"},
            new int[] {2, 3},
            new int[] {R.layout.activity_cpy_corporate_list_item, R.layout.activity_cpy_corporate_list_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_cpy_icon, 4);
        sViewsWithIds.put(R.id.text_cpy_name, 5);
        sViewsWithIds.put(R.id.text_is_verified, 6);
        sViewsWithIds.put(R.id.text_login_register, 7);
        sViewsWithIds.put(R.id.text_user_role_chanage, 8);
        sViewsWithIds.put(R.id.text_cpy_info, 9);
        sViewsWithIds.put(R.id.view_message_info, 10);
        sViewsWithIds.put(R.id.text_message_info, 11);
        sViewsWithIds.put(R.id.unread_msg_number, 12);
        sViewsWithIds.put(R.id.cpy_dynamic_list, 13);
        sViewsWithIds.put(R.id.text_cpy_setting, 14);
    }
    // views
    public final android.widget.TextView cpyDynamicList;
    public final android.widget.ImageView imageCpyIcon;
    private final android.support.v4.widget.NestedScrollView mboundView0;
    private final android.widget.LinearLayout mboundView1;
    public final com.melratra.zph.databinding.ActivityCpyCorporateListItemBinding myJobfairView;
    public final com.melratra.zph.databinding.ActivityCpyCorporateListItemBinding myResumeView;
    public final android.widget.TextView textCpyInfo;
    public final android.widget.TextView textCpyName;
    public final android.widget.TextView textCpySetting;
    public final android.widget.TextView textIsVerified;
    public final android.widget.TextView textLoginRegister;
    public final android.widget.TextView textMessageInfo;
    public final android.widget.TextView textUserRoleChanage;
    public final android.widget.TextView unreadMsgNumber;
    public final android.widget.RelativeLayout viewMessageInfo;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityCpyCorporateCenterBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: id 0 is myResumeView and id 1 is myJobfairView, as the
        // onFieldChange switch dispatches them.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.cpyDynamicList = (android.widget.TextView) bindings[13];
        this.imageCpyIcon = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The inner LinearLayout is also mapped from a tag, so its marker is cleared the same way
        // as the root's.
        this.mboundView1.setTag(null);
        this.myJobfairView = (com.melratra.zph.databinding.ActivityCpyCorporateListItemBinding) bindings[2];
        // Registers the include as a child of this binding, so the child's rebinds are tied to
        // this binding's rebind pass; the same is done for myResumeView below.
        setContainedBinding(this.myJobfairView);
        this.myResumeView = (com.melratra.zph.databinding.ActivityCpyCorporateListItemBinding) bindings[3];
        setContainedBinding(this.myResumeView);
        this.textCpyInfo = (android.widget.TextView) bindings[9];
        this.textCpyName = (android.widget.TextView) bindings[5];
        this.textCpySetting = (android.widget.TextView) bindings[14];
        this.textIsVerified = (android.widget.TextView) bindings[6];
        this.textLoginRegister = (android.widget.TextView) bindings[7];
        this.textMessageInfo = (android.widget.TextView) bindings[11];
        this.textUserRoleChanage = (android.widget.TextView) bindings[8];
        this.unreadMsgNumber = (android.widget.TextView) bindings[12];
        this.viewMessageInfo = (android.widget.RelativeLayout) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x4 here and drops the child bits 0x1 and 0x2, because both children are fully
     * invalidated directly below.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        myJobfairView.invalidateAll();
        myResumeView.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's bits first, then each child; for example, if only myResumeView has
     * pending work, the result is still true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (myJobfairView.hasPendingBindings()) {
            return true;
        }
        if (myResumeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 maps to bit 0x1 and localFieldId 1 to bit 0x2, matching the flag mapping
        // at the end of the class.
        switch (localFieldId) {
            case 0 :
                return onChangeMyResumeView((com.melratra.zph.databinding.ActivityCpyCorporateListItemBinding) object, fieldId);
            case 1 :
                return onChangeMyJobfairView((com.melratra.zph.databinding.ActivityCpyCorporateListItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Acts only on fieldId 0: with flags at 0, such a change leaves them at 0x1 and returns true.
     * Any other fieldId changes nothing and returns false.
     */
    private boolean onChangeMyResumeView(com.melratra.zph.databinding.ActivityCpyCorporateListItemBinding MyResumeView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for the other child: fieldId 0 sets bit 0x2 and returns true, and any other
     * fieldId returns false.
     */
    private boolean onChangeMyJobfairView(com.melratra.zph.databinding.ActivityCpyCorporateListItemBinding MyJobfairView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock; none of this binding's own views receive
        // values from them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings immediately, myJobfairView first, so after this call
        // hasPendingBindings reflects only later changes.
        executeBindingsOn(myJobfairView);
        executeBindingsOn(myResumeView);
    }

    @NonNull
    public static ActivityCpyCorporateCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCpyCorporateCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCpyCorporateCenterBinding)DataBindingUtil.<ActivityCpyCorporateCenterBinding>inflate(inflater, R.layout.activity_cpy_corporate_center, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCpyCorporateCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent, then routes the view through bind for the tag check.
     */
    @NonNull
    public static ActivityCpyCorporateCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_cpy_corporate_center, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCpyCorporateCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException unless the root tag equals "layout/activity_cpy_corporate_center_0";
     * the included views are matched by mapBindings only after this check passes.
     */
    @NonNull
    public static ActivityCpyCorporateCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_cpy_corporate_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCpyCorporateCenterBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): myResumeView
        flag 1 (0x2L): myJobfairView
        flag 2 (0x4L): null
    flag mapping end*/
}
