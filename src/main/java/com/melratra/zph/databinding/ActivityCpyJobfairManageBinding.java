/*
 * Wraps the inflated jobfair-manage layout and gives callers typed, final references to its views,
 * with no data variables to bind. A static table maps each view id to a slot, and the constructor
 * fills a nine-slot array from the view tree in one pass, then casts each slot into a field. Every
 * inflate and bind helper ends in that constructor, and bind first checks the root's layout tag.
 * The dirty-flag field is guarded by the instance lock: invalidateAll sets it, hasPendingBindings
 * reads it, and executeBindings clears it.
 */
package com.melratra.zph.databinding;

import android.view.View;

import com.melratra.zph.R;

public class ActivityCpyJobfairManageBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the array the constructor receives. Slot 0 is kept
     * for the root, so these eight ids give the size of 9 passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_head_view, 1);
        sViewsWithIds.put(R.id.image_back, 2);
        sViewsWithIds.put(R.id.rf_select_view, 3);
        sViewsWithIds.put(R.id.rbtn_net_jobfair, 4);
        sViewsWithIds.put(R.id.rbtn_school_jobfair, 5);
        sViewsWithIds.put(R.id.image_search, 6);
        sViewsWithIds.put(R.id.tablayout_jobfair_manage, 7);
        sViewsWithIds.put(R.id.viewpager_jobfair_manage, 8);
    }
    // views
    public final android.widget.ImageView imageBack;
    public final android.widget.ImageView imageSearch;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RadioButton rbtnNetJobfair;
    public final android.widget.RadioButton rbtnSchoolJobfair;
    public final android.widget.RadioGroup rfSelectView;
    public final android.support.design.widget.TabLayout tablayoutJobfairManage;
    public final android.widget.RelativeLayout titleHeadView;
    public final com.common.widget.NoScrollViewPager viewpagerJobfairManage;

    public ActivityCpyJobfairManageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observable fields this binding watches; with zero,
        // onFieldChange is never called for a field.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imageBack = (android.widget.ImageView) bindings[2];
        this.imageSearch = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind matched on, so that setRootTag below can store this
        // binding on the root instead.
        this.mboundView0.setTag(null);
        this.rbtnNetJobfair = (android.widget.RadioButton) bindings[4];
        this.rbtnSchoolJobfair = (android.widget.RadioButton) bindings[5];
        this.rfSelectView = (android.widget.RadioGroup) bindings[3];
        this.tablayoutJobfairManage = (android.support.design.widget.TabLayout) bindings[7];
        this.titleHeadView = (android.widget.RelativeLayout) bindings[1];
        this.viewpagerJobfairManage = (com.common.widget.NoScrollViewPager) bindings[8];
        setRootTag(root);
        // This runs after super() and the field initializers, so it replaces the all-ones start
        // value of mDirtyFlags with 0x1 and schedules the first executeBindings pass.
        invalidateAll();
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
            // This is true from construction or any invalidateAll until executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the caller learns that this binding accepts no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags under the same lock that invalidateAll uses means a concurrent
            // invalidate is not lost halfway.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static ActivityCpyJobfairManageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCpyJobfairManageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id and attaches the view to
        // root only when attachToRoot is true.
        return (ActivityCpyJobfairManageBinding)android.databinding.DataBindingUtil.<ActivityCpyJobfairManageBinding>inflate(inflater, R.layout.activity_cpy_jobfair_manage, root, attachToRoot, bindingComponent);
    }
    public static ActivityCpyJobfairManageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCpyJobfairManageBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.activity_cpy_jobfair_manage, null, false), bindingComponent);
    }
    public static ActivityCpyJobfairManageBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCpyJobfairManageBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal lets a view with a null tag fail the check rather than
        // throw a NullPointerException. A view inflated from any other layout carries a different
        // tag and is rejected as well.
        if (!"layout/activity_cpy_jobfair_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCpyJobfairManageBinding(bindingComponent, view);
    }
}
