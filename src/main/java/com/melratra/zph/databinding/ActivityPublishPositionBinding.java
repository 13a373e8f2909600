/*
 * Binds the views of activity_publish_position, a form of rows under a RelativeLayout root, to
 * typed fields. Eleven LinearLayout rows, view1 to view11, each hold one value field. Most of
 * these are TextViews, but textPositionName and textZhaopinRenshu are EditTexts, and a description
 * block follows the rows. The constructor fills a 26-slot array from the id table through
 * mapBindings and casts each slot into its field. With no layout variables, setVariable,
 * onFieldChange and executeBindings do no view work, and the dirty flag only records a pending
 * pass.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melratra.zph.R;
import com.melratra.zph.widget.title.TitleBar;

public class ActivityPublishPositionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.text_position_class, 3);
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.text_position_name, 5);
        sViewsWithIds.put(R.id.view3, 6);
        sViewsWithIds.put(R.id.text_work_address, 7);
        sViewsWithIds.put(R.id.view4, 8);
        sViewsWithIds.put(R.id.text_zhaopin_xingzhi, 9);
        sViewsWithIds.put(R.id.view5, 10);
        sViewsWithIds.put(R.id.text_zhaopin_money, 11);
        sViewsWithIds.put(R.id.view6, 12);
        sViewsWithIds.put(R.id.text_zhaopin_renshu, 13);
        sViewsWithIds.put(R.id.view7, 14);
        sViewsWithIds.put(R.id.text_user_sex, 15);
        sViewsWithIds.put(R.id.view8, 16);
        sViewsWithIds.put(R.id.text_min_xueli, 17);
        sViewsWithIds.put(R.id.view9, 18);
        sViewsWithIds.put(R.id.text_zhuanye, 19);
        sViewsWithIds.put(R.id.view10, 20);
        sViewsWithIds.put(R.id.text_jingyan, 21);
        sViewsWithIds.put(R.id.view11, 22);
        sViewsWithIds.put(R.id.text_jineng_yaoqiu, 23);
        sViewsWithIds.put(R.id.position_desc_view, 24);
        sViewsWithIds.put(R.id.text_position_desc, 25);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout positionDescView;
    @NonNull
    public final TextView textJinengYaoqiu;
    @NonNull
    public final TextView textJingyan;
    @NonNull
    public final TextView textMinXueli;
    @NonNull
    public final TextView textPositionClass;
    @NonNull
    public final TextView textPositionDesc;
    /**
     * This is an EditText rather than a TextView, unlike most row fields, so the constructor's
     * cast of slot 5 must match it.
     */
    @NonNull
    public final EditText textPositionName;
    @NonNull
    public final TextView textUserSex;
    @NonNull
    public final TextView textWorkAddress;
    @NonNull
    public final TextView textZhaopinMoney;
    /**
     * Also an EditText, filled from slot 13.
     */
    @NonNull
    public final EditText textZhaopinRenshu;
    @NonNull
    public final TextView textZhaopinXingzhi;
    @NonNull
    public final TextView textZhuanye;
    @NonNull
    public final TitleBar titleBar;
    /**
     * view1 to view11 are declared in name order, so view10 and view11 come before view2. Their
     * slots still follow the 2N pattern, for example view10 at 20.
     */
    @NonNull
    public final LinearLayout view1;
    @NonNull
    public final LinearLayout view10;
    @NonNull
    public final LinearLayout view11;
    @NonNull
    public final LinearLayout view2;
    @NonNull
    public final LinearLayout view3;
    @NonNull
    public final LinearLayout view4;
    @NonNull
    public final LinearLayout view5;
    @NonNull
    public final LinearLayout view6;
    @NonNull
    public final LinearLayout view7;
    @NonNull
    public final LinearLayout view8;
    @NonNull
    public final LinearLayout view9;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityPublishPositionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 26 is the root plus 25 ids, and every index in sViewsWithIds must be below it. Each cast
        // below throws ClassCastException if the view at that slot has another type.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping, so a second bind on the same root fails the
        // tag check.
        this.mboundView0.setTag(null);
        this.positionDescView = (LinearLayout) bindings[24];
        this.textJinengYaoqiu = (TextView) bindings[23];
        this.textJingyan = (TextView) bindings[21];
        this.textMinXueli = (TextView) bindings[17];
        this.textPositionClass = (TextView) bindings[3];
        this.textPositionDesc = (TextView) bindings[25];
        this.textPositionName = (EditText) bindings[5];
        this.textUserSex = (TextView) bindings[15];
        this.textWorkAddress = (TextView) bindings[7];
        this.textZhaopinMoney = (TextView) bindings[11];
        this.textZhaopinRenshu = (EditText) bindings[13];
        this.textZhaopinXingzhi = (TextView) bindings[9];
        this.textZhuanye = (TextView) bindings[19];
        this.titleBar = (TitleBar) bindings[1];
        this.view1 = (LinearLayout) bindings[2];
        this.view10 = (LinearLayout) bindings[20];
        this.view11 = (LinearLayout) bindings[22];
        this.view2 = (LinearLayout) bindings[4];
        this.view3 = (LinearLayout) bindings[6];
        this.view4 = (LinearLayout) bindings[8];
        this.view5 = (LinearLayout) bindings[10];
        this.view6 = (LinearLayout) bindings[12];
        this.view7 = (LinearLayout) bindings[14];
        this.view8 = (LinearLayout) bindings[16];
        this.view9 = (LinearLayout) bindings[18];
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout, so every call returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, a pass only clears the pending flag under the lock.
            mDirtyFlags = 0;
        }
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings after the flag is set, so the pass that runs finds it pending
        // and clears it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public static ActivityPublishPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which may attach the root to the given parent. The cast
        // assumes it returns this class for this layout id.
        return (ActivityPublishPositionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_publish_position, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPublishPositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then runs through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_publish_position, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPublishPositionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishPositionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag names this layout with the suffix _0. Any other tag, including null,
        // throws before a binding is built.
        if (!"layout/activity_publish_position_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPublishPositionBinding(bindingComponent, view);
    }
}
