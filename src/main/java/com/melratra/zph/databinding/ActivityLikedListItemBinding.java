/*
 * Binds a LinearLayout-rooted tree holding an ImageView and three TextViews, exposing all four as
 * public final fields. The static id map assigns them slots 1 to 4, and the constructor casts each
 * slot into its field. After that it clears the root tag, stores the binding and flags a pending
 * rebind. executeBindings only clears that flag, because no variable or observed field feeds the
 * views.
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

/** Binds activity_liked_list_item: the views its callers use, found by id. */
public class ActivityLikedListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * imageUserIcon is slot 1, textAddAttention 2, textUserName 3 and textUserSchoolName 4. The
     * casts in the constructor follow these numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageUserIcon, 1);
        sViewsWithIds.put(R.id.textAddAttention, 2);
        sViewsWithIds.put(R.id.textUserName, 3);
        sViewsWithIds.put(R.id.textUserSchoolName, 4);
    }
    public final android.widget.ImageView imageUserIcon;
    public final android.widget.TextView textAddAttention;
    public final android.widget.TextView textUserName;
    public final android.widget.TextView textUserSchoolName;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set and is later held at either 0x1L or 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityLikedListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots cover the root and the four mapped views. For example, textUserSchoolName is
        // read from bindings[4].
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root, so clearing its tag stops the same view from being bound a second
        // time.
        this.mboundView0.setTag(null);
        // The casts assume each id names a view of the matching type. A mismatch throws
        // ClassCastException here.
        this.imageUserIcon = (android.widget.ImageView) bindings[1];
        this.textAddAttention = (android.widget.TextView) bindings[2];
        this.textUserName = (android.widget.TextView) bindings[3];
        this.textUserSchoolName = (android.widget.TextView) bindings[4];
        // Stores the binding on the root view for later lookup.
        setRootTag(root);
        // Leaves the binding pending as its final construction step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The write is synchronized so that it cannot interleave with the reset in
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a rebind is still pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variableId is refused, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags; there is nothing to write into the four views.
            mDirtyFlags = 0;
        }
    }

    public static ActivityLikedListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLikedListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout, optionally attaching it to the given parent.
        return DataBindingUtil.<ActivityLikedListItemBinding>inflate(inflater, R.layout.activity_liked_list_item, root, attachToRoot, bindingComponent);
    }

    public static ActivityLikedListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLikedListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The root is inflated without a parent and then checked by bind like any other view.
        return bind(inflater.inflate(R.layout.activity_liked_list_item, null, false), bindingComponent);
    }

    public static ActivityLikedListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLikedListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The check needs this layout's root tag. Without it, for example on a tree inflated from
        // another layout, bind throws a RuntimeException.
        if (!"layout/activity_liked_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLikedListItemBinding(bindingComponent, view);
    }
}
