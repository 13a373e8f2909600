/*
 * Binds the views of the activity_cpy_corporate_setting layout to typed fields. A static table
 * gives each view id a slot, and the constructor has mapBindings fill a 14-slot array in one walk
 * of the tree, then casts each slot into its field. The layout has no variables or observed
 * fields, so its only state is a dirty-flag word that invalidateAll sets and executeBindings
 * clears. Instances come from the inflate overloads or from bind, which checks the root tag first.
 */
package com.melratra.zph.databinding;

import com.melratra.zph.R;

public class ActivityCpyCorporateSettingBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root and is kept out of this table; the ids here take slots 1 to 13.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.view_cpy_update_phone, 2);
        sViewsWithIds.put(R.id.image_right_arrows, 3);
        sViewsWithIds.put(R.id.view_cpy_update_pwd, 4);
        sViewsWithIds.put(R.id.image_right_arrows1, 5);
        sViewsWithIds.put(R.id.view_cpy_clean_cache, 6);
        sViewsWithIds.put(R.id.text_cpy_clean_cache, 7);
        sViewsWithIds.put(R.id.view_cpy_feedback, 8);
        sViewsWithIds.put(R.id.view_cpy_about_me, 9);
        sViewsWithIds.put(R.id.view_cpy_update_app, 10);
        sViewsWithIds.put(R.id.text_cpy_update_app, 11);
        // Takes slot 12, which matches the bindings[12] cast to imageRightArrows11 in the
        // constructor; slot numbers and constructor indices must change together.
        sViewsWithIds.put(R.id.image_right_arrows11, 12);
        // exitAccount has the highest slot, 13, so the constructor asks mapBindings for 14 slots.
        sViewsWithIds.put(R.id.exitAccount, 13);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.Button exitAccount;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageRightArrows;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageRightArrows1;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageRightArrows11;
    /**
     * The root LinearLayout from slot 0, reached by callers through getRoot().
     */
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView textCpyCleanCache;
    @android.support.annotation.NonNull
    public final android.widget.TextView textCpyUpdateApp;
    @android.support.annotation.NonNull
    public final com.melratra.zph.widget.title.TitleBar titleBar;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout viewCpyAboutMe;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout viewCpyCleanCache;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout viewCpyFeedback;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout viewCpyUpdateApp;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout viewCpyUpdatePhone;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout viewCpyUpdatePwd;

    /**
     * Every field is final and set here from the slot array. If the layout's view at a slot has
     * another type, the cast throws ClassCastException.
     */
    public ActivityCpyCorporateSettingBinding(android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // The count of 14 covers the root at slot 0 and the 13 mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.exitAccount = (android.widget.Button) bindings[13];
        this.imageRightArrows = (android.widget.ImageView) bindings[3];
        this.imageRightArrows1 = (android.widget.ImageView) bindings[5];
        this.imageRightArrows11 = (android.widget.ImageView) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag means a second bind on the same view finds null and
        // throws.
        this.mboundView0.setTag(null);
        this.textCpyCleanCache = (android.widget.TextView) bindings[7];
        this.textCpyUpdateApp = (android.widget.TextView) bindings[11];
        this.titleBar = (com.melratra.zph.widget.title.TitleBar) bindings[1];
        this.viewCpyAboutMe = (android.widget.RelativeLayout) bindings[9];
        this.viewCpyCleanCache = (android.widget.RelativeLayout) bindings[6];
        this.viewCpyFeedback = (android.widget.RelativeLayout) bindings[8];
        this.viewCpyUpdateApp = (android.widget.RelativeLayout) bindings[10];
        this.viewCpyUpdatePhone = (android.widget.RelativeLayout) bindings[2];
        this.viewCpyUpdatePwd = (android.widget.RelativeLayout) bindings[4];
        // Records this binding on the root view so the library can find it again for that view.
        setRootTag(root);
        // Sets the flags to 0x1, replacing the all-ones initial value, and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as executeBindings, so a set here and a reset there cannot
        // interleave.
        synchronized (this) {
                    mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id, because this layout takes no variables.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * There is nothing to bind: the pass only takes and resets the flags under the same lock
     * invalidateAll uses.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityCpyCorporateSettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCpyCorporateSettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCpyCorporateSettingBinding>inflate(inflater, com.melratra.zph.R.layout.activity_cpy_corporate_setting, root, attachToRoot, bindingComponent);
    }
    public static ActivityCpyCorporateSettingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCpyCorporateSettingBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the result through bind.
        return bind(inflater.inflate(com.melratra.zph.R.layout.activity_cpy_corporate_setting, null, false), bindingComponent);
    }
    public static ActivityCpyCorporateSettingBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCpyCorporateSettingBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Example: a root inflated from activity_cpy_corporate_info carries that layout's tag and
        // is rejected here, with the tag shown in the message.
        if (!"layout/activity_cpy_corporate_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCpyCorporateSettingBinding(bindingComponent, view);
    }
}
