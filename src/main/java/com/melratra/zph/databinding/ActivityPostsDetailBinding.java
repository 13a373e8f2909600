/*
 * Binds the post detail layout, exposing nineteen id-bearing views as typed public fields, with no
 * data variables and no observed fields. The constructor maps the root and each id listed in
 * sViewsWithIds into a twenty-slot array, then casts every slot to its field's type. mDirtyFlags
 * holds a single bit, set by invalidateAll and cleared by executeBindings, which writes nothing to
 * the views. The bit only lets hasPendingBindings report whether a rebind is still queued.
 */
package com.melratra.zph.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melratra.zph.R;
import com.melratra.zph.widget.title.TitleBar;

public class ActivityPostsDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final TextView address;
    public final TextView area;
    public final LinearLayout bottomView;
    public final Button chart;
    public final TextView date;
    public final Button delivery;
    public final TextView duty;
    public final TextView education;
    public final TextView enterprise;
    public final RelativeLayout enterpriseView;
    public final TextView jobFair;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    public final ImageView netErrView;
    public final ImageView next;
    public final NestedScrollView nscrollview;
    public final TextView qualifications;
    public final TextView salary;
    public final TextView station;
    public final TextView time;
    public final TitleBar titleBar;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the indexes run from 1 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.nscrollview, 2);
        sViewsWithIds.put(R.id.station, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.salary, 5);
        sViewsWithIds.put(R.id.area, 6);
        sViewsWithIds.put(R.id.time, 7);
        sViewsWithIds.put(R.id.education, 8);
        sViewsWithIds.put(R.id.enterpriseView, 9);
        sViewsWithIds.put(R.id.enterprise, 10);
        sViewsWithIds.put(R.id.address, 11);
        sViewsWithIds.put(R.id.next, 12);
        sViewsWithIds.put(R.id.jobFair, 13);
        sViewsWithIds.put(R.id.duty, 14);
        sViewsWithIds.put(R.id.qualifications, 15);
        sViewsWithIds.put(R.id.bottomView, 16);
        sViewsWithIds.put(R.id.chart, 17);
        sViewsWithIds.put(R.id.delivery, 18);
        sViewsWithIds.put(R.id.netErrView, 19);
    }

    public ActivityPostsDetailBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are tracked, which is why onFieldChange below just returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 20 is the root plus the 19 ids. Each cast below must match the view type the layout
        // declares for that id, or construction throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.address = (TextView) bindings[11];
        this.area = (TextView) bindings[6];
        this.bottomView = (LinearLayout) bindings[16];
        this.chart = (Button) bindings[17];
        this.date = (TextView) bindings[4];
        this.delivery = (Button) bindings[18];
        this.duty = (TextView) bindings[14];
        this.education = (TextView) bindings[8];
        this.enterprise = (TextView) bindings[10];
        this.enterpriseView = (RelativeLayout) bindings[9];
        this.jobFair = (TextView) bindings[13];
        // The root has no id entry, so it always sits at slot 0 and is kept private.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout marker tag that bind checked; mapBindings has already read it.
        this.mboundView0.setTag(null);
        this.netErrView = (ImageView) bindings[19];
        this.next = (ImageView) bindings[12];
        this.nscrollview = (NestedScrollView) bindings[2];
        this.qualifications = (TextView) bindings[15];
        this.salary = (TextView) bindings[5];
        this.station = (TextView) bindings[3];
        this.time = (TextView) bindings[7];
        this.titleBar = (TitleBar) bindings[1];
        // Attaches this binding to the root view for later lookup from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit stands for the whole layout.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True only between an invalidateAll and the next executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variable is accepted; every id yields false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // There are no expressions to evaluate, so the pass only resets the flags.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityPostsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPostsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout resource, hence the cast.
        return (ActivityPostsDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_posts_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityPostsDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPostsDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to verify the tag.
        return bind(inflater.inflate(R.layout.activity_posts_detail, null, false), bindingComponent);
    }

    public static ActivityPostsDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPostsDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Views from another layout, or with no tag at all, fail this check and raise a
        // RuntimeException naming the tag found.
        if ("layout/activity_posts_detail_0".equals(view.getTag())) {
            return new ActivityPostsDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
