/*
 * Holds typed references to the nineteen id-bearing views of activity_video, so callers reach them
 * without repeated lookups. The static factories either hand inflation to DataBindingUtil or check
 * the root's layout tag and call the constructor. The constructor has the base class walk the view
 * tree once, copies each slot of the resulting array into a field, records the binding on the root
 * and marks it dirty. The layout has no variables or observed fields, so the dirty flag only
 * records whether the first, empty binding pass has run.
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

/** Binds activity_video: the views its callers use, found by id. */
public class ActivityVideoBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts, so mapBindings has none to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so ids start at 1; for example R.id.time sits in slot 14, and the constructor casts
     * that slot to a Chronometer.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.answer, 1);
        sViewsWithIds.put(R.id.callView, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.functionView, 4);
        sViewsWithIds.put(R.id.hangUp, 5);
        sViewsWithIds.put(R.id.localSurface, 6);
        sViewsWithIds.put(R.id.oppositeSurface, 7);
        sViewsWithIds.put(R.id.position, 8);
        sViewsWithIds.put(R.id.refuse, 9);
        sViewsWithIds.put(R.id.sendCallView, 10);
        sViewsWithIds.put(R.id.station, 11);
        sViewsWithIds.put(R.id.stationII, 12);
        sViewsWithIds.put(R.id.switchView, 13);
        sViewsWithIds.put(R.id.time, 14);
        sViewsWithIds.put(R.id.unitName, 15);
        sViewsWithIds.put(R.id.unitNameII, 16);
        sViewsWithIds.put(R.id.userHead, 17);
        sViewsWithIds.put(R.id.userLogo, 18);
        sViewsWithIds.put(R.id.userName, 19);
    }
    public final android.widget.TextView answer;
    public final android.widget.LinearLayout callView;
    public final android.widget.TextView cancel;
    public final android.widget.LinearLayout functionView;
    public final android.widget.TextView hangUp;
    public final com.hyphenate.media.EMCallSurfaceView localSurface;
    public final com.hyphenate.media.EMCallSurfaceView oppositeSurface;
    public final android.widget.TextView position;
    public final android.widget.TextView refuse;
    public final android.widget.LinearLayout sendCallView;
    public final android.widget.TextView station;
    public final android.widget.TextView stationII;
    public final android.widget.TextView switchView;
    public final android.widget.Chronometer time;
    public final android.widget.TextView unitName;
    public final android.widget.TextView unitNameII;
    public final android.widget.ImageView userHead;
    public final android.widget.ImageView userLogo;
    public final android.widget.TextView userName;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true before the first pass.
     * invalidateAll narrows it to bit 0x1, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for 20 slots: the 19 mapped ids plus the root at slot 0. Every index in the map
        // indexes this array, so this count must grow together with the map.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout marker tag once mapping is done. The cast just before this
        // throws ClassCastException if the layout's root is not a LinearLayout.
        this.mboundView0.setTag(null);
        // Each cast must match the view type in the layout, or a ClassCastException is thrown when
        // the binding is built.
        this.answer = (android.widget.TextView) bindings[1];
        this.callView = (android.widget.LinearLayout) bindings[2];
        this.cancel = (android.widget.TextView) bindings[3];
        this.functionView = (android.widget.LinearLayout) bindings[4];
        this.hangUp = (android.widget.TextView) bindings[5];
        // The two call surface views share one type and differ only by slot: 6 is localSurface and
        // 7 is oppositeSurface, as mapped above.
        this.localSurface = (com.hyphenate.media.EMCallSurfaceView) bindings[6];
        this.oppositeSurface = (com.hyphenate.media.EMCallSurfaceView) bindings[7];
        this.position = (android.widget.TextView) bindings[8];
        this.refuse = (android.widget.TextView) bindings[9];
        this.sendCallView = (android.widget.LinearLayout) bindings[10];
        this.station = (android.widget.TextView) bindings[11];
        this.stationII = (android.widget.TextView) bindings[12];
        this.switchView = (android.widget.TextView) bindings[13];
        this.time = (android.widget.Chronometer) bindings[14];
        this.unitName = (android.widget.TextView) bindings[15];
        this.unitNameII = (android.widget.TextView) bindings[16];
        this.userHead = (android.widget.ImageView) bindings[17];
        this.userLogo = (android.widget.ImageView) bindings[18];
        this.userName = (android.widget.TextView) bindings[19];
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the dirty flag and requests a first pass; with nothing bound, that pass only clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this lock, here, in hasPendingBindings and in
        // executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released, so the scheduling call never runs while the lock
        // is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run, and true again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected and nothing changes.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a binding pass just resets the flag to 0.
            mDirtyFlags = 0;
        }
    }

    public static ActivityVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_video into root, attaching it only when attachToRoot
        // is true, and returns the binding built for it.
        return DataBindingUtil.<ActivityVideoBinding>inflate(inflater, R.layout.activity_video, root, attachToRoot, bindingComponent);
    }

    public static ActivityVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVideoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_video, null, false), bindingComponent);
    }

    public static ActivityVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVideoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not tagged for activity_video. A null tag also fails, because equals on
        // a string literal returns false for null, and the message then reads null.
        if (!"layout/activity_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVideoBinding(bindingComponent, view);
    }
}
