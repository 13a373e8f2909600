/*
 * Binds the personal card item layout, whose root LinearLayout holds three included sub-layouts,
 * to child bindings for the user info, send message and like/comment views. The constructor maps
 * the root and the three includes into a four-slot array. It registers each child as contained,
 * then invalidates everything so a first rebind is queued. Dirty state lives in mDirtyFlags: bits
 * 1, 2 and 4 mark a change reported by the like/comment, send message and user info child
 * respectively, and bit 8 marks a full invalidation. executeBindings clears these bits, then
 * flushes the three children in a fixed order.
 */
package com.melratra.zph.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melratra.zph.R;

public class ActivityPersonalCardItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ActivityCpySocialCircleLikeCommentOperateViewBinding activityCpySocialCircleLikeCommentOperateView;
    public final ActivityCpySocialCircleSendMsgViewBinding activityCpySocialCircleSendMsgView;
    public final ActivityCpySocialCircleUserInfoViewBinding activityCpySocialCircleUserInfoView;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        // Four slots: the root at 0 plus three includes. The includes found inside slot 0 go, in
        // the listed order, into slots 1, 2 and 3, each with its matching layout resource.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"activity_cpy_social_circle_user_info_view", "activity_cpy_social_circle_send_msg_view", "activity_cpy_social_circle_like_comment_operate_view"}, new int[]{1, 2, 3}, new int[]{R.layout.activity_cpy_social_circle_user_info_view, R.layout.activity_cpy_social_circle_send_msg_view, R.layout.activity_cpy_social_circle_like_comment_operate_view});
        // No view is picked out by id, so only the root and the includes get slots.
        sViewsWithIds = null;
    }

    public ActivityPersonalCardItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the count of local field ids this binding observes, matching the three cases
        // handled in onFieldChange.
        super(bindingComponent, root, 3);
        // Sets every bit until invalidateAll below narrows the flags to the full-rebind bit.
        this.mDirtyFlags = -1;
        // Each cast below relies on the slot indexes given in sIncludes; moving an include to
        // another index without changing these casts would throw ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.activityCpySocialCircleLikeCommentOperateView = (ActivityCpySocialCircleLikeCommentOperateViewBinding) bindings[3];
        // Makes this binding the container of the child, so the child's rebind requests are routed
        // through this one.
        setContainedBinding(this.activityCpySocialCircleLikeCommentOperateView);
        this.activityCpySocialCircleSendMsgView = (ActivityCpySocialCircleSendMsgViewBinding) bindings[2];
        setContainedBinding(this.activityCpySocialCircleSendMsgView);
        this.activityCpySocialCircleUserInfoView = (ActivityCpySocialCircleUserInfoViewBinding) bindings[1];
        setContainedBinding(this.activityCpySocialCircleUserInfoView);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked; mapBindings has already read it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 8 is the bit above the three child-change bits. Assigning instead of OR-ing drops
            // any earlier child bits, since a full pass covers them anyway.
            this.mDirtyFlags = 8;
        }
        this.activityCpySocialCircleUserInfoView.invalidateAll();
        this.activityCpySocialCircleSendMsgView.invalidateAll();
        this.activityCpySocialCircleLikeCommentOperateView.invalidateAll();
        // Runs after the children are invalidated, so the single scheduled pass finds all of them
        // dirty.
        requestRebind();
    }

    /**
     * True if this binding's own bits are set or any child reports pending work; the lock is
     * released before the children are asked.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.activityCpySocialCircleUserInfoView.hasPendingBindings() || this.activityCpySocialCircleSendMsgView.hasPendingBindings() || this.activityCpySocialCircleLikeCommentOperateView.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * No variable is accepted; every id yields false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * localFieldId picks the child: 0 is like/comment, 1 is send message, 2 is user info, matching
     * flag bits 1, 2 and 4; any other id reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeActivityCpySocialCircleLikeCommentOperateView((ActivityCpySocialCircleLikeCommentOperateViewBinding) object, fieldId);
            case 1:
                return onChangeActivityCpySocialCircleSendMsgView((ActivityCpySocialCircleSendMsgViewBinding) object, fieldId);
            case 2:
                return onChangeActivityCpySocialCircleUserInfoView((ActivityCpySocialCircleUserInfoViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeActivityCpySocialCircleLikeCommentOperateView(ActivityCpySocialCircleLikeCommentOperateViewBinding ActivityCpySocialCircleLikeCommentOperateView, int fieldId) {
        // Only fieldId 0 counts: it ORs bit 1 into the flags and returns true, so the base class
        // schedules a rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeActivityCpySocialCircleSendMsgView(ActivityCpySocialCircleSendMsgViewBinding ActivityCpySocialCircleSendMsgView, int fieldId) {
        // Same rule as for the like/comment child, but it sets bit 2.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeActivityCpySocialCircleUserInfoView(ActivityCpySocialCircleUserInfoViewBinding ActivityCpySocialCircleUserInfoView, int fieldId) {
        // Same rule again, setting bit 4.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        // Reads and zeroes the flags under the lock, so a change arriving during the pass sets
        // fresh bits for the next pass.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Children are flushed in slot order 1, 2, 3, each running its own pending bindings.
        executeBindingsOn(this.activityCpySocialCircleUserInfoView);
        executeBindingsOn(this.activityCpySocialCircleSendMsgView);
        executeBindingsOn(this.activityCpySocialCircleLikeCommentOperateView);
    }

    public static ActivityPersonalCardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonalCardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout resource, hence the cast.
        return (ActivityPersonalCardItemBinding) DataBindingUtil.inflate(inflater, R.layout.activity_personal_card_item, root, attachToRoot, bindingComponent);
    }

    public static ActivityPersonalCardItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonalCardItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then relies on bind to verify the tag.
        return bind(inflater.inflate(R.layout.activity_personal_card_item, null, false), bindingComponent);
    }

    public static ActivityPersonalCardItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonalCardItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check rejects views from any other layout. A view with no tag also fails equals
        // and throws, with null in the message.
        if ("layout/activity_personal_card_item_0".equals(view.getTag())) {
            return new ActivityPersonalCardItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
