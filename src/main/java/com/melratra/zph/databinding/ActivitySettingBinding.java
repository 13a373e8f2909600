/*
 * Gives callers typed access to the views of activity_setting: the title bar, the cacheSize text
 * and six other text views. All factories route into the constructor, which resolves the views in
 * one mapBindings pass and casts each into its field. The layout has no variables, so after
 * construction the only state is a dirty flag that rebinding sets and clears.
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

/** Binds activity_setting: the views its callers use, found by id. */
public class ActivitySettingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 of the mapped array is the root, so the eight ids use slots 1 through 8. For example,
     * cacheSize is slot 3 and updataApp is slot 8, matching the casts in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.aboutUs, 1);
        sViewsWithIds.put(R.id.accountSettings, 2);
        sViewsWithIds.put(R.id.cacheSize, 3);
        sViewsWithIds.put(R.id.clearCache, 4);
        sViewsWithIds.put(R.id.exitAccount, 5);
        sViewsWithIds.put(R.id.feedback, 6);
        sViewsWithIds.put(R.id.titleBar, 7);
        sViewsWithIds.put(R.id.updataApp, 8);
    }
    public final android.widget.TextView aboutUs;
    public final android.widget.TextView accountSettings;
    public final android.widget.TextView cacheSize;
    public final android.widget.TextView clearCache;
    public final android.widget.TextView exitAccount;
    public final android.widget.TextView feedback;
    public final com.melratra.zph.widget.title.TitleBar titleBar;
    public final android.widget.TextView updataApp;
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 means every bit is set, so a fresh binding is pending; the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array size of 9 counts the eight ids plus the root. If a layout view's type differs
        // from its field's type, the cast throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is dropped, so binding this root a second time fails the tag
        // check.
        this.mboundView0.setTag(null);
        this.aboutUs = (android.widget.TextView) bindings[1];
        this.accountSettings = (android.widget.TextView) bindings[2];
        this.cacheSize = (android.widget.TextView) bindings[3];
        this.clearCache = (android.widget.TextView) bindings[4];
        this.exitAccount = (android.widget.TextView) bindings[5];
        this.feedback = (android.widget.TextView) bindings[6];
        this.titleBar = (com.melratra.zph.widget.title.TitleBar) bindings[7];
        this.updataApp = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // Schedules a rebind whose executeBindings clears the flag and sets nothing on the views.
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
        // Reads the flag under the lock that invalidateAll and executeBindings hold when writing
        // it.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // A non-null parent gives the root layout params even when attachToRoot is false.
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout_ attributes produce no layout params
        // before bind runs.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }

    public static ActivitySettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's root tag, including one whose tag an earlier bind cleared,
        // throws RuntimeException.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
}
