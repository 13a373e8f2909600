/*
 * Gives typed access to the position-management screen layout: a title bar, an XRecyclerView for
 * the list, and a bottom bar holding the deleted and publish-position buttons. The constructor
 * reads each view once from the mapBindings slot array, guided by the static id table, and stores
 * it in a final field. No layout variables exist, so setVariable refuses all ids and
 * executeBindings only clears the dirty flag. Use an inflate overload to create the screen, or
 * bind for a view already inflated from activity_cpy_position_manage.
 */
package com.melratra.zph.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.melratra.zph.R;
import com.melratra.zph.widget.title.TitleBar;

public class ActivityCpyPositionManageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids take slots 1 to 5, and the root takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button btnDeleted;
    public final Button btnPublishPosition;
    private final RelativeLayout mboundView0;
    public final XRecyclerView recycleView;
    public final TitleBar titleBar;
    public final LinearLayout viewBottom;

    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.recycleView, 2);
        sViewsWithIds.put(R.id.view_bottom, 3);
        sViewsWithIds.put(R.id.btn_deleted, 4);
        sViewsWithIds.put(R.id.btn_publish_position, 5);
    }
    /**
     * Starting at -1 keeps hasPendingBindings true until the first binding pass clears it.
     */
    private long mDirtyFlags = -1;

    public ActivityCpyPositionManageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus five ids. Each cast that follows relies on the layout giving
        // that id the matching view class.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnDeleted = (Button) bindings[4];
        this.btnPublishPosition = (Button) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout marker tag, which bind had to find before this constructor ran.
        this.mboundView0.setTag(null);
        this.recycleView = (XRecyclerView) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        this.viewBottom = (LinearLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the lone dirty bit and asks for a rebind. The later executeBindings resets it to 0.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The screen declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swaps the flags to zero while holding the lock. Nothing else runs, because no view here
        // takes a bound value.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityCpyPositionManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCpyPositionManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which lets the screen attach to the given root when
        // attachToRoot is true.
        return (ActivityCpyPositionManageBinding) DataBindingUtil.<ActivityCpyPositionManageBinding>inflate(inflater, com.melratra.zph.R.layout.activity_cpy_position_manage, root, attachToRoot, bindingComponent);
    }

    public static ActivityCpyPositionManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCpyPositionManageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached and without a parent, then reuses bind so the marker check runs.
        return bind(inflater.inflate(com.melratra.zph.R.layout.activity_cpy_position_manage, null, false), bindingComponent);
    }

    public static ActivityCpyPositionManageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCpyPositionManageBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly this screen's marker throws at once, so a wrong layout
        // is never wrapped.
        if (!"layout/activity_cpy_position_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCpyPositionManageBinding(bindingComponent, view);
    }
}
