/*
 * Binds the search screen layout to typed view fields: it looks up fifteen id-mapped views plus
 * the root and exposes them as final fields, with no bindable variables. Every static inflate and
 * bind method ends in the constructor, which maps the hierarchy once, clears the root's tag,
 * attaches itself to the root and marks itself dirty. Since nothing is bound, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a single dirty bit under the
 * instance lock.
 */
package com.melratra.zph.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;

import com.melratra.zph.R;

public class ActivityCpyResumeSearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to the slot mapBindings fills; for example R.id.btn_search goes to slot
     * 14, which the constructor reads back as btnSearch. Slot 0 is reserved for the root, so these
     * numbers must stay within 1–15 to fit the array of 16.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.textview, 3);
        sViewsWithIds.put(R.id.view_work_type, 4);
        sViewsWithIds.put(R.id.text_work_type, 5);
        sViewsWithIds.put(R.id.view_work_classes, 6);
        sViewsWithIds.put(R.id.text_work_classes, 7);
        sViewsWithIds.put(R.id.view_work_name, 8);
        sViewsWithIds.put(R.id.text_work_name, 9);
        sViewsWithIds.put(R.id.view_work_address, 10);
        sViewsWithIds.put(R.id.text_work_address, 11);
        sViewsWithIds.put(R.id.view_work_expected_salary, 12);
        sViewsWithIds.put(R.id.text_work_expected_salary, 13);
        sViewsWithIds.put(R.id.btn_search, 14);
        sViewsWithIds.put(R.id.recycleView_search_data, 15);
    }

    // views
    public final android.widget.Button btnSearch;
    /**
     * Root RelativeLayout taken from slot 0; it is private, and callers reach the root through
     * getRoot().
     */
    private final android.widget.RelativeLayout mboundView0;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView recycleViewSearchData;
    public final android.widget.TextView textWorkAddress;
    public final android.widget.TextView textWorkClasses;
    public final android.widget.TextView textWorkExpectedSalary;
    public final android.widget.TextView textWorkName;
    public final android.widget.TextView textWorkType;
    public final android.widget.TextView textview;
    public final com.melratra.zph.widget.title.TitleBar titleBar;
    public final android.view.View viewLine;
    public final android.widget.LinearLayout viewWorkAddress;
    public final android.widget.LinearLayout viewWorkClasses;
    public final android.widget.LinearLayout viewWorkExpectedSalary;
    public final android.widget.LinearLayout viewWorkName;
    public final android.widget.LinearLayout viewWorkType;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityCpyResumeSearchBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Walks the hierarchy and returns 16 slots, one per index 0–15; each cast below relies on
        // the view at that slot having that type in the layout, otherwise a ClassCastException is
        // thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnSearch = (android.widget.Button) bindings[14];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that bind checked on the root.
        this.mboundView0.setTag(null);
        this.recycleViewSearchData = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[15];
        this.textWorkAddress = (android.widget.TextView) bindings[11];
        this.textWorkClasses = (android.widget.TextView) bindings[7];
        this.textWorkExpectedSalary = (android.widget.TextView) bindings[13];
        this.textWorkName = (android.widget.TextView) bindings[9];
        this.textWorkType = (android.widget.TextView) bindings[5];
        this.textview = (android.widget.TextView) bindings[3];
        this.titleBar = (com.melratra.zph.widget.title.TitleBar) bindings[1];
        this.viewLine = (android.view.View) bindings[2];
        this.viewWorkAddress = (android.widget.LinearLayout) bindings[10];
        this.viewWorkClasses = (android.widget.LinearLayout) bindings[6];
        this.viewWorkExpectedSalary = (android.widget.LinearLayout) bindings[12];
        this.viewWorkName = (android.widget.LinearLayout) bindings[8];
        this.viewWorkType = (android.widget.LinearLayout) bindings[4];
        // Stores this binding on the root view so it can be found from that view later.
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
            if (mDirtyFlags != 0) {
                return true;
            }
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
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default component from DataBindingUtil; the overload below inflates through
     * DataBindingUtil with the given parent and attach choice.
     */
    public static ActivityCpyResumeSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCpyResumeSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCpyResumeSearchBinding) android.databinding.DataBindingUtil.<ActivityCpyResumeSearchBinding>inflate(inflater, R.layout.activity_cpy_resume_search, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, then hands the view to bind, so the root's
     * layout params from a parent are not applied.
     */
    public static ActivityCpyResumeSearchBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCpyResumeSearchBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_cpy_resume_search, null, false), bindingComponent);
    }

    public static ActivityCpyResumeSearchBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals this layout's marker string; any other tag, including
     * null, throws a RuntimeException that names the tag.
     */
    public static ActivityCpyResumeSearchBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_cpy_resume_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCpyResumeSearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
