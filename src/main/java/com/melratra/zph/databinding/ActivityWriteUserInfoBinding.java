/*
 * Exposes the views of activity_write_user_info as typed final fields: a title bar, three header
 * blocks each with a CircleTextView and a TextView, a ViewAnimator, three LinearLayout form
 * sections with their inputs, and the next1 to next3 buttons. Construction maps the whole tree in
 * one pass through mapBindings and casts 36 slots plus the root. Callers reach it through the
 * inflate or bind factories, and bind verifies the root tag first. No data variables exist, so the
 * dirty-flag methods only report and clear a pending rebind.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.common.widget.CircleTextView;
import com.melratra.zph.R;
import com.melratra.zph.widget.title.TitleBar;

public class ActivityWriteUserInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds 36 id-to-slot entries numbered 1 to 36; slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.view_1, 2);
        sViewsWithIds.put(R.id.ctext_1, 3);
        sViewsWithIds.put(R.id.text_1, 4);
        sViewsWithIds.put(R.id.view_line_1, 5);
        sViewsWithIds.put(R.id.view_2, 6);
        sViewsWithIds.put(R.id.ctext_2, 7);
        sViewsWithIds.put(R.id.text_2, 8);
        sViewsWithIds.put(R.id.view_line_2, 9);
        sViewsWithIds.put(R.id.view_3, 10);
        sViewsWithIds.put(R.id.ctext_3, 11);
        sViewsWithIds.put(R.id.text_3, 12);
        sViewsWithIds.put(R.id.view_animator, 13);
        sViewsWithIds.put(R.id.user_info_view_1, 14);
        sViewsWithIds.put(R.id.edit_user_name, 15);
        sViewsWithIds.put(R.id.edit_user_sex, 16);
        sViewsWithIds.put(R.id.edit_user_birthday, 17);
        sViewsWithIds.put(R.id.edit_user_email, 18);
        sViewsWithIds.put(R.id.edit_user_address, 19);
        sViewsWithIds.put(R.id.edit_user_status, 20);
        sViewsWithIds.put(R.id.next1, 21);
        sViewsWithIds.put(R.id.user_info_view_2, 22);
        sViewsWithIds.put(R.id.edit_at_school_time, 23);
        sViewsWithIds.put(R.id.textView22, 24);
        sViewsWithIds.put(R.id.edit_user_school, 25);
        sViewsWithIds.put(R.id.edit_user_xueli, 26);
        sViewsWithIds.put(R.id.edit_user_zhuanye, 27);
        sViewsWithIds.put(R.id.next2, 28);
        sViewsWithIds.put(R.id.user_info_view_3, 29);
        sViewsWithIds.put(R.id.edit_user_work_xz, 30);
        sViewsWithIds.put(R.id.textView2, 31);
        sViewsWithIds.put(R.id.edit_user_work_hy, 32);
        sViewsWithIds.put(R.id.edit_user_hope_position, 33);
        sViewsWithIds.put(R.id.edit_user_hope_addr, 34);
        sViewsWithIds.put(R.id.edit_user_hope_money, 35);
        sViewsWithIds.put(R.id.next3, 36);
    }

    /**
     * CircleTextView comes from com.common.widget; the layout view must be that class for the cast
     * in the constructor to succeed.
     */
    public final CircleTextView ctext1;
    public final CircleTextView ctext2;
    public final CircleTextView ctext3;
    /**
     * Several edit-named fields are typed TextView, not EditText; the field type decides what
     * callers can call without a cast, and the constructor casts to exactly that type.
     */
    public final TextView editAtSchoolTime;
    public final TextView editUserAddress;
    public final TextView editUserBirthday;
    public final EditText editUserEmail;
    public final TextView editUserHopeAddr;
    public final TextView editUserHopeMoney;
    public final TextView editUserHopePosition;
    public final EditText editUserName;
    public final TextView editUserSchool;
    public final TextView editUserSex;
    public final TextView editUserStatus;
    public final TextView editUserWorkHy;
    public final TextView editUserWorkXz;
    public final TextView editUserXueli;
    public final EditText editUserZhuanye;
    public final Button next1;
    public final Button next2;
    public final Button next3;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView textView2;
    public final TextView textView22;
    public final TitleBar titleBar;
    public final LinearLayout userInfoView1;
    public final LinearLayout userInfoView2;
    public final LinearLayout userInfoView3;
    public final RelativeLayout view1;
    public final RelativeLayout view2;
    public final RelativeLayout view3;
    public final ViewAnimator viewAnimator;
    public final View viewLine1;
    public final View viewLine2;
    private final LinearLayout mboundView0;
    /**
     * Begins at -1 so the binding is pending before invalidateAll sets it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityWriteUserInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 37 slots: the root at 0 plus ids 1 to 36. Adding a view to the binding means a new map
        // entry, a larger size here and a new cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds);
        this.ctext1 = (CircleTextView) bindings[3];
        this.ctext2 = (CircleTextView) bindings[7];
        this.ctext3 = (CircleTextView) bindings[11];
        // Slot numbers come from sViewsWithIds: edit_at_school_time was put at 23, so bindings[23]
        // is that view. A mismatch between the map and a cast assigns the wrong view or throws.
        this.editAtSchoolTime = (TextView) bindings[23];
        this.editUserAddress = (TextView) bindings[19];
        this.editUserBirthday = (TextView) bindings[17];
        this.editUserEmail = (EditText) bindings[18];
        this.editUserHopeAddr = (TextView) bindings[34];
        this.editUserHopeMoney = (TextView) bindings[35];
        this.editUserHopePosition = (TextView) bindings[33];
        this.editUserName = (EditText) bindings[15];
        this.editUserSchool = (TextView) bindings[25];
        this.editUserSex = (TextView) bindings[16];
        this.editUserStatus = (TextView) bindings[20];
        this.editUserWorkHy = (TextView) bindings[32];
        this.editUserWorkXz = (TextView) bindings[30];
        this.editUserXueli = (TextView) bindings[26];
        this.editUserZhuanye = (EditText) bindings[27];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root, so a second bind call on it fails the tag check.
        this.mboundView0.setTag(null);
        this.next1 = (Button) bindings[21];
        this.next2 = (Button) bindings[28];
        this.next3 = (Button) bindings[36];
        this.text1 = (TextView) bindings[4];
        this.text2 = (TextView) bindings[8];
        this.text3 = (TextView) bindings[12];
        this.textView2 = (TextView) bindings[31];
        this.textView22 = (TextView) bindings[24];
        this.titleBar = (TitleBar) bindings[1];
        this.userInfoView1 = (LinearLayout) bindings[14];
        this.userInfoView2 = (LinearLayout) bindings[22];
        this.userInfoView3 = (LinearLayout) bindings[29];
        this.view1 = (RelativeLayout) bindings[2];
        this.view2 = (RelativeLayout) bindings[6];
        this.view3 = (RelativeLayout) bindings[10];
        this.viewAnimator = (ViewAnimator) bindings[13];
        this.viewLine1 = (View) bindings[5];
        this.viewLine2 = (View) bindings[9];
        // Associates this binding with the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded by this binding's monitor, the same lock that hasPendingBindings and
            // executeBindings take.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set; after executeBindings clears the flags, this returns
            // false until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused with false because no variables are declared for this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (super received 0 fields), so no change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Zeroes the flags under the lock so the pending state ends; the layout has no
            // expressions, so no view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityWriteUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWriteUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                       DataBindingComponent bindingComponent) {
        // Inflates against the given parent, which supplies layout params, and attaches only when
        // attachToRoot is true.
        return (ActivityWriteUserInfoBinding)DataBindingUtil.<ActivityWriteUserInfoBinding>inflate(inflater, R.layout.activity_write_user_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityWriteUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWriteUserInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent and no attach, so the root's layout params are not resolved from a parent;
        // bind then checks the tag.
        return bind(inflater.inflate(R.layout.activity_write_user_info, null, false), bindingComponent);
    }
    public static ActivityWriteUserInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWriteUserInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, or null, throws and reports what
        // was found.
        if (!"layout/activity_write_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWriteUserInfoBinding(bindingComponent, view);
    }
}
