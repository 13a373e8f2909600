/*
 * Binds the views of activity_cpy_position_manage_item_view to typed fields: three text views, an
 * image view and four text-view buttons under a LinearLayout root. The static id-to-slot table
 * drives mapBindings in the constructor, which fills an array whose slots are then cast into the
 * public fields. The layout declares no variables, so setVariable, onFieldChange and
 * executeBindings do no view work, and the dirty flag only tracks whether a scheduled pass has
 * run. Instances come from the inflate and bind factories, and every path checks the root's layout
 * tag before a binding is built.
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
import android.widget.TextView;

import com.melratra.zph.R;

public class ActivityCpyPositionManageItemViewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_position_name, 1);
        sViewsWithIds.put(R.id.text_position_money, 2);
        sViewsWithIds.put(R.id.text_position_send_time, 3);
        sViewsWithIds.put(R.id.img_tag, 4);
        sViewsWithIds.put(R.id.btn_refresh, 5);
        sViewsWithIds.put(R.id.btn_engage, 6);
        sViewsWithIds.put(R.id.btn_edit, 7);
        sViewsWithIds.put(R.id.btn_delete, 8);
    }
    // views
    @NonNull
    public final TextView btnDelete;
    @NonNull
    public final TextView btnEdit;
    @NonNull
    public final TextView btnEngage;
    @NonNull
    public final TextView btnRefresh;
    @NonNull
    public final ImageView imgTag;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView textPositionMoney;
    @NonNull
    public final TextView textPositionName;
    @NonNull
    public final TextView textPositionSendTime;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityCpyPositionManageItemViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree under root and puts each view whose id is in sViewsWithIds at its
        // slot, with the root at slot 0. Each cast below throws ClassCastException if the layout
        // changes that view's type.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnDelete = (TextView) bindings[8];
        this.btnEdit = (TextView) bindings[7];
        this.btnEngage = (TextView) bindings[6];
        this.btnRefresh = (TextView) bindings[5];
        this.imgTag = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag only after mapping. The tag has already been checked by
        // bind, and a later bind on this same root will now fail that check.
        this.mboundView0.setTag(null);
        this.textPositionMoney = (TextView) bindings[2];
        this.textPositionName = (TextView) bindings[1];
        this.textPositionSendTime = (TextView) bindings[3];
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is accepted, so this returns false for every id and ignores the value.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag under the lock. With no variables or expressions there is nothing
        // to write into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }



    @Override
    public void invalidateAll() {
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

    public static ActivityCpyPositionManageItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCpyPositionManageItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCpyPositionManageItemViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_cpy_position_manage_item_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCpyPositionManageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCpyPositionManageItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root stays detached, then goes through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_cpy_position_manage_item_view, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCpyPositionManageItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCpyPositionManageItemViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag for this exact layout. Any other view is rejected with its
        // actual tag in the message, and that includes a root whose tag an earlier binding already
        // cleared, which prints as null.
        if (!"layout/activity_cpy_position_manage_item_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCpyPositionManageItemViewBinding(bindingComponent, view);
    }
}
