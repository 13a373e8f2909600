/*
 * Binds activity_net_jobfair, giving callers eight views as fields: five TextViews, a LinearLayout
 * named netErrView, a TitleBar and a JobfairTitleView, with the root LinearLayout kept private.
 * The id table and the constructor agree on slots 1 to 8 of the nine-slot array that mapBindings
 * fills from the inflated tree. All inflate and bind overloads end in the constructor, which marks
 * the binding dirty. executeBindings only clears that flag, because the layout has no expressions.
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

/** Binds activity_net_jobfair: the views its callers use, found by id. */
public class ActivityNetJobfairBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Values 1 to 8 are array slots; corporateShow is slot 1 and unitNum is slot 8, matching the
     * casts below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.corporateShow, 1);
        sViewsWithIds.put(R.id.enter, 2);
        sViewsWithIds.put(R.id.jobNum, 3);
        sViewsWithIds.put(R.id.netErrView, 4);
        sViewsWithIds.put(R.id.personNum, 5);
        sViewsWithIds.put(R.id.titleBar, 6);
        sViewsWithIds.put(R.id.titleView, 7);
        sViewsWithIds.put(R.id.unitNum, 8);
    }
    public final android.widget.TextView corporateShow;
    public final android.widget.TextView enter;
    public final android.widget.TextView jobNum;
    public final android.widget.LinearLayout netErrView;
    public final android.widget.TextView personNum;
    public final com.melratra.zph.widget.title.TitleBar titleBar;
    public final com.melratra.zph.ui.school.JobfairTitleView titleView;
    public final android.widget.TextView unitNum;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Begins at -1, so every bit reads dirty until invalidateAll narrows the value to 1 and
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityNetJobfairBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots cover the root and the eight ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.corporateShow = (android.widget.TextView) bindings[1];
        this.enter = (android.widget.TextView) bindings[2];
        this.jobNum = (android.widget.TextView) bindings[3];
        // netErrView is a second LinearLayout, distinct from the private root held in slot 0.
        this.netErrView = (android.widget.LinearLayout) bindings[4];
        this.personNum = (android.widget.TextView) bindings[5];
        this.titleBar = (com.melratra.zph.widget.title.TitleBar) bindings[6];
        // The slot is cast to JobfairTitleView, so a different view type under that id throws
        // here.
        this.titleView = (com.melratra.zph.ui.school.JobfairTitleView) bindings[7];
        this.unitNum = (android.widget.TextView) bindings[8];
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
        // There are no variables, so every call returns false and sets nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static ActivityNetJobfairBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNetJobfairBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passes the caller's parent and attach flag through, so a parent's layout params can
        // apply.
        return DataBindingUtil.<ActivityNetJobfairBinding>inflate(inflater, R.layout.activity_net_jobfair, root, attachToRoot, bindingComponent);
    }

    public static ActivityNetJobfairBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNetJobfairBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_net_jobfair, null, false), bindingComponent);
    }

    public static ActivityNetJobfairBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNetJobfairBinding bind(View view, DataBindingComponent bindingComponent) {
        // Checks the plain view tag, which the constructor clears, so a view that has already been
        // bound once fails here.
        if (!"layout/activity_net_jobfair_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNetJobfairBinding(bindingComponent, view);
    }
}
