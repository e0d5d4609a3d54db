// Stand-in for Realm's android-adapters RealmRecyclerViewAdapter (not served): a RecyclerView
// adapter over live results that refreshes itself on each store change when told to.
package io.realm

import android.support.v7.widget.RecyclerView

abstract class RealmRecyclerViewAdapter<T : RealmObject, VH : RecyclerView.ViewHolder>(
        private val data: OrderedRealmCollection<T>, autoUpdate: Boolean) :
        RecyclerView.Adapter<VH>() {

    init {
        if (autoUpdate) {
            Realm.getDefaultInstance().addChangeListener { notifyDataSetChanged() }
        }
    }

    override fun getItemCount() = data.size

    fun getItem(index: Int): T? = data.getOrNull(index)
}
