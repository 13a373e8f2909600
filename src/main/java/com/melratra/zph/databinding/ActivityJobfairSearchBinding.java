/*
 * Binds the job-fair search screen layout to typed view fields and declares no data variables. The
 * static table sViewsWithIds gives each view with an id a slot number. The constructor asks
 * mapBindings for a 19-slot array, casts each slot into a public final field, stores this binding
 * on the root and marks itself dirty. invalidateAll sets mDirtyFlags and requests a rebind, and
 * executeBindings later takes and clears those flags; with no variables, nothing is written into
 * the views. The static inflate and bind overloads are how callers obtain an instance.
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

public class ActivityJobfairSearchBinding extends ViewDataBinding {

    /**
     * No included layouts are recorded, so mapBindings receives null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.view_jobfair_type, 3);
        sViewsWithIds.put(R.id.text_jobfair_type, 4);
        sViewsWithIds.put(R.id.view_jobfair_site, 5);
        sViewsWithIds.put(R.id.text_jobfair_site, 6);
        sViewsWithIds.put(R.id.view_jobfair_name, 7);
        sViewsWithIds.put(R.id.text_jobfair_name, 8);
        sViewsWithIds.put(R.id.view_jobfair_time, 9);
        sViewsWithIds.put(R.id.text_jobfair_time, 10);
        sViewsWithIds.put(R.id.view_jobfair_school, 11);
        sViewsWithIds.put(R.id.text_jobfair_school, 12);
        sViewsWithIds.put(R.id.view_jobfair_xueli, 13);
        sViewsWithIds.put(R.id.text_jobfair_xueli, 14);
        sViewsWithIds.put(R.id.view_jobfair_tese, 15);
        sViewsWithIds.put(R.id.text_jobfair_tese, 16);
        sViewsWithIds.put(R.id.btn_search, 17);
        sViewsWithIds.put(R.id.recycleView_search_data, 18);
    }

    public final android.widget.Button btnSearch;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView recycleViewSearchData;
    /**
     * Unlike the other text_jobfair_* fields, this one is an EditText, so it is the only one of
     * them that accepts typed input.
     */
    public final android.widget.EditText textJobfairName;
    public final android.widget.TextView textJobfairSchool;
    public final android.widget.TextView textJobfairSite;
    public final android.widget.TextView textJobfairTese;
    public final android.widget.TextView textJobfairTime;
    public final android.widget.TextView textJobfairType;
    public final android.widget.TextView textJobfairXueli;
    public final com.melratra.zph.widget.title.TitleBar titleBar;
    public final android.widget.LinearLayout viewJobfairName;
    public final android.widget.LinearLayout viewJobfairSchool;
    public final android.widget.LinearLayout viewJobfairSite;
    public final android.widget.LinearLayout viewJobfairTese;
    public final android.widget.LinearLayout viewJobfairTime;
    public final android.widget.LinearLayout viewJobfairType;
    public final android.widget.LinearLayout viewJobfairXueli;
    public final android.view.View viewLine;

    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x1. Any nonzero value
     * means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityJobfairSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks root once and fills the slots named in sViewsWithIds. The size 19 must exceed the
        // largest slot, 18, or that view would have no place.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        // Each cast must match the view type the layout declares under that id, or construction
        // fails with ClassCastException.
        this.btnSearch = (android.widget.Button) bindings[17];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag that bind checked; setRootTag below keeps this binding on the root
        // so it can be looked up from the view.
        this.mboundView0.setTag(null);
        this.recycleViewSearchData = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[18];
        this.textJobfairName = (android.widget.EditText) bindings[8];
        this.textJobfairSchool = (android.widget.TextView) bindings[12];
        this.textJobfairSite = (android.widget.TextView) bindings[6];
        this.textJobfairTese = (android.widget.TextView) bindings[16];
        this.textJobfairTime = (android.widget.TextView) bindings[10];
        this.textJobfairType = (android.widget.TextView) bindings[4];
        this.textJobfairXueli = (android.widget.TextView) bindings[14];
        this.titleBar = (com.melratra.zph.widget.title.TitleBar) bindings[1];
        this.viewJobfairName = (android.widget.LinearLayout) bindings[7];
        this.viewJobfairSchool = (android.widget.LinearLayout) bindings[11];
        this.viewJobfairSite = (android.widget.LinearLayout) bindings[5];
        this.viewJobfairTese = (android.widget.LinearLayout) bindings[15];
        this.viewJobfairTime = (android.widget.LinearLayout) bindings[9];
        this.viewJobfairType = (android.widget.LinearLayout) bindings[3];
        this.viewJobfairXueli = (android.widget.LinearLayout) bindings[13];
        this.viewLine = (android.view.View) bindings[2];
        setRootTag(root);
        // Schedules the first executeBindings pass once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, as in hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared, so every id falls to default and the call returns false.
        switch (variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed 0 observed local fields, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock means an invalidateAll that runs
        // concurrently is either seen now or left pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityJobfairSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityJobfairSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this class from the tagged root;
        // attachToRoot decides whether the new view is added to root.
        return (ActivityJobfairSearchBinding)DataBindingUtil.<ActivityJobfairSearchBinding>inflate(inflater, R.layout.activity_jobfair_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityJobfairSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityJobfairSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout params from a parent are not applied, then goes
        // through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_jobfair_search, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityJobfairSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityJobfairSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this exact layout tag is accepted. A null tag or one from another
        // layout throws before any cast runs.
        if (!"layout/activity_jobfair_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityJobfairSearchBinding(bindingComponent, view);
    }
}
