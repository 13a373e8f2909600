/*
 * Wraps the activity_scmsg_detail_children_comment_info_view layout so callers reach its views as
 * typed fields rather than by looking up ids. Every static factory ends in the constructor, either
 * by inflating the layout or by taking an existing root. The constructor walks the view tree once
 * through mapBindings and casts each view it finds into a field. The layout declares no variables
 * and no observed fields, so the invalidateAll, requestRebind and executeBindings cycle only
 * clears a pending flag and never writes to a view.
 */
package com.melratra.zph.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melratra.zph.R;

/** Binds activity_scmsg_detail_children_comment_info_view: the views its callers use, found by id. */
public class ActivityScmsgDetailChildrenCommentInfoViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the eight ids hold slots 1 to 8, and each field below reads the slot its id was given here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnLike, 1);
        sViewsWithIds.put(R.id.childrenRecycleView, 2);
        sViewsWithIds.put(R.id.imageUserIcon, 3);
        sViewsWithIds.put(R.id.textCommentContent, 4);
        sViewsWithIds.put(R.id.textSendMsgTime, 5);
        sViewsWithIds.put(R.id.textUserName, 6);
        sViewsWithIds.put(R.id.titleBar, 7);
        sViewsWithIds.put(R.id.viewUserInfo, 8);
    }
    public final android.widget.TextView btnLike;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView childrenRecycleView;
    public final android.widget.ImageView imageUserIcon;
    public final android.widget.TextView textCommentContent;
    public final android.widget.TextView textSendMsgTime;
    public final android.widget.TextView textUserName;
    public final com.melratra.zph.widget.title.TitleBar titleBar;
    public final android.widget.LinearLayout viewUserInfo;
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set, so a fresh binding counts as pending. The constructor's invalidateAll
     * narrows this to 0x1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityScmsgDetailChildrenCommentInfoViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array is sized 9: the eight mapped ids plus the root. If a view with one of these
        // ids has a different type in the layout, its cast below throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root, so clearing its tag makes a later bind on this same view fail the
        // tag check and throw.
        this.mboundView0.setTag(null);
        this.btnLike = (android.widget.TextView) bindings[1];
        this.childrenRecycleView = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[2];
        this.imageUserIcon = (android.widget.ImageView) bindings[3];
        this.textCommentContent = (android.widget.TextView) bindings[4];
        this.textSendMsgTime = (android.widget.TextView) bindings[5];
        this.textUserName = (android.widget.TextView) bindings[6];
        this.titleBar = (com.melratra.zph.widget.title.TitleBar) bindings[7];
        this.viewUserInfo = (android.widget.LinearLayout) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because invalidateAll and executeBindings write the same flag.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static ActivityScmsgDetailChildrenCommentInfoViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflating through a non-null parent gives the root layout params from that parent, even when
     * attachToRoot is false.
     */
    public static ActivityScmsgDetailChildrenCommentInfoViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityScmsgDetailChildrenCommentInfoViewBinding>inflate(inflater, R.layout.activity_scmsg_detail_children_comment_info_view, root, attachToRoot, bindingComponent);
    }

    public static ActivityScmsgDetailChildrenCommentInfoViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityScmsgDetailChildrenCommentInfoViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the root's layout_ attributes have no parent to build layout params
        // from; bind then checks the fresh root's tag.
        return bind(inflater.inflate(R.layout.activity_scmsg_detail_children_comment_info_view, null, false), bindingComponent);
    }

    public static ActivityScmsgDetailChildrenCommentInfoViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityScmsgDetailChildrenCommentInfoViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag passes. A view from another layout, or one
        // already bound, throws RuntimeException, and a null view throws NullPointerException from
        // getTag.
        if (!"layout/activity_scmsg_detail_children_comment_info_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityScmsgDetailChildrenCommentInfoViewBinding(bindingComponent, view);
    }
}
