/*
 * Holds typed references to a dialog layout's views, a banner container and cancel and confirm
 * buttons, and does the data-binding bookkeeping for that layout without binding any data. The
 * constructor has mapBindings fill a four-slot array, casts each slot to its field, then calls
 * invalidateAll(). Later passes through executeBindings() only clear mDirtyFlags, since the layout
 * has no variables or observable fields.
 */
package com.dev.minshoki.mysecret.binding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dev.minshoki.mysecret.R;

public class BannerDialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout bannerContainer;
    public final AppCompatButton btnCancel;
    public final AppCompatButton btnConfirm;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public BannerDialogBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        // The 0 means no observable fields are tracked, which is why onFieldChange() has nothing
        // to handle.
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Slot 0 is the root, found without an id entry; slots 1 to 3 come from the id table in
        // the static block, so the size 4 and those indices must stay in step.
        Object[] views = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.bannerContainer = (LinearLayout) views[1];
        this.btnCancel = (AppCompatButton) views[2];
        this.btnConfirm = (AppCompatButton) views[3];
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_container, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report true until the next pass clears
            // it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
