/*
 * Binds a card layout that shows a RealmSecret's match and secret in its title and subtitle text
 * views, and exposes the card, its dim overlay and four image buttons as fields. setItem() sets
 * bit 0 of mDirtyFlags and invalidateAll() sets bit 1, and each schedules a rebind.
 * executeBindings() swaps the flags to zero under the lock and rewrites both texts when either bit
 * was set. getItem() returns the last stored item, or null before one is given.
 */
package com.dev.minshoki.mysecret.binding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.card.MaterialCardView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.dev.minshoki.mysecret.R;
import com.dev.minshoki.mysecret.model.RealmSecret;

public class LockCardBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView btnUnLock;
    public final ConstraintLayout constLayout;
    public final RelativeLayout dim;
    public final AppCompatImageView btn1;
    public final AppCompatImageView btn2;
    public final AppCompatImageView btn3;
    public final AppCompatTextView titleText;
    public final MaterialCardView parentLayout;
    public final AppCompatTextView subtitleText;
    private RealmSecret item;
    private long mDirtyFlags;

    public LockCardBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // -1 sets every bit, so hasPendingBindings() is already true before invalidateAll()
        // narrows the flags to 2.
        this.mDirtyFlags = -1L;
        // Nine slots: 0 to 2 are located by the layout's binding tags and 3 to 8 by the resource
        // ids in the static block, so each index there must match a cast below.
        Object[] views = mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds);
        this.btn1 = (AppCompatImageView) views[5];
        this.btn2 = (AppCompatImageView) views[6];
        this.btn3 = (AppCompatImageView) views[7];
        this.btnUnLock = (AppCompatImageView) views[8];
        this.constLayout = (ConstraintLayout) views[3];
        this.dim = (RelativeLayout) views[4];
        this.titleText = (AppCompatTextView) views[1];
        this.titleText.setTag(null);
        this.parentLayout = (MaterialCardView) views[0];
        this.parentLayout.setTag(null);
        this.subtitleText = (AppCompatTextView) views[2];
        this.subtitleText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constLayout, 3);
        sViewsWithIds.put(R.id.dim, 4);
        sViewsWithIds.put(R.id.btn1, 5);
        sViewsWithIds.put(R.id.btn2, 6);
        sViewsWithIds.put(R.id.btn3, 7);
        sViewsWithIds.put(R.id.btnUnLock, 8);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is full invalidation, so executeBindings() rewrites both texts even when item
            // never changed.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void setItem(RealmSecret item) {
        // Assigned before the flag is set so a pass started by requestRebind() reads the new item.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Reports property 1 as changed before scheduling the rebind with requestRebind().
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    public RealmSecret getItem() {
        return this.item;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            // Id 1 is the only variable. A value that is not a RealmSecret fails this cast with
            // ClassCastException, and any other id returns false so the caller knows it was not
            // taken.
            setItem((RealmSecret) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the 0 passed to super), so there is nothing to
        // react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        RealmSecret item;
        synchronized (this) {
            // The flags are read and zeroed in one locked step. A setItem() that arrives during
            // the pass sets bit 0 again and schedules another pass, so the change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        item = this.item;
        String itemMatch = null;
        String itemSecret = null;
        // Bit 0 marks a changed item, bit 1 a full invalidation
        if ((dirtyFlags & 3L) != 0L && item != null) {
            // A null item skips these reads, so both strings stay null.
            itemMatch = item.getMatch();
            itemSecret = item.getSecret();
        }
        if ((dirtyFlags & 3L) != 0L) {
            // Example: after construction with no item, the flags are 2 and both views get null
            // text. After setItem(secret) the flags become 1, and the next pass writes
            // secret.getMatch() and secret.getSecret().
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemMatch);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemSecret);
        }
    }
}
