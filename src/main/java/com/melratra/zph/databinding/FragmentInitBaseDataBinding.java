/*
 * Gives typed access to the views of the fragment_init_base_data layout and connects them to the
 * data binding runtime. The static inflate and bind methods lead to the constructor. The
 * constructor walks the view tree once with mapBindings, places each view in a numbered slot taken
 * from sViewsWithIds, and copies the slots into final fields. The layout binds no variables, so
 * invalidateAll, hasPendingBindings and executeBindings only raise, report and clear a single
 * pending-rebind flag.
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

public class FragmentInitBaseDataBinding extends ViewDataBinding {

    /**
     * No layouts are included, so mapBindings receives null here and reserves no slots for
     * includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, which is why the constructor asks for 14 slots to cover 0 through 13. If a slot number
     * changes here, the matching bindings index in the constructor must change with it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.userHead, 2);
        sViewsWithIds.put(R.id.inputGroup, 3);
        sViewsWithIds.put(R.id.userName, 4);
        sViewsWithIds.put(R.id.sex, 5);
        sViewsWithIds.put(R.id.birthday, 6);
        sViewsWithIds.put(R.id.area, 7);
        sViewsWithIds.put(R.id.address, 8);
        sViewsWithIds.put(R.id.date, 9);
        sViewsWithIds.put(R.id.education, 10);
        sViewsWithIds.put(R.id.email, 11);
        sViewsWithIds.put(R.id.qq, 12);
        // 13 is the highest slot, one below the array size of 14 passed to mapBindings.
        sViewsWithIds.put(R.id.next, 13);
    }
    // views
    @NonNull
    public final com.melratra.zph.ui.person.resume.DataInputLineView address;
    @NonNull
    public final com.melratra.zph.ui.person.resume.DataInputLineView area;
    @NonNull
    public final com.melratra.zph.ui.person.resume.DataInputLineView birthday;
    @NonNull
    public final com.melratra.zph.ui.person.resume.DataInputLineView date;
    @NonNull
    public final com.melratra.zph.ui.person.resume.DataInputLineView education;
    @NonNull
    public final com.melratra.zph.ui.person.resume.DataInputLineView email;
    @NonNull
    public final com.melratra.zph.ui.person.resume.DataInputGroupView inputGroup;
    /**
     * The root LinearLayout is found at slot 0 through its layout tag rather than through an id,
     * so it has no public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.Button next;
    @NonNull
    public final com.melratra.zph.ui.person.resume.DataInputLineView qq;
    @NonNull
    public final com.melratra.zph.ui.person.resume.DataInputLineView sex;
    @NonNull
    public final com.melratra.zph.widget.title.TitleBar titleBar;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView userHead;
    @NonNull
    public final com.melratra.zph.ui.person.resume.DataInputLineView userName;
    // runtime
    private       long       mDirtyFlags = -1L;

    public FragmentInitBaseDataBinding(
            @NonNull android.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // The 0 tells the base class there are no observable fields to track, which is why
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0);
        // Walks the tree under root once and fills a 14-slot array. For example, R.id.userName
        // maps to 4, so the userName view lands in bindings[4] and is then cast into userName
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.address = (com.melratra.zph.ui.person.resume.DataInputLineView) bindings[8];
        this.area = (com.melratra.zph.ui.person.resume.DataInputLineView) bindings[7];
        this.birthday = (com.melratra.zph.ui.person.resume.DataInputLineView) bindings[6];
        this.date = (com.melratra.zph.ui.person.resume.DataInputLineView) bindings[9];
        this.education = (com.melratra.zph.ui.person.resume.DataInputLineView) bindings[10];
        this.email = (com.melratra.zph.ui.person.resume.DataInputLineView) bindings[11];
        this.inputGroup = (com.melratra.zph.ui.person.resume.DataInputGroupView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked. A later bind call on this same root view
        // therefore fails that check.
        this.mboundView0.setTag(null);
        this.next = (android.widget.Button) bindings[13];
        this.qq = (com.melratra.zph.ui.person.resume.DataInputLineView) bindings[12];
        this.sex = (com.melratra.zph.ui.person.resume.DataInputLineView) bindings[5];
        this.titleBar = (com.melratra.zph.widget.title.TitleBar) bindings[1];
        this.userHead = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.userName = (com.melratra.zph.ui.person.resume.DataInputLineView) bindings[4];
        // Records this binding on the root view so the runtime can find it from the view later.
        setRootTag(root);
        // Raises the dirty flag and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout declares no variables whose changes would
                // need separate tracking.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1L, so this is already true right after construction and
            // stays true until executeBindings clears it.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists in this layout, so every id is rejected with false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a reported change never calls for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock invalidateAll uses. An invalidation that
        // comes in after the reset stays pending for the next pass. With no expressions to
        // evaluate, clearing the flags is the whole effect.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentInitBaseDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on whatever default component was set globally through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInitBaseDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and picks the
        // binding class by layout id. The cast only holds while that id resolves to this class.
        return (FragmentInitBaseDataBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_init_base_data, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentInitBaseDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInitBaseDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against a
        // container. The view then goes to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_init_base_data, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentInitBaseDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInitBaseDataBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A fresh root of this layout carries this exact tag. Any other view, including a root
        // already bound, fails the check and its actual tag is put in the exception message.
        if (!"layout/fragment_init_base_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInitBaseDataBinding(bindingComponent, view);
    }
}
