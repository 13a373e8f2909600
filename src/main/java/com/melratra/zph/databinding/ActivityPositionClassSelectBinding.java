/*
 * Binds the views of activity_position_class_select to typed fields: a TitleBar, three ListViews
 * and two layout views under a RelativeLayout root. The constructor fills a seven-slot array from
 * the id table through mapBindings and casts each slot into its field. Because the layout declares
 * no variables, setVariable rejects every id and executeBindings only clears the dirty flag that
 * invalidateAll sets. The inflate overloads either delegate to DataBindingUtil.inflate or inflate
 * detached and pass the root to bind, which checks its layout tag.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.melratra.zph.R;
import com.melratra.zph.widget.title.TitleBar;

public class ActivityPositionClassSelectBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.listview1, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.view_1, 4);
        sViewsWithIds.put(R.id.listview2, 5);
        sViewsWithIds.put(R.id.listview3, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ListView listview1;
    @NonNull
    public final ListView listview2;
    @NonNull
    public final ListView listview3;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final LinearLayout view;
    /**
     * Typed as plain View and filled from slot 4 (R.id.view_1), so calls specific to a widget type
     * need a cast first.
     */
    @NonNull
    public final View view1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityPositionClassSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array holds slots 0 to 6, so every index in sViewsWithIds must stay below this count
        // of 7. The casts that follow must match each view's type in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.listview1 = (ListView) bindings[2];
        this.listview2 = (ListView) bindings[5];
        this.listview3 = (ListView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root once mapping has read the tree.
        this.mboundView0.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.view = (LinearLayout) bindings[3];
        this.view1 = (View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                // Marks one pending pass, then asks the base class to schedule executeBindings,
                // which resets the flag to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public static ActivityPositionClassSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPositionClassSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil builds this class for this layout id.
        return (ActivityPositionClassSelectBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_position_class_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPositionClassSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPositionClassSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_position_class_select, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPositionClassSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPositionClassSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_position_class_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPositionClassSelectBinding(bindingComponent, view);
    }
}
