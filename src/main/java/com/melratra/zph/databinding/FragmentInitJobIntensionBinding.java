/*
 * Gives typed access to the views of the fragment_init_job_intension layout and connects them to
 * the data binding runtime. Callers get an instance from inflate or bind. Both paths check or set
 * up the root and then run the constructor. The constructor maps the tree once into an eight-slot
 * array and stores each view in a final field. No variables or observable fields are involved, so
 * the rest of the class only keeps a pending-rebind flag that invalidateAll raises and
 * executeBindings clears.
 */
package com.melratra.zph.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melratra.zph.R;

public class FragmentInitJobIntensionBinding extends ViewDataBinding {

    /**
     * Null tells mapBindings there are no included layouts to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each view id a slot in the array built by mapBindings. Slot 0 belongs to the root,
     * and 1 to 7 go to these views, giving the size 8 used in the constructor. Editing a slot
     * requires the same edit to the matching bindings index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.inputGroup, 2);
        sViewsWithIds.put(R.id.jobName, 3);
        sViewsWithIds.put(R.id.workProperty, 4);
        sViewsWithIds.put(R.id.workAddress, 5);
        sViewsWithIds.put(R.id.salary, 6);
        sViewsWithIds.put(R.id.next, 7);
    }
    // views
    @NonNull
    public final com.melratra.zph.ui.person.resume.DataInputGroupView inputGroup;
    @NonNull
    public final com.melratra.zph.ui.person.resume.DataInputLineView jobName;
    /**
     * The root LinearLayout is reached at slot 0 through its layout tag rather than an id, so it
     * stays private.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.Button next;
    @NonNull
    public final com.melratra.zph.ui.person.resume.DataInputLineView salary;
    @NonNull
    public final com.melratra.zph.widget.title.TitleBar titleBar;
    @NonNull
    public final com.melratra.zph.ui.person.resume.DataInputLineView workAddress;
    @NonNull
    public final com.melratra.zph.ui.person.resume.DataInputLineView workProperty;
    // runtime
    private       long       mDirtyFlags = -1L;

    public FragmentInitJobIntensionBinding(
            @NonNull android.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Zero observable fields means no listeners are registered, so onFieldChange is never
        // asked to act.
        super(bindingComponent, root, 0);
        // For example, R.id.salary maps to 6, so the salary view is found in bindings[6] and cast
        // into salary below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.inputGroup = (com.melratra.zph.ui.person.resume.DataInputGroupView) bindings[2];
        this.jobName = (com.melratra.zph.ui.person.resume.DataInputLineView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag that bind verified, so calling bind again on this root throws.
        this.mboundView0.setTag(null);
        this.next = (android.widget.Button) bindings[7];
        this.salary = (com.melratra.zph.ui.person.resume.DataInputLineView) bindings[6];
        this.titleBar = (com.melratra.zph.widget.title.TitleBar) bindings[1];
        this.workAddress = (com.melratra.zph.ui.person.resume.DataInputLineView) bindings[5];
        this.workProperty = (com.melratra.zph.ui.person.resume.DataInputLineView) bindings[4];
        // Links this binding to the root view for later lookup through the runtime.
        setRootTag(root);
        // Raises the dirty flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because no variables exist to be tracked separately.
                mDirtyFlags = 0x1L;
        }
        // Defers the work to executeBindings instead of doing it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true right after construction, because of the -1L start value, and again
            // after each invalidateAll until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id is refused.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no rebind is requested.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock invalidateAll also takes, so an invalidation
        // arriving later stays pending. With no expressions to evaluate, nothing else happens.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentInitJobIntensionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInitJobIntensionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root as asked and creates the binding from the
        // layout id. The cast depends on that id resolving to this class.
        return (FragmentInitJobIntensionBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_init_job_intension, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentInitJobIntensionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInitJobIntensionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag is checked.
        return bind(inflater.inflate(R.layout.fragment_init_job_intension, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentInitJobIntensionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInitJobIntensionBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A fresh root of this layout has exactly this tag. Other views, or a root already bound,
        // raise an exception naming the tag found.
        if (!"layout/fragment_init_job_intension_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInitJobIntensionBinding(bindingComponent, view);
    }
}
