/*
 * Gives callers direct references to the text field and title bar of activity_bind_mailbox, looked
 * up by id once when the binding is built. The layout has no variables, so setVariable refuses
 * every id and executeBindings only clears the dirty flag. Views come either from the static
 * inflate methods, which build the tree and binding in one step, or from bind, which wraps an
 * existing root after checking its tag.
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

/** Binds activity_bind_mailbox: the views its callers use, found by id. */
public class ActivityBindMailboxBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the id'd views: content is 1, titleBar is 2, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
    }
    public final android.widget.EditText content;
    public final com.melratra.zph.widget.title.TitleBar titleBar;
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1L sets every bit, so hasPendingBindings is true from construction until a rebind runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityBindMailboxBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array length of 3 covers the root and the two id'd views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is removed after it has been found.
        this.mboundView0.setTag(null);
        this.content = (android.widget.EditText) bindings[1];
        this.titleBar = (com.melratra.zph.widget.title.TitleBar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; until it runs, hasPendingBindings stays true.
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
        // No variables exist, so the call always reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static ActivityBindMailboxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindMailboxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBindMailboxBinding>inflate(inflater, R.layout.activity_bind_mailbox, root, attachToRoot, bindingComponent);
    }

    public static ActivityBindMailboxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindMailboxBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating without a parent leaves the root's layout_ attributes unused before the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.activity_bind_mailbox, null, false), bindingComponent);
    }

    public static ActivityBindMailboxBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindMailboxBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from activity_bind_mailbox lacks this tag and is rejected with an
        // exception.
        if (!"layout/activity_bind_mailbox_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindMailboxBinding(bindingComponent, view);
    }
}
