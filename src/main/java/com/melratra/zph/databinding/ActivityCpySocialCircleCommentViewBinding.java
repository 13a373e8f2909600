/*
 * Binds the comment-list layout to typed fields for its recycler view, two divider views and two
 * text views, and exposes the LinearLayout root as viewCommentInfo. It holds no variables and
 * observes nothing, so its dirty flag is only set by invalidateAll and cleared by executeBindings.
 * The item layout includes this layout and drives these methods through its contained binding.
 */
package com.melratra.zph.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;

import com.melratra.zph.R;

public class ActivityCpySocialCircleCommentViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids fill slots 1–5 in mapBindings; for example R.id.recycleView lands in slot 4 and
     * becomes recycleView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_line_1, 1);
        sViewsWithIds.put(R.id.text_show_like, 2);
        sViewsWithIds.put(R.id.view_line_2, 3);
        sViewsWithIds.put(R.id.recycleView, 4);
        sViewsWithIds.put(R.id.text_comment_count, 5);
    }

    // views
    public final android.support.v7.widget.RecyclerView recycleView;
    public final android.widget.TextView textCommentCount;
    public final android.widget.TextView textShowLike;
    /**
     * Unlike the roots in the other layouts, this root comes from slot 0 as a public field, so
     * callers get it directly as a LinearLayout.
     */
    public final android.widget.LinearLayout viewCommentInfo;
    public final android.view.View viewLine1;
    public final android.view.View viewLine2;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityCpySocialCircleCommentViewBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Six slots cover the root at 0 and the five id-mapped views; if the map changes, this
        // count must equal the highest index plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.recycleView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.textCommentCount = (android.widget.TextView) bindings[5];
        this.textShowLike = (android.widget.TextView) bindings[2];
        this.viewCommentInfo = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that bind checked on the root.
        this.viewCommentInfo.setTag(null);
        this.viewLine1 = (android.view.View) bindings[1];
        this.viewLine2 = (android.view.View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this layout has; setting it and requesting a rebind means the
            // next executeBindings pass will clear it.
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

    public static ActivityCpySocialCircleCommentViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCpySocialCircleCommentViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCpySocialCircleCommentViewBinding) android.databinding.DataBindingUtil.<ActivityCpySocialCircleCommentViewBinding>inflate(inflater, R.layout.activity_cpy_social_circle_comment_view, root, attachToRoot, bindingComponent);
    }

    public static ActivityCpySocialCircleCommentViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached with a null parent and passes the result through bind's tag check.
     */
    public static ActivityCpySocialCircleCommentViewBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_cpy_social_circle_comment_view, null, false), bindingComponent);
    }

    public static ActivityCpySocialCircleCommentViewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any view whose tag is not exactly this layout's marker string, including a null tag, makes
     * this throw instead of building a binding.
     */
    public static ActivityCpySocialCircleCommentViewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_cpy_social_circle_comment_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCpySocialCircleCommentViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
