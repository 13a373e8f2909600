/*
 * Binds the activity_base_data layout to typed view fields. The static table gives each view that
 * has an id a slot in an array. The constructor has mapBindings walk the inflated tree into a
 * 14-slot array and casts each slot to its field. The dirty-flag methods then track whether a
 * rebind is pending. The layout binds no variables or observables, so executeBindings only clears
 * the flag. The inflate overloads funnel into DataBindingUtil or into bind, and bind checks the
 * root's layout tag before it constructs the binding.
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

public class ActivityBaseDataBinding extends ViewDataBinding{
    /**
     * No included layouts, so mapBindings receives null and treats every slot as a plain view.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 is the root view; 13 ids plus the root give the
        // 14 slots requested in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.userHead, 2);
        sViewsWithIds.put(R.id.inputGroup, 3);
        sViewsWithIds.put(R.id.userName, 4);
        sViewsWithIds.put(R.id.sex, 5);
        sViewsWithIds.put(R.id.birthday, 6);
        sViewsWithIds.put(R.id.area, 7);
        sViewsWithIds.put(R.id.address, 8);
        sViewsWithIds.put(R.id.date, 9);
        sViewsWithIds.put(R.id.education, 10);
        sViewsWithIds.put(R.id.phoneNum, 11);
        sViewsWithIds.put(R.id.email, 12);
        sViewsWithIds.put(R.id.qq, 13);
    }
    // views
    public final com.melratra.zph.ui.person.resume.DataInputLineView address;
    public final com.melratra.zph.ui.person.resume.DataInputLineView area;
    public final com.melratra.zph.ui.person.resume.DataInputLineView birthday;
    public final com.melratra.zph.ui.person.resume.DataInputLineView date;
    public final com.melratra.zph.ui.person.resume.DataInputLineView education;
    public final com.melratra.zph.ui.person.resume.DataInputLineView email;
    public final com.melratra.zph.ui.person.resume.DataInputGroupView inputGroup;
    private final android.widget.LinearLayout mboundView0;
    public final com.melratra.zph.ui.person.resume.DataInputLineView phoneNum;
    public final com.melratra.zph.ui.person.resume.DataInputLineView qq;
    public final com.melratra.zph.ui.person.resume.DataInputLineView sex;
    public final com.melratra.zph.widget.title.TitleBar titleBar;
    public final android.widget.ImageView userHead;
    public final com.melratra.zph.ui.person.resume.DataInputLineView userName;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityBaseDataBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument is the number of observable fields to watch, which is zero here
        // because nothing in the layout is observed.
        super(bindingComponent, root, 0);
        // The indices cast below must match sViewsWithIds; for example, address reads slot 8
        // because R.id.address was put at 8. A slot cast to the wrong view type would throw
        // ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.address = (com.melratra.zph.ui.person.resume.DataInputLineView) bindings[8];
        this.area = (com.melratra.zph.ui.person.resume.DataInputLineView) bindings[7];
        this.birthday = (com.melratra.zph.ui.person.resume.DataInputLineView) bindings[6];
        this.date = (com.melratra.zph.ui.person.resume.DataInputLineView) bindings[9];
        this.education = (com.melratra.zph.ui.person.resume.DataInputLineView) bindings[10];
        this.email = (com.melratra.zph.ui.person.resume.DataInputLineView) bindings[12];
        this.inputGroup = (com.melratra.zph.ui.person.resume.DataInputGroupView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag from the root once the tree is mapped; setRootTag then
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.phoneNum = (com.melratra.zph.ui.person.resume.DataInputLineView) bindings[11];
        this.qq = (com.melratra.zph.ui.person.resume.DataInputLineView) bindings[13];
        this.sex = (com.melratra.zph.ui.person.resume.DataInputLineView) bindings[5];
        this.titleBar = (com.melratra.zph.widget.title.TitleBar) bindings[1];
        this.userHead = (android.widget.ImageView) bindings[2];
        this.userName = (com.melratra.zph.ui.person.resume.DataInputLineView) bindings[4];
        setRootTag(root);
        // Runs last, after every view field is assigned, so the scheduled rebind never reads an
        // unset field. It also narrows mDirtyFlags from its initial -1 (every bit set) to the
        // single 0x1 bit.
        invalidateAll();
    }

    /**
     * Marks the one full-invalidate bit (0x1) under the lock, then schedules a rebind through
     * requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until the next executeBindings zeroes the flags; the flags are only
     * read inside synchronized(this).
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so any variableId is reported as not set by returning
     * false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * The switch has no cases, so every localFieldId falls through to false and no change ever
     * marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the same lock the setters use. No expressions need
     * evaluating, so clearing mDirtyFlags is the only effect, and that makes hasPendingBindings
     * return false afterward.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    /**
     * Uses the default DataBindingComponent; when attachToRoot is true, the inflated view is added
     * to root.
     */
    @NonNull
    public static ActivityBaseDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBaseDataBinding)DataBindingUtil.<ActivityBaseDataBinding>inflate(inflater, R.layout.activity_base_data, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBaseDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the view is detached with no parent
     * layout params, then passes it through bind for the tag check.
     */
    @NonNull
    public static ActivityBaseDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_base_data, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBaseDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must carry the tag "layout/activity_base_data_0". A null tag or a tag from another
     * layout throws RuntimeException rather than letting the slot casts fail later.
     */
    @NonNull
    public static ActivityBaseDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_base_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBaseDataBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
