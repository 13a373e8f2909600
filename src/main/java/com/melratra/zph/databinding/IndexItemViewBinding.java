/*
 * Holds the views of one index_item_view row as typed fields: a post block and a company block,
 * each a RelativeLayout, along with their text and image views. Twelve ids are mapped to slots 1
 * to 12 of the bindings array, and slot 0 is the root LinearLayout. The constructor casts every
 * slot, clears the root's layout tag, attaches itself and marks one dirty bit. With no variables
 * or observed fields, executeBindings only clears that bit, so callers fill the views through the
 * public fields themselves.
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

public class IndexItemViewBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings gets null here and fills only id and root slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot index. Each index here has to equal the index cast in the constructor, for
     * example tv_company_name to 11 and tvCompanyName from bindings[11].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_post, 1);
        sViewsWithIds.put(R.id.tv_job_name, 2);
        sViewsWithIds.put(R.id.tv_job_money, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.tv_work_date, 5);
        sViewsWithIds.put(R.id.tv_edu, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_work_sum, 8);
        sViewsWithIds.put(R.id.view_company, 9);
        sViewsWithIds.put(R.id.ico, 10);
        sViewsWithIds.put(R.id.tv_company_name, 11);
        sViewsWithIds.put(R.id.tv_company_send_work_sum, 12);
    }
    /**
     * All bits are set at first so the binding counts as pending from the start. invalidateAll
     * then replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ImageView ico;
    /**
     * Slot 0 always holds the root, which has no id entry and is kept private.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvCompanySendWorkSum;
    @NonNull
    public final TextView tvEdu;
    @NonNull
    public final TextView tvJobMoney;
    @NonNull
    public final TextView tvJobName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvWorkDate;
    @NonNull
    public final TextView tvWorkSum;
    @NonNull
    public final RelativeLayout viewCompany;
    @NonNull
    public final RelativeLayout viewPost;

    public IndexItemViewBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 13 slots are twelve mapped ids plus the root. An id missing from the layout would
        // leave its slot null, and the casts below keep that null.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ico = (ImageView) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag string, so a later bind on this root fails the tag check;
        // setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.tvAddress = (TextView) bindings[4];
        this.tvCompanyName = (TextView) bindings[11];
        this.tvCompanySendWorkSum = (TextView) bindings[12];
        this.tvEdu = (TextView) bindings[6];
        this.tvJobMoney = (TextView) bindings[3];
        this.tvJobName = (TextView) bindings[2];
        this.tvTime = (TextView) bindings[7];
        this.tvWorkDate = (TextView) bindings[5];
        this.tvWorkSum = (TextView) bindings[8];
        this.viewCompany = (RelativeLayout) bindings[9];
        this.viewPost = (RelativeLayout) bindings[1];
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so a first bind pass runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses a single bit because there is nothing else to distinguish when flagging a
                // rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. After executeBindings resets the flags, this stays false
            // until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles no variable ids, so the result is false for every id and the value is ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock shared with invalidateAll and
        // hasPendingBindings; no view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static IndexItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IndexItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate index_item_view under the given parent, attaching it when
        // attachToRoot is true.
        return (IndexItemViewBinding)DataBindingUtil.<IndexItemViewBinding>inflate(inflater, R.layout.index_item_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IndexItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IndexItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then routes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.index_item_view, null, false), bindingComponent);
    }
    @NonNull
    public static IndexItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IndexItemViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root still tagged as index_item_view. A reused or foreign view throws a
        // RuntimeException naming its tag.
        if (!"layout/index_item_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IndexItemViewBinding(bindingComponent, view);
    }

}
