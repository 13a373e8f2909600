/*
 * Binds the views of activity_position_other_info to typed fields: a TitleBar, three EditText
 * inputs and a save Button under a LinearLayout root. The constructor turns the id table into a
 * six-slot array with mapBindings and casts each slot to its field, and callers then read or write
 * the inputs directly through those fields. No layout variables exist, so setVariable and
 * onFieldChange always return false and a binding pass only resets the dirty flag. The static
 * factories either inflate the layout or wrap an existing root after checking its layout tag.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.melratra.zph.R;
import com.melratra.zph.widget.title.TitleBar;

public class ActivityPositionOtherInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.text_position_info1, 2);
        sViewsWithIds.put(R.id.text_position_info2, 3);
        sViewsWithIds.put(R.id.text_position_info3, 4);
        sViewsWithIds.put(R.id.btn_save, 5);
    }
    // views
    @NonNull
    public final Button btnSave;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText textPositionInfo1;
    @NonNull
    public final EditText textPositionInfo2;
    @NonNull
    public final EditText textPositionInfo3;
    @NonNull
    public final TitleBar titleBar;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityPositionOtherInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills slots 0 to 5. Each cast below throws ClassCastException if the view at that slot
        // changes type in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnSave = (Button) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPositionInfo1 = (EditText) bindings[2];
        this.textPositionInfo2 = (EditText) bindings[3];
        this.textPositionInfo3 = (EditText) bindings[4];
        this.titleBar = (TitleBar) bindings[1];
        setRootTag(root);
        // Sets the flag and schedules the first pass, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is refused, so the value is ignored and false is returned.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public static ActivityPositionOtherInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPositionOtherInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPositionOtherInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_position_other_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPositionOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPositionOtherInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so layout params from a parent are not
        // applied. bind then checks the tag.
        return bind(inflater.inflate(R.layout.activity_position_other_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPositionOtherInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPositionOtherInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root and reports the tag it found; a null
        // tag prints as null.
        if (!"layout/activity_position_other_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPositionOtherInfoBinding(bindingComponent, view);
    }
}
