/*
 * Binds the activity_social_circle_detail_view layout, which nests three child layouts: user info
 * and a send-message view inside the view in slot 1, and a like/comment operate view inside the
 * view in slot 2. The constructor maps the root, its plain views and the three child bindings in
 * one mapBindings pass. It then registers each child as contained, so the child's changes reach
 * this parent. The dirty flags use one bit per child plus a higher bit for a full invalidation.
 * invalidateAll, hasPendingBindings and executeBindings each pass through to the three children,
 * and the layout has no variables of its own.
 */
package com.melratra.zph.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.melratra.zph.R;
import com.melratra.zph.widget.title.TitleBar;

public class ActivitySocialCircleDetailViewBinding extends ViewDataBinding {
    /**
     * 13 is the slot count: the root in slot 0, the two include hosts in 1 and 2, the three
     * children in 3 to 5, and the seven ids in 6 to 12.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding
            .IncludedLayouts(13);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Host slot 2 holds the like/comment include, which is bound into slot 5 from its own
        // layout resource.
        sIncludes.setIncludes(2, new String[]{"activity_cpy_social_circle_like_comment_operate_view"},
                new int[]{5}, new int[]{R.layout.activity_cpy_social_circle_like_comment_operate_view});
        // Host slot 1 holds two includes, which map in order to slots 3 and 4.
        sIncludes.setIncludes(1, new String[]{"activity_cpy_social_circle_user_info_view", "activity_cpy_social_circle_send_msg_view_all"},
                new int[]{3, 4}, new int[]{R.layout.activity_cpy_social_circle_user_info_view, R.layout.activity_cpy_social_circle_send_msg_view_all});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 6);
        sViewsWithIds.put(R.id.text_anonymity_view, 7);
        sViewsWithIds.put(R.id.view_line_1, 8);
        sViewsWithIds.put(R.id.text_show_like, 9);
        sViewsWithIds.put(R.id.view_line_2, 10);
        sViewsWithIds.put(R.id.recycleView, 11);
        sViewsWithIds.put(R.id.btn_fab_refresh, 12);
    }

    public final ActivityCpySocialCircleLikeCommentOperateViewBinding activityCpySocialCircleLikeCommentOperateView;
    public final ActivityCpySocialCircleSendMsgViewAllBinding activityCpySocialCircleSendMsgViewAll;
    public final ActivityCpySocialCircleUserInfoViewBinding activityCpySocialCircleUserInfoView;
    public final ImageView btnFabRefresh;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;
    public final XRecyclerView recycleView;
    public final TextView textAnonymityView;
    public final TextView textShowLike;
    public final TitleBar titleBar;
    public final View viewLine1;
    public final View viewLine2;
    /**
     * Starts at -1, with all bits set, until invalidateAll in the constructor sets it to 0x8.
     */
    private long mDirtyFlags = -1;

