/*
 * Exposes the five views of an interview_item_view row as typed fields: four TextViews and a
 * Button. A static table maps their ids to slots 1 to 5, with slot 0 being the root LinearLayout,
 * and the constructor casts each slot into its field. Both bind overloads check the root's tag
 * before building a binding, and the inflate overloads reach it through bind or through
 * DataBindingUtil. The dirty flag only records that a rebind was requested, because no data is
 * bound to these views.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melratra.zph.R;

public class InterviewItemViewBinding extends ViewDataBinding {
    /**
     * No included layouts, so no include slots are reserved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps postName, enterpriseName, tel, type and sendMsg to slots 1 to 5. A slot number must
     * match the index used in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.postName, 1);
        sViewsWithIds.put(R.id.enterpriseName, 2);
        sViewsWithIds.put(R.id.tel, 3);
        sViewsWithIds.put(R.id.type, 4);
        sViewsWithIds.put(R.id.sendMsg, 5);
    }
    /**
     * Begins fully set at -1, so a pending rebind is reported from construction onward.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView enterpriseName;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView postName;
    @NonNull
    public final Button sendMsg;
    @NonNull
    public final TextView tel;
    @NonNull
    public final TextView type;

    public InterviewItemViewBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 slots are the five mapped ids plus slot 0 for the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.enterpriseName = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind looked for, so binding this root again throws;
        // setRootTag then records this binding.
        this.mboundView0.setTag(null);
        this.postName = (TextView) bindings[1];
        this.sendMsg = (Button) bindings[5];
        this.tel = (TextView) bindings[3];
        this.type = (TextView) bindings[4];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind once the fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit covers every possible change because no variables exist here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is still pending; executeBindings sets them back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable ids are recognised, so this always returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags atomically with respect to invalidateAll; there are no view updates to
        // make.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static InterviewItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InterviewItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates interview_item_view through DataBindingUtil, attaching it to root when asked.
        return (InterviewItemViewBinding)DataBindingUtil.<InterviewItemViewBinding>inflate(inflater, R.layout.interview_item_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InterviewItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InterviewItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The parent-less path: inflate detached, then verify the tag in bind.
        return bind(inflater.inflate(R.layout.interview_item_view, null, false), bindingComponent);
    }
    @NonNull
    public static InterviewItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InterviewItemViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, including one already bound, throws a
        // RuntimeException.
        if (!"layout/interview_item_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InterviewItemViewBinding(bindingComponent, view);
    }

}
