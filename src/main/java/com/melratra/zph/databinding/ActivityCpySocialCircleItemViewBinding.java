/*
 * Binds a feed item layout whose root LinearLayout includes four sub-layouts (user info, send
 * message, like/comment controls and comment list) plus one anonymity text view. Each included
 * layout gets its own binding object, registered as a contained binding, so this binding can
 * forward invalidation, pending checks and execution to it. onFieldChange maps local field ids 0–3
 * to the four children, each setting one bit of mDirtyFlags, while bit 0x10 marks a full
 * invalidation. invalidateAll, hasPendingBindings and executeBindings each handle this binding
 * first and then the children in the fixed order user info, send message, like/comment, comment.
 */
package com.melratra.zph.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;

import com.melratra.zph.R;

public class ActivityCpySocialCircleItemViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots; setIncludes attaches the four included layouts to the root at slot 0
        // and places their bindings at slots 1–4, in the same order as the name and layout-id
        // arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                0, new String[]{"activity_cpy_social_circle_user_info_view", "activity_cpy_social_circle_send_msg_view", "activity_cpy_social_circle_like_comment_operate_view", "activity_cpy_social_circle_comment_view"},
                new int[]{1, 2, 3, 4},
                new int[]{R.layout.activity_cpy_social_circle_user_info_view, R.layout.activity_cpy_social_circle_send_msg_view, R.layout.activity_cpy_social_circle_like_comment_operate_view, R.layout.activity_cpy_social_circle_comment_view});
        // The anonymity text view is the only plain id-mapped view, and it takes slot 5 after the
        // included ones.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_anonymity_view, 5);
    }

    // views
    public final com.melratra.zph.databinding.ActivityCpySocialCircleCommentViewBinding activityCpySocialCircleCommentView;
    public final com.melratra.zph.databinding.ActivityCpySocialCircleLikeCommentOperateViewBinding activityCpySocialCircleLikeCommentOperateView;
    public final com.melratra.zph.databinding.ActivityCpySocialCircleSendMsgViewBinding activityCpySocialCircleSendMsgView;
    public final com.melratra.zph.databinding.ActivityCpySocialCircleUserInfoViewBinding activityCpySocialCircleUserInfoView;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView textAnonymityView;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityCpySocialCircleItemViewBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 4 reserves one local field slot per included binding, matching the ids 0–3 handled
        // in onFieldChange.
        super(bindingComponent, root, 4);
        // For included layouts, mapBindings puts the child binding objects, not views, in slots
        // 1–4, so those casts are to binding types.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.activityCpySocialCircleCommentView = (com.melratra.zph.databinding.ActivityCpySocialCircleCommentViewBinding) bindings[4];
        // Makes this binding the container of the child, so the child's rebind requests are routed
        // through this binding; the other three children are registered the same way.
        setContainedBinding(this.activityCpySocialCircleCommentView);
        this.activityCpySocialCircleLikeCommentOperateView = (com.melratra.zph.databinding.ActivityCpySocialCircleLikeCommentOperateViewBinding) bindings[3];
        setContainedBinding(this.activityCpySocialCircleLikeCommentOperateView);
        this.activityCpySocialCircleSendMsgView = (com.melratra.zph.databinding.ActivityCpySocialCircleSendMsgViewBinding) bindings[2];
        setContainedBinding(this.activityCpySocialCircleSendMsgView);
        this.activityCpySocialCircleUserInfoView = (com.melratra.zph.databinding.ActivityCpySocialCircleUserInfoViewBinding) bindings[1];
        setContainedBinding(this.activityCpySocialCircleUserInfoView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAnonymityView = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the bit above the four child bits 0x1–0x8, so a full invalidation can be
            // told apart from any single child change; each child is then invalidated before this
            // binding requests one rebind.
            mDirtyFlags = 0x10L;
        }
        activityCpySocialCircleUserInfoView.invalidateAll();
        activityCpySocialCircleSendMsgView.invalidateAll();
        activityCpySocialCircleLikeCommentOperateView.invalidateAll();
        activityCpySocialCircleCommentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first and then each child in turn, so a child with pending work
        // makes this return true even when this binding's flags are 0.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activityCpySocialCircleUserInfoView.hasPendingBindings()) {
            return true;
        }
        if (activityCpySocialCircleSendMsgView.hasPendingBindings()) {
            return true;
        }
        if (activityCpySocialCircleLikeCommentOperateView.hasPendingBindings()) {
            return true;
        }
        if (activityCpySocialCircleCommentView.hasPendingBindings()) {
            return true;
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
            case 0:
                return onChangeActivityCpySocialCircleLikeCommentOperateView((com.melratra.zph.databinding.ActivityCpySocialCircleLikeCommentOperateViewBinding) object, fieldId);
            case 1:
                return onChangeActivityCpySocialCircleCommentView((com.melratra.zph.databinding.ActivityCpySocialCircleCommentViewBinding) object, fieldId);
            case 2:
                return onChangeActivityCpySocialCircleSendMsgView((com.melratra.zph.databinding.ActivityCpySocialCircleSendMsgViewBinding) object, fieldId);
            case 3:
                return onChangeActivityCpySocialCircleUserInfoView((com.melratra.zph.databinding.ActivityCpySocialCircleUserInfoViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActivityCpySocialCircleLikeCommentOperateView(com.melratra.zph.databinding.ActivityCpySocialCircleLikeCommentOperateViewBinding ActivityCpySocialCircleLikeCommentOperateView, int fieldId) {
        // Only field id 0 counts as a change; it sets bit 0x1 and returns true, while any other
        // field id leaves the flags alone and returns false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeActivityCpySocialCircleCommentView(com.melratra.zph.databinding.ActivityCpySocialCircleCommentViewBinding ActivityCpySocialCircleCommentView, int fieldId) {
        // Same rule for the comment binding, using bit 0x2.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeActivityCpySocialCircleSendMsgView(com.melratra.zph.databinding.ActivityCpySocialCircleSendMsgViewBinding ActivityCpySocialCircleSendMsgView, int fieldId) {
        // Same rule for the send-message binding, using bit 0x4.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeActivityCpySocialCircleUserInfoView(com.melratra.zph.databinding.ActivityCpySocialCircleUserInfoViewBinding ActivityCpySocialCircleUserInfoView, int fieldId) {
        // Same rule for the user info binding, using bit 0x8; for example, after changes from
        // local ids 0 and 3 the flags read 0x1 | 0x8 = 0x9.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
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
        executeBindingsOn(activityCpySocialCircleUserInfoView);
        executeBindingsOn(activityCpySocialCircleSendMsgView);
        executeBindingsOn(activityCpySocialCircleLikeCommentOperateView);
        executeBindingsOn(activityCpySocialCircleCommentView);
    }

    public static ActivityCpySocialCircleItemViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the parent and attach choice through to DataBindingUtil with this layout's id.
     */
    public static ActivityCpySocialCircleItemViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCpySocialCircleItemViewBinding) android.databinding.DataBindingUtil.<ActivityCpySocialCircleItemViewBinding>inflate(inflater, R.layout.activity_cpy_social_circle_item_view, root, attachToRoot, bindingComponent);
    }

    public static ActivityCpySocialCircleItemViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then relies on bind to check the root tag.
     */
    public static ActivityCpySocialCircleItemViewBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_cpy_social_circle_item_view, null, false), bindingComponent);
    }

    public static ActivityCpySocialCircleItemViewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects with a RuntimeException any root whose tag is not the item layout's marker string,
     * including a null tag; otherwise the constructor also builds the four child bindings.
     */
    public static ActivityCpySocialCircleItemViewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_cpy_social_circle_item_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCpySocialCircleItemViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activityCpySocialCircleLikeCommentOperateView
        flag 1 (0x2L): activityCpySocialCircleCommentView
        flag 2 (0x4L): activityCpySocialCircleSendMsgView
        flag 3 (0x8L): activityCpySocialCircleUserInfoView
        flag 4 (0x10L): null
    flag mapping end*/
}
