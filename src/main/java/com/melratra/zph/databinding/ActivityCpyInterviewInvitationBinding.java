/*
 * Binds the views of the activity_cpy_interview_invitation layout to typed fields. A static table
 * assigns each view id a slot, and the constructor has mapBindings fill a 10-slot array in one
 * walk of the tree, then casts each slot into its field. No variables or observed fields exist, so
 * the dirty flags set by invalidateAll are simply cleared by executeBindings. Callers get
 * instances from the inflate overloads or from bind after its tag check.
 */
package com.melratra.zph.databinding;

import com.melratra.zph.R;

public class ActivityCpyInterviewInvitationBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot table for mapBindings; the root keeps slot 0, and the nine ids here fill slots 1 to 9.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.company_name, 2);
        sViewsWithIds.put(R.id.edit_interview_time, 3);
        // edit_interview_post gets slot 4, which the constructor casts to a Spinner, not an
        // EditText.
        sViewsWithIds.put(R.id.edit_interview_post, 4);
        sViewsWithIds.put(R.id.edit_interview_address, 5);
        sViewsWithIds.put(R.id.edit_interview_linkman, 6);
        sViewsWithIds.put(R.id.edit_interview_linkman_phone, 7);
        sViewsWithIds.put(R.id.text_cancle, 8);
        // text_yes has the top slot, 9, so mapBindings is asked for 10 slots.
        sViewsWithIds.put(R.id.text_yes, 9);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView companyName;
    @android.support.annotation.NonNull
    public final android.widget.EditText editInterviewAddress;
    @android.support.annotation.NonNull
    public final android.widget.EditText editInterviewLinkman;
    @android.support.annotation.NonNull
    public final android.widget.EditText editInterviewLinkmanPhone;
    /**
     * Holds a Spinner, unlike the EditText fields around it, so its value comes from the selected
     * item rather than from typed text.
     */
    @android.support.annotation.NonNull
    public final android.widget.Spinner editInterviewPost;
    @android.support.annotation.NonNull
    public final android.widget.EditText editInterviewTime;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView textCancle;
    @android.support.annotation.NonNull
    public final android.widget.TextView textYes;
    @android.support.annotation.NonNull
    public final com.melratra.zph.widget.title.TitleBar titleBar;

    /**
     * All fields are final and filled here; a type mismatch at any slot throws ClassCastException
     * during construction.
     */
    public ActivityCpyInterviewInvitationBinding(android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // The count of 10 covers the root at slot 0 plus the nine mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.companyName = (android.widget.TextView) bindings[2];
        this.editInterviewAddress = (android.widget.EditText) bindings[5];
        this.editInterviewLinkman = (android.widget.EditText) bindings[6];
        this.editInterviewLinkmanPhone = (android.widget.EditText) bindings[7];
        this.editInterviewPost = (android.widget.Spinner) bindings[4];
        this.editInterviewTime = (android.widget.EditText) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker so the same root cannot pass bind a second time.
        this.mboundView0.setTag(null);
        this.textCancle = (android.widget.TextView) bindings[8];
        this.textYes = (android.widget.TextView) bindings[9];
        this.titleBar = (com.melratra.zph.widget.title.TitleBar) bindings[1];
        setRootTag(root);
        // Sets the single invalidation bit in place of the all-ones initial value and requests the
        // first pass.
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No ids are accepted, so the result is false for every call.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * The pass only reads and resets the flags under the lock; no view is changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityCpyInterviewInvitationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCpyInterviewInvitationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCpyInterviewInvitationBinding>inflate(inflater, com.melratra.zph.R.layout.activity_cpy_interview_invitation, root, attachToRoot, bindingComponent);
    }
    public static ActivityCpyInterviewInvitationBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCpyInterviewInvitationBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached (null parent, no attach), then runs the tag check in bind.
        return bind(inflater.inflate(com.melratra.zph.R.layout.activity_cpy_interview_invitation, null, false), bindingComponent);
    }
    public static ActivityCpyInterviewInvitationBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCpyInterviewInvitationBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root from another layout or one already bound, whose tag is now null, fails here with
        // a RuntimeException that names the tag it found.
        if (!"layout/activity_cpy_interview_invitation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCpyInterviewInvitationBinding(bindingComponent, view);
    }
}
