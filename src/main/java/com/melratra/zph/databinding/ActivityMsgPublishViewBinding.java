/*
 * Binds activity_msg_publish_view, exposing a CheckBox, an EditText, a RecyclerView and a TitleBar
 * as final fields while keeping the root LinearLayout private. The static table maps each of the
 * four ids to a slot of the five-slot array from mapBindings. The constructor reads those slots in
 * the same order and casts them. All factory methods end in the constructor, directly or through
 * DataBindingUtil, and the binding has no variables, so its only changing state is the dirty flag.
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

/** Binds activity_msg_publish_view: the views its callers use, found by id. */
public class ActivityMsgPublishViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 go to checkbox, editCommentContent, gridView and titleBar; changing a number
     * here requires the matching change in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.editCommentContent, 2);
        sViewsWithIds.put(R.id.gridView, 3);
        sViewsWithIds.put(R.id.titleBar, 4);
    }
    public final android.widget.CheckBox checkbox;
    public final android.widget.EditText editCommentContent;
    public final android.support.v7.widget.RecyclerView gridView;
    public final com.melratra.zph.widget.title.TitleBar titleBar;
    private final android.widget.LinearLayout mboundView0;
    /**
     * A nonzero value means a rebind is pending; the starting value of -1 keeps that true until
     * executeBindings sets 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityMsgPublishViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five is one root slot plus the four ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.checkbox = (android.widget.CheckBox) bindings[1];
        this.editCommentContent = (android.widget.EditText) bindings[2];
        // gridView is cast to RecyclerView, so the layout must give that id to a RecyclerView or
        // this throws ClassCastException.
        this.gridView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.titleBar = (com.melratra.zph.widget.title.TitleBar) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock, which keeps it consistent with hasPendingBindings and
        // executeBindings; both read and clear it under the same monitor.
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

    public static ActivityMsgPublishViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil when the caller passes none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMsgPublishViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMsgPublishViewBinding>inflate(inflater, R.layout.activity_msg_publish_view, root, attachToRoot, bindingComponent);
    }

    public static ActivityMsgPublishViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMsgPublishViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_msg_publish_view, null, false), bindingComponent);
    }

    public static ActivityMsgPublishViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMsgPublishViewBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_msg_publish_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMsgPublishViewBinding(bindingComponent, view);
    }
}
