/*
 * Binds the activity_comment_detail_view layout, a RelativeLayout root with a user icon, name,
 * like control, time, content text and a divider, to public fields. The constructor walks the view
 * tree once through mapBindings into seven slots and casts each slot to its view type. Because the
 * layout binds no variables, the dirty flag only records whether invalidateAll has run since the
 * last executeBindings. The static inflate and bind methods are the entry points, and bind accepts
 * only a root tagged for this layout.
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

import com.melratra.zph.R;

public class ActivityCommentDetailViewBinding extends ViewDataBinding{
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0, so these six ids use slots 1 to 6, giving the count of 7 used by
        // mapBindings.
        sViewsWithIds.put(R.id.image_user_icon, 1);
        sViewsWithIds.put(R.id.text_user_name, 2);
        sViewsWithIds.put(R.id.btn_like, 3);
        sViewsWithIds.put(R.id.text_send_msg_time, 4);
        sViewsWithIds.put(R.id.text_comment_content, 5);
        sViewsWithIds.put(R.id.viewline2, 6);
    }
    // views
    public final android.widget.TextView btnLike;
    public final android.widget.ImageView imageUserIcon;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView textCommentContent;
    public final android.widget.TextView textSendMsgTime;
    public final android.widget.TextView textUserName;
    public final android.view.View viewline2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityCommentDetailViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Indices must agree with the table; btnLike reads slot 3 because R.id.btn_like was put at
        // 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnLike = (android.widget.TextView) bindings[3];
        this.imageUserIcon = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the marker tag from the root; setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        this.textCommentContent = (android.widget.TextView) bindings[5];
        this.textSendMsgTime = (android.widget.TextView) bindings[4];
        this.textUserName = (android.widget.TextView) bindings[2];
        this.viewline2 = (android.view.View) bindings[6];
        setRootTag(root);
        // Placed after the field assignments so the requested rebind sees fully initialised
        // fields; flags change from -1 to 0x1.
        invalidateAll();
    }

    /**
     * Dirty state is a single bit, 0x1, set under the lock before requestRebind schedules the
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own bits are checked, because it contains no nested bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so every call reports false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and clears the flags atomically with respect to invalidateAll; no view receives a
     * value here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ActivityCommentDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommentDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCommentDetailViewBinding)DataBindingUtil.<ActivityCommentDetailViewBinding>inflate(inflater, R.layout.activity_comment_detail_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCommentDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes null as parent and false for attachToRoot, so the view stays detached, then validates
     * it through bind.
     */
    @NonNull
    public static ActivityCommentDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_comment_detail_view, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCommentDetailViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A root whose tag is not "layout/activity_comment_detail_view_0", or has no tag, makes this
     * throw RuntimeException.
     */
    @NonNull
    public static ActivityCommentDetailViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_comment_detail_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommentDetailViewBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
