/*
 * Binds the views of one net jobfair hall list row: a job-name line, a user icon with name,
 * sex-age and work-experience text, and a video-call button. The row's view ids fill slots 1 to 9
 * of a ten-slot array, and the row root fills slot 0. Each final field is cast from its slot in
 * the constructor. Rows come from the inflate helpers or from bind on an existing view, and bind
 * checks that view's tag. Nothing is bound from data, and the only mutable state is a dirty flag
 * read and written under the instance lock.
 */
package com.melratra.zph.databinding;

import android.view.View;

import com.melratra.zph.R;

public class ActivityCpyNetJobfairHallItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers follow the order the ids are listed in. For example, R.id.callVideo maps to
     * 9 and R.id.view_net_jobfair_hall maps to 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_net_jobfair_hall, 1);
        sViewsWithIds.put(R.id.text_job_name_tag, 2);
        sViewsWithIds.put(R.id.text_job_name, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.image_user_icon, 5);
        sViewsWithIds.put(R.id.text_user_name, 6);
        sViewsWithIds.put(R.id.text_user_sex_age_info, 7);
        sViewsWithIds.put(R.id.text_user_work_experience, 8);
        sViewsWithIds.put(R.id.callVideo, 9);
    }
    // views
    public final android.widget.TextView callVideo;
    public final android.widget.ImageView imageUserIcon;
    /**
     * Slot 0 is the row root. It is private because no id entry names it, and callers reach it
     * through the binding's root view.
     */
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView textJobName;
    public final android.widget.TextView textJobNameTag;
    public final android.widget.TextView textUserName;
    public final android.widget.TextView textUserSexAgeInfo;
    public final android.widget.TextView textUserWorkExperience;
    public final android.view.View viewLine;
    public final android.widget.RelativeLayout viewNetJobfairHall;

    public ActivityCpyNetJobfairHallItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine ids plus the root give the array length of 10. Asking for fewer slots would leave
        // no room for callVideo at index 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.callVideo = (android.widget.TextView) bindings[9];
        this.imageUserIcon = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removing the root's layout tag here means a later bind call on the same view fails the
        // tag test.
        this.mboundView0.setTag(null);
        this.textJobName = (android.widget.TextView) bindings[3];
        this.textJobNameTag = (android.widget.TextView) bindings[2];
        this.textUserName = (android.widget.TextView) bindings[6];
        this.textUserSexAgeInfo = (android.widget.TextView) bindings[7];
        this.textUserWorkExperience = (android.widget.TextView) bindings[8];
        this.viewLine = (android.view.View) bindings[4];
        this.viewNetJobfairHall = (android.widget.RelativeLayout) bindings[1];
        setRootTag(root);
        // The constructor ends by marking the binding dirty, moving mDirtyFlags from all ones to
        // 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0, per the mapping below, is the only bit this class ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The row exposes views only; calling setVariable with any id yields false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, the library has no field whose change could reach this
        // method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one synchronized step keeps the read and the reset
            // from interleaving with invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static ActivityCpyNetJobfairHallItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCpyNetJobfairHallItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // This overload lets the caller supply the binding component, which the other inflate
        // overloads fill with the default.
        return (ActivityCpyNetJobfairHallItemBinding)android.databinding.DataBindingUtil.<ActivityCpyNetJobfairHallItemBinding>inflate(inflater, R.layout.activity_cpy_net_jobfair_hall_item, root, attachToRoot, bindingComponent);
    }
    public static ActivityCpyNetJobfairHallItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCpyNetJobfairHallItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The row is inflated detached from any parent, which suits callers that add it to a
        // container themselves.
        return bind(inflater.inflate(R.layout.activity_cpy_net_jobfair_hall_item, null, false), bindingComponent);
    }
    public static ActivityCpyNetJobfairHallItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCpyNetJobfairHallItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // If the tag does not match, for instance because the row was inflated from a different
        // layout, this throws instead of casting the wrong views.
        if (!"layout/activity_cpy_net_jobfair_hall_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCpyNetJobfairHallItemBinding(bindingComponent, view);
    }
}
