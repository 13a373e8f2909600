/*
 * Gives typed access to an icon image and two text views under a LinearLayout root, which is
 * exposed publicly as viewUserInfo. The root is not kept private as in similar bindings. The
 * constructor maps the tree once, caches the four views, clears the root tag and marks the binding
 * dirty. Since there are no variables or observed fields, later rebinds only reset mDirtyFlags.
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

/**
 * Binds activity_cpy_social_circle_user_info_view: the views its callers use, found by id; the
 * root is viewUserInfo, which callers hide to hide the whole header.
 */
public class ActivityCpySocialCircleUserInfoViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Records which array slot mapBindings uses for each id: 1 for the icon, 2 for the name and 3
     * for the school name. Slot 0 is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageUserIcon, 1);
        sViewsWithIds.put(R.id.textUserName, 2);
        sViewsWithIds.put(R.id.textUserSchoolName, 3);
    }
    public final android.widget.ImageView imageUserIcon;
    public final android.widget.TextView textUserName;
    public final android.widget.TextView textUserSchoolName;
    /**
     * Refers to the same view as getRoot(), typed as a LinearLayout.
     */
    public final android.widget.LinearLayout viewUserInfo;
    /**
     * Is -1 (all bits set) until invalidateAll sets it to 1, so the binding counts as pending from
     * the start.
     */
    private long mDirtyFlags = -1L;

    public ActivityCpySocialCircleUserInfoViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Allocates 4 slots, one for the root and one per id above. Raising an index in
        // sViewsWithIds without raising this count would overflow the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.viewUserInfo = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag that mapBindings just read. A second bind on this view then fails
        // its tag check.
        this.viewUserInfo.setTag(null);
        this.imageUserIcon = (android.widget.ImageView) bindings[1];
        this.textUserName = (android.widget.TextView) bindings[2];
        this.textUserSchoolName = (android.widget.TextView) bindings[3];
        // Ties this binding to the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the dirty bit to 1 under the lock, then schedules a rebind through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Is non-zero, and so returns true, between any invalidateAll and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts no variables: every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Has no observed fields to react to (the super call passed 0), so it always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag only; no view is written, so callers own the content of all three views.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static ActivityCpySocialCircleUserInfoViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCpySocialCircleUserInfoViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCpySocialCircleUserInfoViewBinding>inflate(inflater, R.layout.activity_cpy_social_circle_user_info_view, root, attachToRoot, bindingComponent);
    }

    public static ActivityCpySocialCircleUserInfoViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached with a null parent, then routes through bind so the root tag is validated.
     */
    public static ActivityCpySocialCircleUserInfoViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_cpy_social_circle_user_info_view, null, false), bindingComponent);
    }

    public static ActivityCpySocialCircleUserInfoViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException with the found tag when it differs from this layout's root tag
     * string. That covers a root that has already been bound, whose tag is null.
     */
    public static ActivityCpySocialCircleUserInfoViewBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_cpy_social_circle_user_info_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCpySocialCircleUserInfoViewBinding(bindingComponent, view);
    }
}
