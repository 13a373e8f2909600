/*
 * Gives typed access to the views of the fragment_init_work_experience layout and connects them to
 * the data binding runtime. This layout has a complete button and a plain TextView alongside the
 * input rows. inflate and bind both end in the constructor. The constructor turns one mapBindings
 * pass into a nine-slot array and then into final fields. Since the layout binds no variables,
 * invalidateAll, hasPendingBindings and executeBindings only manage one flag that says a rebind is
 * pending.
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

public class FragmentInitWorkExperienceBinding extends ViewDataBinding {

    /**
     * Null tells mapBindings there are no included layouts, so no slots are reserved for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places each view id in a slot of the mapBindings array. Slot 0 is the root and 1 to 8 are
     * these views, so the constructor asks for 9 slots. The indexes in the constructor have to
     * match these numbers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.inputGroup, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.corporateName, 4);
        sViewsWithIds.put(R.id.jobName, 5);
        sViewsWithIds.put(R.id.operatingDuty, 6);
        sViewsWithIds.put(R.id.content, 7);
        // 8 is the last slot, one below the array size of 9.
        sViewsWithIds.put(R.id.complete, 8);
    }
    // views
    @NonNull
    public final android.widget.Button complete;
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final com.melratra.zph.ui.person.resume.DataInputLineView corporateName;
    @NonNull
    public final com.melratra.zph.ui.person.resume.DataInputGroupView inputGroup;
    @NonNull
    public final com.melratra.zph.ui.person.resume.DataInputLineView jobName;
    /**
     * The root LinearLayout comes from slot 0 via its layout tag rather than an id, and is not
     * exposed.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.melratra.zph.ui.person.resume.DataInputLineView operatingDuty;
    @NonNull
    public final com.melratra.zph.ui.person.resume.DataInputLineView time;
    @NonNull
    public final com.melratra.zph.widget.title.TitleBar titleBar;
    // runtime
    private       long       mDirtyFlags = -1L;

    public FragmentInitWorkExperienceBinding(
            @NonNull android.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Passing 0 observable fields keeps the base class from registering any listeners, so
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0);
        // For example, R.id.content maps to 7, so bindings[7] holds that view and is cast to
        // TextView for the content field.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.complete = (android.widget.Button) bindings[8];
        this.content = (android.widget.TextView) bindings[7];
        this.corporateName = (com.melratra.zph.ui.person.resume.DataInputLineView) bindings[4];
        this.inputGroup = (com.melratra.zph.ui.person.resume.DataInputGroupView) bindings[2];
        this.jobName = (com.melratra.zph.ui.person.resume.DataInputLineView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that bind tested, so this root fails bind if passed in again.
        this.mboundView0.setTag(null);
        this.operatingDuty = (com.melratra.zph.ui.person.resume.DataInputLineView) bindings[6];
        this.time = (com.melratra.zph.ui.person.resume.DataInputLineView) bindings[3];
        this.titleBar = (com.melratra.zph.widget.title.TitleBar) bindings[1];
        // Stores this binding on the root view so the runtime can retrieve it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers every case, since there are no variables to track.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts out true because mDirtyFlags begins at -1L, and goes false only once
            // executeBindings has zeroed it.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so this returns false for any id.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never needs a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the same lock as invalidateAll, so an invalidation
        // arriving afterwards stays pending for the next pass. No expressions follow, so clearing
        // is all this does.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentInitWorkExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Relies on the default component registered through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInitWorkExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root if asked, and picks the binding
        // by layout id. The cast holds only while that id maps to this class.
        return (FragmentInitWorkExperienceBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_init_work_experience, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentInitWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInitWorkExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then lets bind verify the root's tag.
        return bind(inflater.inflate(R.layout.fragment_init_work_experience, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentInitWorkExperienceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInitWorkExperienceBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only an unbound root of this layout carries this tag. A different view, or one already
        // bound, throws with its actual tag in the message.
        if (!"layout/fragment_init_work_experience_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInitWorkExperienceBinding(bindingComponent, view);
    }
}
