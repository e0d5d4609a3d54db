package com.dev.minshoki.mysecret.binding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.dev.minshoki.mysecret.R;
import com.hanks.htextview.typer.TyperTextView;

/**
 * Binds a layout holding one typing-effect text view under a constraint root.
 */
public class TyperTextBinding extends ViewDataBinding {

    private static final ViewDataBinding.b sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    public final TyperTextView testView;
    private long mDirtyFlags;

    public TyperTextBinding(android.databinding.e bindingComponent, View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Two slots: the root at 0 and the text view at 1 from the id table.
        Object[] views = a(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.testView = (TyperTextView) views[1];
        this.a(view);
        this.markAllDirty();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id test fills slot 1, read back as testView.
        sViewsWithIds.put(R.id.test, 1);
    }

    public void markAllDirty() {
        synchronized (this) {
            // One bit covers the whole layout since nothing else is tracked.
            this.mDirtyFlags = 1L;
        }
        this.d();
    }

    @Override
    public boolean c() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void b() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
