/*
 * Gives typed access to the views of the fragment_init_edu_bg layout and connects them to the data
 * binding runtime. The inflate overloads either go through DataBindingUtil or inflate directly and
 * call bind. bind checks the root's tag and then runs the constructor. The constructor fills an
 * eight-slot array with mapBindings and copies each slot into a final field. Because nothing is
 * bound to variables, the flag methods only track whether a rebind is pending.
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

public class FragmentInitEduBgBinding extends ViewDataBinding {

    /**
     * Null means the layout includes no other layouts, so no include slots are set aside.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the mapBindings array. Slot 0 is the root, and slots 1 to 7
     * hold these views, which is why the constructor passes 8 as the array size. Slot numbers here
     * and the indexes in the constructor must agree.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.inputGroup, 2);
        sViewsWithIds.put(R.id.schoolTime, 3);
        sViewsWithIds.put(R.id.schoolName, 4);
        sViewsWithIds.put(R.id.education, 5);
        sViewsWithIds.put(R.id.major, 6);
        sViewsWithIds.put(R.id.next, 7);
    }
    // views
    @NonNull
    public final com.melratra.zph.ui.person.resume.DataInputLineView education;
    @NonNull
    public final com.melratra.zph.ui.person.resume.DataInputGroupView inputGroup;
    @NonNull
    public final com.melratra.zph.ui.person.resume.DataInputLineView major;
    /**
     * The root LinearLayout sits in slot 0, found by its layout tag rather than an id, and is kept
     * private.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.Button next;
    @NonNull
    public final com.melratra.zph.ui.person.resume.DataInputLineView schoolName;
    @NonNull
    public final com.melratra.zph.ui.person.resume.DataInputLineView schoolTime;
    @NonNull
    public final com.melratra.zph.widget.title.TitleBar titleBar;
    // runtime
    private       long       mDirtyFlags = -1L;

    public FragmentInitEduBgBinding(
            @NonNull android.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // A count of 0 observable fields means the base class never registers listeners, which
        // leaves onFieldChange with nothing to handle.
        super(bindingComponent, root, 0);
        // For example, R.id.schoolName maps to 4, so bindings[4] holds that view and is cast into
        // schoolName below. A view whose type differs from its cast would fail here with a
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.education = (com.melratra.zph.ui.person.resume.DataInputLineView) bindings[5];
        this.inputGroup = (com.melratra.zph.ui.person.resume.DataInputGroupView) bindings[2];
        this.major = (com.melratra.zph.ui.person.resume.DataInputLineView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag checked in bind, so this root cannot pass bind a second time.
        this.mboundView0.setTag(null);
        this.next = (android.widget.Button) bindings[7];
        this.schoolName = (com.melratra.zph.ui.person.resume.DataInputLineView) bindings[4];
        this.schoolTime = (com.melratra.zph.ui.person.resume.DataInputLineView) bindings[3];
        this.titleBar = (com.melratra.zph.widget.title.TitleBar) bindings[1];
        // Attaches this binding to the root view so the runtime can look it up from the view.
        setRootTag(root);
        // Sets the flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers every case, since there are no variables to track one by
                // one.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, since mDirtyFlags starts at -1L, until executeBindings
            // resets it to 0.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id gives false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock shared with invalidateAll. A later
        // invalidation is not lost but stays pending. No expressions follow, so zeroing is the
        // only effect.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentInitEduBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInitEduBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
        // builds the binding by layout id. The cast relies on that id mapping to this class.
        return (FragmentInitEduBgBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_init_edu_bg, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentInitEduBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInitEduBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and lets bind check the tag on the result.
        return bind(inflater.inflate(R.layout.fragment_init_edu_bg, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentInitEduBgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInitEduBgBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only an unbound root of this layout has this tag. A wrong or already bound view throws,
        // with its actual tag in the message.
        if (!"layout/fragment_init_edu_bg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInitEduBgBinding(bindingComponent, view);
    }
}
