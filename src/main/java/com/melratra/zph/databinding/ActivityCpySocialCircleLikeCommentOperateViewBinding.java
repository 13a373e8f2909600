/*
 * Binds the like/comment control row, made up of a send-time text, a delete text, a LinearLayout
 * and like and comment buttons that are TextViews, all under a RelativeLayout root. It holds no
 * variables and observes nothing, so its only state is a single dirty bit set by invalidateAll and
 * cleared by executeBindings. The feed item binding includes this layout and handles its changes
 * under local field id 0.
 */
package com.melratra.zph.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;

import com.melratra.zph.R;

public class ActivityCpySocialCircleLikeCommentOperateViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids map to slots 1–5; R.id.btn_like, for example, goes to slot 4 and is read into
     * btnLike.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_send_msg_time, 1);
        sViewsWithIds.put(R.id.text_msg_delete, 2);
        sViewsWithIds.put(R.id.operate_layout, 3);
        sViewsWithIds.put(R.id.btn_like, 4);
        sViewsWithIds.put(R.id.btn_comment, 5);
    }

    // views
    public final android.widget.TextView btnComment;
    public final android.widget.TextView btnLike;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.LinearLayout operateLayout;
    public final android.widget.TextView textMsgDelete;
    public final android.widget.TextView textSendMsgTime;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityCpySocialCircleLikeCommentOperateViewBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Six slots hold the root at 0 plus the five mapped views; each cast below assumes the
        // layout declares that view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnComment = (android.widget.TextView) bindings[5];
        this.btnLike = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that bind checked on the root.
        this.mboundView0.setTag(null);
        this.operateLayout = (android.widget.LinearLayout) bindings[3];
        this.textMsgDelete = (android.widget.TextView) bindings[2];
        this.textSendMsgTime = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single full-rebind bit 0x1 and schedules a rebind; the containing item
            // binding also calls this from its own invalidateAll.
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
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityCpySocialCircleLikeCommentOperateViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCpySocialCircleLikeCommentOperateViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCpySocialCircleLikeCommentOperateViewBinding) android.databinding.DataBindingUtil.<ActivityCpySocialCircleLikeCommentOperateViewBinding>inflate(inflater, R.layout.activity_cpy_social_circle_like_comment_operate_view, root, attachToRoot, bindingComponent);
    }

    public static ActivityCpySocialCircleLikeCommentOperateViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root's layout params are ignored, and then checks the tag
     * through bind.
     */
    public static ActivityCpySocialCircleLikeCommentOperateViewBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_cpy_social_circle_like_comment_operate_view, null, false), bindingComponent);
    }

    public static ActivityCpySocialCircleLikeCommentOperateViewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException unless the view's tag is exactly this layout's marker string; a
     * null tag also throws.
     */
    public static ActivityCpySocialCircleLikeCommentOperateViewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_cpy_social_circle_like_comment_operate_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCpySocialCircleLikeCommentOperateViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
