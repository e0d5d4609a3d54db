/*
 * Wraps a popup layout that holds a single RecyclerView inside a ConstraintLayout root, and
 * exposes both as fields. No variables are bound: invalidateAll() and executeBindings() only set
 * and clear the dirty flag that hasPendingBindings() reports.
 */
package com.dev.minshoki.mysecret.binding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.dev.minshoki.mysecret.R;

public class PopupListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public PopupListBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Two slots: the root at 0, and at 1 the view with id recyclerViewPopup, as the static
        // table maps it.
        Object[] views = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) views[1];
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewPopup, 1);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // With nothing to bind, resetting the flags to 0 is the pass's only effect, after
            // which hasPendingBindings() returns false.
            this.mDirtyFlags = 0L;
        }
    }
}
