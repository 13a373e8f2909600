/*
 * Wraps the activity_personal_card layout, a CoordinatorLayout root holding an app bar, a toolbar,
 * user and count views and an XRecyclerView, and exposes twelve of them as public fields. The
 * static table gives each id a slot, and the constructor hands the table to mapBindings and casts
 * each slot to its view type. No variables or observable fields exist, so setVariable and
 * onFieldChange turn everything down, and a rebind only clears mDirtyFlags. Instances come from
 * the inflate overloads, which reach either DataBindingUtil.inflate or bind; bind first checks
 * that the root's tag names this layout.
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

/** Binds activity_personal_card: the views its callers use, found by id. */
public class ActivityPersonalCardBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids get slots 1 to 12 in the order listed, and the constructor casts the same numbers. If
     * one side is reordered without the other, a view is cast to the wrong type and the
     * constructor throws ClassCastException.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.imageAttention, 2);
        sViewsWithIds.put(R.id.imageSendMsg, 3);
        sViewsWithIds.put(R.id.imageUserIcon, 4);
        sViewsWithIds.put(R.id.recycleView, 5);
        sViewsWithIds.put(R.id.textAttention, 6);
        sViewsWithIds.put(R.id.textDynamicState, 7);
        sViewsWithIds.put(R.id.textFans, 8);
        sViewsWithIds.put(R.id.textTbUserName, 9);
        sViewsWithIds.put(R.id.textUserName, 10);
        sViewsWithIds.put(R.id.textUserSchoolName, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
    }
    public final android.support.design.widget.AppBarLayout appbarlayout;
    public final android.widget.ImageView imageAttention;
    public final android.widget.ImageView imageSendMsg;
    public final android.widget.ImageView imageUserIcon;
    /**
     * Unlike the other views, this list comes from the com.jcodecraeer.xrecyclerview library
     * rather than from the Android widgets.
     */
    public final com.jcodecraeer.xrecyclerview.XRecyclerView recycleView;
    public final android.widget.TextView textAttention;
    public final android.widget.TextView textDynamicState;
    public final android.widget.TextView textFans;
    public final android.widget.TextView textTbUserName;
    public final android.widget.TextView textUserName;
    public final android.widget.TextView textUserSchoolName;
    public final android.support.v7.widget.Toolbar toolbar;
    /**
     * The root is kept in a private field only; callers use getRoot from the base class to reach
     * it.
     */
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityPersonalCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 13 is one slot for the root plus the twelve ids in the table. Too small a count
        // would leave no slot for the highest ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Drops the layout tag once the mapping has read it. A second bind on this view therefore
        // fails the tag check.
        this.mboundView0.setTag(null);
        this.appbarlayout = (android.support.design.widget.AppBarLayout) bindings[1];
        this.imageAttention = (android.widget.ImageView) bindings[2];
        this.imageSendMsg = (android.widget.ImageView) bindings[3];
        this.imageUserIcon = (android.widget.ImageView) bindings[4];
        this.recycleView = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[5];
        this.textAttention = (android.widget.TextView) bindings[6];
        this.textDynamicState = (android.widget.TextView) bindings[7];
        this.textFans = (android.widget.TextView) bindings[8];
        this.textTbUserName = (android.widget.TextView) bindings[9];
        this.textUserName = (android.widget.TextView) bindings[10];
        this.textUserSchoolName = (android.widget.TextView) bindings[11];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[12];
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Called last, after every field is assigned, so the requested rebind finds a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the only flag bit this binding uses, and the lock guards it together with
            // the reads and clears in the other methods.
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it in the calling
        // frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, which includes the initial -1L.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables, so nothing is
        // stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero observed fields, so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the entire pass: no view properties are bound from
            // expressions.
            mDirtyFlags = 0;
        }
    }

    public static ActivityPersonalCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonalCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaches it when attachToRoot is true,
        // and builds the binding.
        return DataBindingUtil.<ActivityPersonalCardBinding>inflate(inflater, R.layout.activity_personal_card, root, attachToRoot, bindingComponent);
    }

    public static ActivityPersonalCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonalCardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the detached view to bind, which validates it and
        // wraps it.
        return bind(inflater.inflate(R.layout.activity_personal_card, null, false), bindingComponent);
    }

    public static ActivityPersonalCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonalCardBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag, a tag from another layout or a tag already cleared by an earlier binding all
        // fail this check and throw.
        if (!"layout/activity_personal_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalCardBinding(bindingComponent, view);
    }
}
