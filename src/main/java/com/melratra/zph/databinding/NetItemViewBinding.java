/*
 * Maps the views of a net_item_view row, whose root is a RelativeLayout, to typed fields,
 * including an ImageView, a nested LinearLayout and five TextViews. Seven ids fill slots 1 to 7 of
 * the bindings array, and slot 0 is the root. The constructor casts each slot, replaces the root's
 * layout tag with this binding and marks it dirty. Because nothing is data-bound, the flag cycle
 * ends in executeBindings resetting the flag without touching any view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melratra.zph.R;

public class NetItemViewBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings has no include slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7. Each must agree with the constructor's cast, for example enterprise to 2,
     * which is cast to LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.enterprise, 2);
        sViewsWithIds.put(R.id.enterpriseNum, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.type, 6);
        sViewsWithIds.put(R.id.education, 7);
    }
    /**
     * Starts with every bit set, so the binding is pending from creation.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView education;
    @NonNull
    public final LinearLayout enterprise;
    @NonNull
    public final TextView enterpriseNum;
    @NonNull
    public final ImageView icon;
    /**
     * Unlike the other rows, the root here is a RelativeLayout, so slot 0 is cast to that type.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView type;

    public NetItemViewBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots are seven ids plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.education = (TextView) bindings[7];
        this.enterprise = (LinearLayout) bindings[2];
        this.enterpriseNum = (TextView) bindings[3];
        this.icon = (ImageView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag, so a later bind on this view throws; setRootTag then attaches
        // this binding.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[4];
        this.time = (TextView) bindings[5];
        this.type = (TextView) bindings[6];
        setRootTag(root);
        // Requests the first rebind with the single dirty bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough with no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable ids are known, so the result is always false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resets the flags under the lock; no view changes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static NetItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NetItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates net_item_view via DataBindingUtil, adding it to root when attachToRoot is set.
        return (NetItemViewBinding)DataBindingUtil.<NetItemViewBinding>inflate(inflater, R.layout.net_item_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NetItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NetItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then binds after the tag check.
        return bind(inflater.inflate(R.layout.net_item_view, null, false), bindingComponent);
    }
    @NonNull
    public static NetItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NetItemViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the view still carries net_item_view's root tag, which
        // is cleared once bound.
        if (!"layout/net_item_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NetItemViewBinding(bindingComponent, view);
    }

}
