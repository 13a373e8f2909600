/*
 * Gives typed access to an EditText, an XRecyclerView from the xrecyclerview library, a TextView
 * and a ClassifiedSearchJobfairView inside an inflated fragment_school layout with a LinearLayout
 * root. The inflate factories and bind all construct the binding. Bind first requires the root's
 * layout tag; the constructor then fills the four fields from one mapBindings call, clears that
 * tag, registers itself on the root and schedules a rebind. With no variables declared, the rebind
 * only clears mDirtyFlags and leaves the views as callers set them.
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

/** Binds fragment_school: the views its callers use, found by id. */
public class FragmentSchoolBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow this table: content is 1, listView 2, search 3 and searchView 4, with the root
     * at 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.listView, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.searchView, 4);
    }
    public final android.widget.EditText content;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView listView;
    public final android.widget.TextView search;
    public final com.melratra.zph.ui.school.ClassifiedSearchJobfairView searchView;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Nonzero from construction, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentSchoolBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root plus four ids. If the layout's view under searchView were not a
        // ClassifiedSearchJobfairView, the cast to bindings[4] below would throw
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag makes bind throw if this view is passed to it again.
        this.mboundView0.setTag(null);
        this.content = (android.widget.EditText) bindings[1];
        this.listView = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[2];
        this.search = (android.widget.TextView) bindings[3];
        this.searchView = (com.melratra.zph.ui.school.ClassifiedSearchJobfairView) bindings[4];
        // Stores the binding on the root so DataBindingUtil can return it for the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the whole binding dirty; there are no variables needing bits of
            // their own.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; until it runs, the flag stays at 0x1.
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
        // Every id is refused, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing the flags is the entire pass; none of the four views is written to.
            mDirtyFlags = 0;
        }
    }

    public static FragmentSchoolBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSchoolBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates with root as parent, attaching only if attachToRoot is true,
        // and builds the binding.
        return DataBindingUtil.<FragmentSchoolBinding>inflate(inflater, R.layout.fragment_school, root, attachToRoot, bindingComponent);
    }

    public static FragmentSchoolBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSchoolBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and sends the view through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_school, null, false), bindingComponent);
    }

    public static FragmentSchoolBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSchoolBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for a null tag, another layout's tag, or a root already bound once, whose tag the
        // constructor cleared.
        if (!"layout/fragment_school_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSchoolBinding(bindingComponent, view);
    }
}
