/*
 * Exposes two ImageViews, a TabLayout and a ViewPager under a root LinearLayout, each assigned
 * once in the constructor from the slot sViewsWithIds gives its id. The class binds no data, so
 * its rebind cycle only toggles mDirtyFlags between 1 after invalidateAll and 0 after
 * executeBindings. All static factory paths end in DataBindingUtil.inflate or in bind, which
 * accepts a root only if its tag names this layout.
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

/** Binds activity_cpy_social_circle_fragment_view: the views its callers use, found by id. */
public class ActivityCpySocialCircleFragmentViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four ids occupy slots 1 to 4; the root sits at 0, which is why mapBindings is asked for 5
     * entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageFiltrate, 1);
        sViewsWithIds.put(R.id.imagePublish, 2);
        sViewsWithIds.put(R.id.tablayoutSocialCircle, 3);
        sViewsWithIds.put(R.id.viewpagerSocialCircle, 4);
    }
    public final android.widget.ImageView imageFiltrate;
    public final android.widget.ImageView imagePublish;
    public final android.support.design.widget.TabLayout tablayoutSocialCircle;
    public final android.support.v4.view.ViewPager viewpagerSocialCircle;
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 flags all bits dirty until invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityCpySocialCircleFragmentViewBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 observable fields, so onFieldChange has nothing to receive.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageFiltrate = (android.widget.ImageView) bindings[1];
        this.imagePublish = (android.widget.ImageView) bindings[2];
        this.tablayoutSocialCircle = (android.support.design.widget.TabLayout) bindings[3];
        this.viewpagerSocialCircle = (android.support.v4.view.ViewPager) bindings[4];
        // Records this binding on the root, then invalidateAll asks for the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read inside the lock so it sees the writes made by invalidateAll and
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag and leaves imageFiltrate, imagePublish, tablayoutSocialCircle and
            // viewpagerSocialCircle untouched.
            mDirtyFlags = 0;
        }
    }

    public static ActivityCpySocialCircleFragmentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCpySocialCircleFragmentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // root supplies layout parameters; attachToRoot decides whether the new view is also added
        // to it.
        return DataBindingUtil.<ActivityCpySocialCircleFragmentViewBinding>inflate(inflater, R.layout.activity_cpy_social_circle_fragment_view, root, attachToRoot, bindingComponent);
    }

    public static ActivityCpySocialCircleFragmentViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCpySocialCircleFragmentViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, so only bind's tag check stands between it and the
        // constructor.
        return bind(inflater.inflate(R.layout.activity_cpy_social_circle_fragment_view, null, false), bindingComponent);
    }

    public static ActivityCpySocialCircleFragmentViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCpySocialCircleFragmentViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with a mismatched or null tag throws here, and the message shows that tag.
        if (!"layout/activity_cpy_social_circle_fragment_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCpySocialCircleFragmentViewBinding(bindingComponent, view);
    }
}
