/*
 * Wraps a layout with a RelativeLayout root and one text view, exposed as wordText, while the root
 * stays private. No variables or observable fields are bound, so the dirty flag set by
 * invalidateAll() is simply cleared by the next executeBindings() pass.
 */
package com.dev.minshoki.mysecret.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.dev.minshoki.mysecret.R;

public class WordItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    public final AppCompatTextView wordText;
    private long mDirtyFlags;

    public WordItemBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // The root at 0 is located by its tag, and wordText at 1 comes from the id txtvWord, so
        // the slot count of 2 covers both.
        Object[] views = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) views[0];
        this.rootLayout.setTag(null);
        this.wordText = (AppCompatTextView) views[1];
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtvWord, 1);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 marks the whole layout stale. Once executeBindings() zeroes it,
            // hasPendingBindings() is false again until the next invalidateAll().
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
