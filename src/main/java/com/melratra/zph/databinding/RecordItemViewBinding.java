/*
 * Exposes the seven id-bearing views of record_item_view (six text views and the ico image view)
 * along with the root LinearLayout. Both inflate routes and bind reach the constructor, which
 * finds all the views in a single walk of the tree, tags the root and queues a rebind. As the
 * layout declares no variables, the rebind only clears the dirty flag, leaving every displayed
 * value to the caller.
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

/** Binds record_item_view: the views its callers use, found by id. */
public class RecordItemViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow the put order, from area at 1 to time at 7, with the root at 0, so the bindings
     * array has 8 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.area, 1);
        sViewsWithIds.put(R.id.education, 2);
        sViewsWithIds.put(R.id.enterpriseName, 3);
        sViewsWithIds.put(R.id.ico, 4);
        sViewsWithIds.put(R.id.post, 5);
        sViewsWithIds.put(R.id.salary, 6);
        sViewsWithIds.put(R.id.time, 7);
    }
    public final android.widget.TextView area;
    public final android.widget.TextView education;
    public final android.widget.TextView enterpriseName;
    public final android.widget.ImageView ico;
    public final android.widget.TextView post;
    public final android.widget.TextView salary;
    public final android.widget.TextView time;
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1L sets every bit, and the constructor's invalidateAll lowers the flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    public RecordItemViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // For example, the view with id ico is returned in bindings[4] and cast to ImageView,
        // while the other six id slots are cast to TextView. A class change under any of these ids
        // therefore throws ClassCastException during construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's marker tag, so passing this root to the static bind again throws.
        this.mboundView0.setTag(null);
        this.area = (android.widget.TextView) bindings[1];
        this.education = (android.widget.TextView) bindings[2];
        this.enterpriseName = (android.widget.TextView) bindings[3];
        this.ico = (android.widget.ImageView) bindings[4];
        this.post = (android.widget.TextView) bindings[5];
        this.salary = (android.widget.TextView) bindings[6];
        this.time = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock is shared with hasPendingBindings and executeBindings, so all three see one
            // value of the flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables declared, every id is refused.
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

    public static RecordItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecordItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passes root to the inflater so its layout params apply even when attachToRoot is false.
        return DataBindingUtil.<RecordItemViewBinding>inflate(inflater, R.layout.record_item_view, root, attachToRoot, bindingComponent);
    }

    public static RecordItemViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RecordItemViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout params are not resolved, and bind then
        // validates the tag.
        return bind(inflater.inflate(R.layout.record_item_view, null, false), bindingComponent);
    }

    public static RecordItemViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RecordItemViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException showing the tag found when the view is from another layout
        // or has already been bound.
        if (!"layout/record_item_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordItemViewBinding(bindingComponent, view);
    }
}
