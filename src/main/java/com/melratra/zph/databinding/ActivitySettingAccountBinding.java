/*
 * Exposes the views of the activity_setting_account layout as typed fields: a title bar and four
 * text rows. One pass of mapBindings over the root fills a six-slot array, which the constructor
 * casts into fields. Nothing is bound from data: setVariable refuses every id, and executeBindings
 * only clears the single dirty bit. Callers get instances through inflate or bind, and bind
 * verifies the root's layout tag.
 */
package com.melratra.zph.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melratra.zph.R;
import com.melratra.zph.widget.title.TitleBar;

public class ActivitySettingAccountBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot number for each id; the root owns slot 0, so the five views fill slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.bindPhone, 2);
        sViewsWithIds.put(R.id.bindMailbox, 3);
        sViewsWithIds.put(R.id.modifyPassword, 4);
        sViewsWithIds.put(R.id.bindSocialAccount, 5);
    }

    public final TextView bindMailbox;
    public final TextView bindPhone;
    public final TextView bindSocialAccount;
    private final LinearLayout mboundView0;
    public final TextView modifyPassword;
    public final TitleBar titleBar;
    /**
     * -1 sets all bits, so the binding is pending from creation until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    public ActivitySettingAccountBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // 6 covers the root plus the five registered ids.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bindMailbox = (TextView) bindings[3];
        this.bindPhone = (TextView) bindings[2];
        this.bindSocialAccount = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // bindings[0] is the root. Its layout tag is cleared once mapping is done, and setRootTag
        // below records this binding on the root so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        this.modifyPassword = (TextView) bindings[4];
        this.titleBar = (TitleBar) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag this layout has, and it stands for the whole layout.
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings instead of running it now.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // The layout declares no variables, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Taken and zeroed together under the lock, so a concurrent invalidateAll is not lost
            // between the two steps.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivitySettingAccountBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return ActivitySettingAccountBinding.inflate(inflater, root, attachToRoot, DataBindingUtil
                .getDefaultComponent());
    }

    public static ActivitySettingAccountBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot,
                                                        final DataBindingComponent bindingComponent) {
        // DataBindingUtil handles the parent and the attach flag, and returns the binding for the
        // inflated root.
        return DataBindingUtil.<ActivitySettingAccountBinding>inflate(inflater, R.layout.activity_setting_account,
                root, attachToRoot, bindingComponent);
    }

    public static ActivitySettingAccountBinding inflate(final LayoutInflater inflater) {
        return ActivitySettingAccountBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingAccountBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        return ActivitySettingAccountBinding.bind(inflater.inflate(R.layout.activity_setting_account, null, false),
                bindingComponent);
    }

    public static ActivitySettingAccountBinding bind(final View view) {
        return ActivitySettingAccountBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingAccountBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // A view inflated from another layout lacks this tag and is rejected with a
        // RuntimeException.
        if (!"layout/activity_setting_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingAccountBinding(bindingComponent, view);
    }

}
