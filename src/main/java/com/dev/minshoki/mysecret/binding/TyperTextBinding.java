/*
 * Wraps a layout whose ConstraintLayout root holds one TyperTextView, exposed as testView, while
 * the root stays private. The only binding state is mDirtyFlags: invalidateAll() sets it to 1 and
 * requests a rebind, and executeBindings() resets it to 0 without writing to any view.
 */
package com.dev.minshoki.mysecret.binding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.dev.minshoki.mysecret.R;
import com.hanks.htextview.typer.TyperTextView;

public class TyperTextBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    public final TyperTextView testView;
    private long mDirtyFlags;

    public TyperTextBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        Object[] views = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        // The TyperTextView is found by the id test through slot 1 of the table. Its tag is left
        // as it is, unlike the root's.
        this.testView = (TyperTextView) views[1];
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.test, 1);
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
        // No variables exist on this layout, so every id is refused.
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
