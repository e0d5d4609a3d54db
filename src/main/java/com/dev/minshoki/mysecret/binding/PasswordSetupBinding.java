/*
 * Gives typed access to the views of a password setup screen, with no data bound to them. The
 * screen has a toolbar, two text inputs each wrapped in an input layout, and a submit button. The
 * constructor fills seven slots through mapBindings, with the root at 0 and the rest found by id,
 * then invalidateAll() sets the dirty flag and schedules a pass. executeBindings() only clears
 * that flag, because setVariable() accepts no variables and onFieldChange() watches no fields.
 */
package com.dev.minshoki.mysecret.binding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.dev.minshoki.mysecret.R;

public class PasswordSetupBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AppCompatButton btnSubmit;
    public final TextInputEditText editMatch;
    public final TextInputEditText editSecret;
    public final TextInputLayout inputLayoutMatch;
    public final TextInputLayout inputLayoutSecret;
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;
    private long mDirtyFlags;

    public PasswordSetupBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // The size 7 must cover the highest index in the id table, 6, plus the root at 0.
        Object[] views = mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds);
        this.btnSubmit = (AppCompatButton) views[6];
        this.editMatch = (TextInputEditText) views[3];
        this.editSecret = (TextInputEditText) views[5];
        this.inputLayoutMatch = (TextInputLayout) views[2];
        this.inputLayoutSecret = (TextInputLayout) views[4];
        this.rootLayout = (ConstraintLayout) views[0];
        // The root is matched by its tag rather than an id, and that tag is cleared once it has
        // been found.
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) views[1];
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.inputLayoutMatch, 2);
        sViewsWithIds.put(R.id.editMatch, 3);
        sViewsWithIds.put(R.id.inputLayoutSecret, 4);
        sViewsWithIds.put(R.id.editSecret, 5);
        sViewsWithIds.put(R.id.btnSubmit, 6);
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
        // Returning false tells the caller that no variable with this id exists on this layout.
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
            // With nothing bound, zeroing the flags is the pass's only effect, after which
            // hasPendingBindings() returns false.
            this.mDirtyFlags = 0L;
        }
    }
}
