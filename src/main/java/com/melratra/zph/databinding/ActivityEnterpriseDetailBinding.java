/*
 * Binds the enterprise-detail layout, a RelativeLayout root holding a title bar, an XRecyclerView
 * list, a bottom bar with two buttons and an error image, to typed fields. Inflating or binding
 * first checks the root tag, and then the constructor resolves every field in one mapBindings
 * walk. The class has no variables or observed fields, and its only mutable state is a dirty flag
 * shared under a lock by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.melratra.zph.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.melratra.zph.R;
import com.melratra.zph.widget.title.TitleBar;

public class ActivityEnterpriseDetailBinding extends ViewDataBinding {

    /**
     * Delegates with the default binding component.
     */
    public static ActivityEnterpriseDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEnterpriseDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and, when attachToRoot is true, attaches to root, returning the
        // binding for this layout cast to this type.
        return (ActivityEnterpriseDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_enterprise_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityEnterpriseDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEnterpriseDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent, then passes the result to bind for tag validation.
        return bind(inflater.inflate(R.layout.activity_enterprise_detail, null, false), bindingComponent);
    }
    public static ActivityEnterpriseDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEnterpriseDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; a different tag or a missing
        // tag throws RuntimeException.
        if (!"layout/activity_enterprise_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEnterpriseDetailBinding(bindingComponent, view);
    }

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
static {
    // The six ids take slots 1 to 6, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.listView, 2);
    sViewsWithIds.put(R.id.bottomBtnView, 3);
    sViewsWithIds.put(R.id.call, 4);
    sViewsWithIds.put(R.id.chart, 5);
    sViewsWithIds.put(R.id.netErrView, 6);
}
    // views
    public final LinearLayout bottomBtnView;
    public final Button call;
    public final Button chart;
    public final XRecyclerView listView;
    private final RelativeLayout mboundView0;
    public final ImageView netErrView;
    public final TitleBar titleBar;

    /**
     * Has every bit set at first, and invalidateAll in the constructor lowers it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityEnterpriseDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus six ids. R.id.netErrView, for example, maps to slot 6 and
        // fills netErrView.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        bottomBtnView = (LinearLayout) bindings[3];
        call = (Button) bindings[4];
        chart = (Button) bindings[5];
        listView = (XRecyclerView) bindings[2];
        mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's marker tag after it has been matched.
        mboundView0.setTag(null);
        netErrView = (ImageView) bindings[6];
        titleBar = (TitleBar) bindings[1];
        // Records this binding on the root for later lookup from the view.
        setRootTag(root);
        // Requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by the same monitor that executeBindings uses to read and reset the
                // flags.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No ids are recognised, so setVariable always returns false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases because the super call registered zero observed fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags together, so a pending pass is consumed once; the views
            // are left untouched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
