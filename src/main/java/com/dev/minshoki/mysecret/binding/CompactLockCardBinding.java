/*
 * Binds a card layout that shows a RealmSecret's match as the title and its secret as the
 * subtitle. setItem() or setVariable() stores the item, sets bit 0 of mDirtyFlags and schedules a
 * rebind; invalidateAll() sets bit 1 instead. executeBindings() takes and clears the flags under
 * the lock, and if either bit was set it writes the item's two strings to the text views. The
 * other card views are exposed as fields only.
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

public class CompactLockCardBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView icon;
    public final ConstraintLayout constLayout;
    public final RelativeLayout dim;
    public final AppCompatTextView titleText;
    private final MaterialCardView cardView;
    public final AppCompatTextView subtitleText;
    private RealmSecret item;
    private long mDirtyFlags;

    public CompactLockCardBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Slots 0 to 2 are found through the layout's binding tags and slots 3 to 5 through the id
        // table below, six in all; icon takes the view with id btn1.
        Object[] views = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.icon = (AppCompatImageView) views[5];
        this.constLayout = (ConstraintLayout) views[3];
        this.dim = (RelativeLayout) views[4];
        this.titleText = (AppCompatTextView) views[1];
        // Clears the tag that mapBindings used to find this view, once the view has been mapped.
        this.titleText.setTag(null);
        this.cardView = (MaterialCardView) views[0];
        this.cardView.setTag(null);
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
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites a pending bit 0 from setItem(), but executeBindings() treats both
            // bits alike, so the texts are still rewritten.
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
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            // A value under id 1 that is not a RealmSecret throws ClassCastException at this cast;
            // any other id is refused with false.
            setItem((RealmSecret) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        RealmSecret item;
        synchronized (this) {
            // Example: the constructor leaves the flags at 2, and a setItem() before the pass
            // makes them 3. This pass reads 3 and resets the flags to 0, so both texts are written
            // once for both changes.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        item = this.item;
        String itemMatch = null;
        String itemSecret = null;
        // Bit 0 marks a changed item, bit 1 a full invalidation
        if ((dirtyFlags & 3L) != 0L && item != null) {
            itemMatch = item.getMatch();
            itemSecret = item.getSecret();
        }
        // Runs even with a null item, leaving both texts empty until setItem gives one.
        if ((dirtyFlags & 3L) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemMatch);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemSecret);
        }
    }
}
