/*
 * Holds typed references to the ten identified views of activity_talent_discover_item: an
 * ImageView and nine TextViews. The static inflate and bind methods create the binding through the
 * constructor, which walks the tree once with mapBindings and casts each slot into its field. The
 * layout declares no variables, so rebinding only resets a dirty flag, and callers fill the views
 * themselves through the public fields.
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

/** Binds activity_talent_discover_item: the views its callers use, found by id. */
public class ActivityTalentDiscoverItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each id a slot after the root's slot 0, so the ten ids run from 1 to 10; for
     * example, textWorkExperience at 10 is the array's last slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageUserIcon, 1);
        sViewsWithIds.put(R.id.textExpectedSalary, 2);
        sViewsWithIds.put(R.id.textJobAddress, 3);
        sViewsWithIds.put(R.id.textJobName, 4);
        sViewsWithIds.put(R.id.textMajorName, 5);
        sViewsWithIds.put(R.id.textReleaseTime, 6);
        sViewsWithIds.put(R.id.textSchoolName, 7);
        sViewsWithIds.put(R.id.textSchoolType, 8);
        sViewsWithIds.put(R.id.textUserName, 9);
        sViewsWithIds.put(R.id.textWorkExperience, 10);
    }
    public final android.widget.ImageView imageUserIcon;
    public final android.widget.TextView textExpectedSalary;
    public final android.widget.TextView textJobAddress;
    public final android.widget.TextView textJobName;
    public final android.widget.TextView textMajorName;
    public final android.widget.TextView textReleaseTime;
    public final android.widget.TextView textSchoolName;
    public final android.widget.TextView textSchoolType;
    public final android.widget.TextView textUserName;
    public final android.widget.TextView textWorkExperience;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set, so the binding is pending until executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityTalentDiscoverItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has 11 slots: ten ids plus the root. Any layout view whose type does not match
        // its field's cast throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the root's tag is cleared, bind called again on this view throws instead of
        // creating a second binding.
        this.mboundView0.setTag(null);
        this.imageUserIcon = (android.widget.ImageView) bindings[1];
        this.textExpectedSalary = (android.widget.TextView) bindings[2];
        this.textJobAddress = (android.widget.TextView) bindings[3];
        this.textJobName = (android.widget.TextView) bindings[4];
        this.textMajorName = (android.widget.TextView) bindings[5];
        this.textReleaseTime = (android.widget.TextView) bindings[6];
        this.textSchoolName = (android.widget.TextView) bindings[7];
        this.textSchoolType = (android.widget.TextView) bindings[8];
        this.textUserName = (android.widget.TextView) bindings[9];
        this.textWorkExperience = (android.widget.TextView) bindings[10];
        setRootTag(root);
        // Sets the flag to 0x1 and schedules executeBindings, which has no values to copy into the
        // views.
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
        // The lock matches the one held when the flag is written.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag only; the views keep whatever callers have written to them.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static ActivityTalentDiscoverItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTalentDiscoverItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The parent lets the inflater build layout params for the root even when it is not
        // attached.
        return DataBindingUtil.<ActivityTalentDiscoverItemBinding>inflate(inflater, R.layout.activity_talent_discover_item, root, attachToRoot, bindingComponent);
    }

    public static ActivityTalentDiscoverItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTalentDiscoverItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout_ attributes do not become layout params before the
        // tag check in bind.
        return bind(inflater.inflate(R.layout.activity_talent_discover_item, null, false), bindingComponent);
    }

    public static ActivityTalentDiscoverItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTalentDiscoverItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Anything other than this layout's root tag throws RuntimeException, and a null view
        // throws NullPointerException from getTag.
        if (!"layout/activity_talent_discover_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTalentDiscoverItemBinding(bindingComponent, view);
    }
}
