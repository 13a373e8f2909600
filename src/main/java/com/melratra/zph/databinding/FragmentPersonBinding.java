/*
 * Gives typed access to the views of the fragment_person layout, so callers never search the view
 * tree themselves. A static table maps twelve view ids to slots 1 to 12 of the array that
 * mapBindings fills, and the constructor casts each slot to its field, with slot 0 holding the
 * root LinearLayout. The inflate overloads that take no parent go through bind, which checks the
 * root's tag before calling the constructor; the others hand the layout id to DataBindingUtil. No
 * variables are bound, so the dirty-flag cycle of invalidateAll, hasPendingBindings and
 * executeBindings only sets and clears one bit and never writes to the views.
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
import android.widget.TextView;

import com.melratra.zph.R;

public class FragmentPersonBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry maps a view id to its index in the bindings array. That index must match the cast
     * in the constructor and stay below the count of 13 given to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.setting, 1);
        sViewsWithIds.put(R.id.userHead, 2);
        sViewsWithIds.put(R.id.userName, 3);
        sViewsWithIds.put(R.id.area, 4);
        sViewsWithIds.put(R.id.text_login_register, 5);
        sViewsWithIds.put(R.id.myResume, 6);
        sViewsWithIds.put(R.id.myRecord, 7);
        sViewsWithIds.put(R.id.myNews, 8);
        sViewsWithIds.put(R.id.unread_msg_number, 9);
        sViewsWithIds.put(R.id.myInterview, 10);
        sViewsWithIds.put(R.id.myCollection, 11);
        sViewsWithIds.put(R.id.my_dynamic_list, 12);
    }
    /**
     * Starts at -1, with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll narrows the flags to bit 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView area;
    /**
     * The root has no entry in sViewsWithIds, so it is reached only through slot 0 and kept
     * private.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView myCollection;
    @NonNull
    public final TextView myDynamicList;
    @NonNull
    public final TextView myInterview;
    @NonNull
    public final TextView myNews;
    @NonNull
    public final TextView myRecord;
    @NonNull
    public final TextView myResume;
    @NonNull
    public final ImageView setting;
    @NonNull
    public final TextView textLoginRegister;
    @NonNull
    public final TextView unreadMsgNumber;
    @NonNull
    public final ImageView userHead;
    @NonNull
    public final TextView userName;

    public FragmentPersonBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 is the twelve id slots plus slot 0 for the root. Adding an entry to the table without
        // raising this count would index past the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.area = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag string that bind checks. Calling bind again on this same root
        // therefore throws, and setRootTag below records this binding on the root instead.
        this.mboundView0.setTag(null);
        this.myCollection = (TextView) bindings[11];
        this.myDynamicList = (TextView) bindings[12];
        this.myInterview = (TextView) bindings[10];
        this.myNews = (TextView) bindings[8];
        this.myRecord = (TextView) bindings[7];
        this.myResume = (TextView) bindings[6];
        this.setting = (ImageView) bindings[1];
        this.textLoginRegister = (TextView) bindings[5];
        this.unreadMsgNumber = (TextView) bindings[9];
        this.userHead = (ImageView) bindings[2];
        this.userName = (TextView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first executeBindings pass runs
        // without any caller input.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because this binding has no variables whose changes need
                // separate tracking.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so the scheduling call never holds this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. This returns false only after executeBindings
            // has reset the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable ids are handled here, so every call ignores its argument and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock as invalidateAll. Resetting them is the
        // whole effect, since nothing is written to the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The result's type comes from the layout id. When attachToRoot is true, the inflated view
        // is added to root.
        return (FragmentPersonBinding)DataBindingUtil.<FragmentPersonBinding>inflate(inflater, R.layout.fragment_person, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied
        // before bind checks the tag.
        return bind(inflater.inflate(R.layout.fragment_person, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the untouched root of fragment_person carries this tag. A different view, or one
        // already bound whose tag the constructor cleared to null, raises a RuntimeException that
        // shows the tag it found.
        if (!"layout/fragment_person_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPersonBinding(bindingComponent, view);
    }

}
