/*
 * Holds typed references to the five id-bearing views of data_input_line_view, among them an
 * EditText and a CheckedTextView. Construction maps them once into a six-slot array, fills the
 * fields, clears the root's tag and requests a pass. That pass only resets the dirty flag, because
 * no variables are bound. bind checks the layout tag before constructing, and each inflate
 * overload reaches either DataBindingUtil or bind.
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

/** Binds data_input_line_view: the views its callers use, found by id. */
public class DataInputLineViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids map to slots 1 to 5 in alphabetical order; for example R.id.input is slot 2 and is
     * cast to EditText.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.input, 2);
        sViewsWithIds.put(R.id.inputType, 3);
        sViewsWithIds.put(R.id.next, 4);
        sViewsWithIds.put(R.id.title, 5);
    }
    public final android.widget.TextView content;
    public final android.widget.EditText input;
    public final android.widget.CheckedTextView inputType;
    public final android.widget.TextView next;
    public final android.widget.TextView title;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Stays -1 until the first pass, so a pending pass is reported.
     */
    private long mDirtyFlags = -1L;

    public DataInputLineViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root and five ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.content = (android.widget.TextView) bindings[1];
        this.input = (android.widget.EditText) bindings[2];
        // inputType must be a CheckedTextView in the layout, not a plain TextView, or this cast
        // throws.
        this.inputType = (android.widget.CheckedTextView) bindings[3];
        this.next = (android.widget.TextView) bindings[4];
        this.title = (android.widget.TextView) bindings[5];
        // Attaches the binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag bit, then asks for a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a pass is still due.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every call returns false and stores nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag without touching the views.
            mDirtyFlags = 0;
        }
    }

    public static DataInputLineViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DataInputLineViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root and attaches only when asked.
        return DataBindingUtil.<DataInputLineViewBinding>inflate(inflater, R.layout.data_input_line_view, root, attachToRoot, bindingComponent);
    }

    public static DataInputLineViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DataInputLineViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.data_input_line_view, null, false), bindingComponent);
    }

    public static DataInputLineViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DataInputLineViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag; a null tag fails as well.
        if (!"layout/data_input_line_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DataInputLineViewBinding(bindingComponent, view);
    }
}