    public ActivitySocialCircleDetailViewBinding(final DataBindingComponent bindingComponent, final View root) {
        // 3 is the number of local fields, one per child binding, matching localFieldId cases 0 to
        // 2 in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.activityCpySocialCircleLikeCommentOperateView = (ActivityCpySocialCircleLikeCommentOperateViewBinding) bindings[5];
        // Registers this binding as the child's container, so a rebind the child requests goes
        // through this parent.
        this.setContainedBinding(this.activityCpySocialCircleLikeCommentOperateView);
        this.activityCpySocialCircleSendMsgViewAll = (ActivityCpySocialCircleSendMsgViewAllBinding) bindings[4];
        this.setContainedBinding(this.activityCpySocialCircleSendMsgViewAll);
        this.activityCpySocialCircleUserInfoView = (ActivityCpySocialCircleUserInfoViewBinding) bindings[3];
        this.setContainedBinding(this.activityCpySocialCircleUserInfoView);
        this.btnFabRefresh = (ImageView) bindings[12];
        // Slots 0 to 2 are layouts without an id; each one's tag is cleared once it has been
        // mapped.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recycleView = (XRecyclerView) bindings[11];
        this.textAnonymityView = (TextView) bindings[7];
        this.textShowLike = (TextView) bindings[9];
        this.titleBar = (TitleBar) bindings[6];
        this.viewLine1 = (View) bindings[8];
        this.viewLine2 = (View) bindings[10];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies above the three child bits 0x1, 0x2 and 0x4, so it marks a full
            // invalidation without implying that any one child changed.
            this.mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so each child also has pending bindings when
        // executeBindings reaches it.
        this.activityCpySocialCircleUserInfoView.invalidateAll();
        this.activityCpySocialCircleSendMsgViewAll.invalidateAll();
        this.activityCpySocialCircleLikeCommentOperateView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // When no local bit is set, pending work in any child still counts; the || chain stops at
        // the first child that reports some.
        return this.activityCpySocialCircleUserInfoView.hasPendingBindings() || this.activityCpySocialCircleSendMsgViewAll.hasPendingBindings() || this.activityCpySocialCircleLikeCommentOperateView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId 0 is the like/comment child, 1 is user info and 2 is send message; any
        // other id returns false.
        switch (localFieldId) {
            case 0:
                return this.onChangeActivityCpySocialCircleLikeCommentOperateView((ActivityCpySocialCircleLikeCommentOperateViewBinding) object, fieldId);
            case 1:
                return this.onChangeActivityCpySocialCircleUserInfoView((ActivityCpySocialCircleUserInfoViewBinding) object, fieldId);
            case 2:
                return this.onChangeActivityCpySocialCircleSendMsgViewAll((ActivityCpySocialCircleSendMsgViewAllBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeActivityCpySocialCircleLikeCommentOperateView(final ActivityCpySocialCircleLikeCommentOperateViewBinding ActivityCpySocialCircleLikeCommentOperateView, final int fieldId) {
        // Only field id 0 marks the parent dirty by OR-ing in bit 0x1; with flags at 0 they become
        // 1 and hasPendingBindings turns true. Any other id returns false.
        switch (fieldId) {
            case 0:
                synchronized (ActivitySocialCircleDetailViewBinding.this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeActivityCpySocialCircleUserInfoView(final ActivityCpySocialCircleUserInfoViewBinding ActivityCpySocialCircleUserInfoView, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (ActivitySocialCircleDetailViewBinding.this) {
                    // Bit 0x2 stands for the user info child, so flags of 0x1 become 0x3 when both
                    // of these children have changed.
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeActivityCpySocialCircleSendMsgViewAll(final ActivityCpySocialCircleSendMsgViewAllBinding ActivityCpySocialCircleSendMsgViewAll, final int fieldId) {
        switch (fieldId) {
            case 0:
                // Bit 0x4 belongs to the send-message child.
                synchronized (ActivitySocialCircleDetailViewBinding.this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Copied and zeroed under the lock; the copy is unused because this binding writes no
            // view of its own.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in the order user info, send message, like/comment.
        ViewDataBinding.executeBindingsOn(this.activityCpySocialCircleUserInfoView);
        ViewDataBinding.executeBindingsOn(this.activityCpySocialCircleSendMsgViewAll);
        ViewDataBinding.executeBindingsOn(this.activityCpySocialCircleLikeCommentOperateView);
    }

    public static ActivitySocialCircleDetailViewBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return ActivitySocialCircleDetailViewBinding.inflate(inflater, root, attachToRoot, DataBindingUtil
                .getDefaultComponent());
    }

    public static ActivitySocialCircleDetailViewBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot,
                                                                final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySocialCircleDetailViewBinding>inflate(inflater, R.layout.activity_social_circle_detail_view,
                root, attachToRoot, bindingComponent);
    }

    public static ActivitySocialCircleDetailViewBinding inflate(final LayoutInflater inflater) {
        return ActivitySocialCircleDetailViewBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySocialCircleDetailViewBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates without a parent, then applies bind's tag check.
        return ActivitySocialCircleDetailViewBinding.bind(inflater.inflate(R.layout.activity_social_circle_detail_view, null, false),
                bindingComponent);
    }

    public static ActivitySocialCircleDetailViewBinding bind(final View view) {
        return ActivitySocialCircleDetailViewBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySocialCircleDetailViewBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // The root must carry the layout tag ending in _0; any other view throws a
        // RuntimeException.
        if (!"layout/activity_social_circle_detail_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySocialCircleDetailViewBinding(bindingComponent, view);
    }

}
