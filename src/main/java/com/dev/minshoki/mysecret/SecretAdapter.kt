/*
 * Binds a Realm collection of secrets to card rows and forwards button and card clicks to one
 * optional listener. inflateHolder creates the rows and bindItem fills them. bindItem switches
 * each card between an unlocked look and a locked, dimmed look based on the item's isEnabled flag.
 * Each view holder sets its click handlers once, when it is created, and reads the currently bound
 * item at click time. A recycled holder therefore reports the item it shows now. While the
 * listener is null, clicks do nothing.
 */
package com.dev.minshoki.mysecret

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dev.minshoki.mysecret.binding.LockCardBinding
import com.dev.minshoki.mysecret.model.RealmSecret
import io.realm.OrderedRealmCollection
import io.realm.RealmRecyclerViewAdapter

/**
 * Passing true lets the base adapter follow changes of the collection and refresh rows itself.
 */
class SecretAdapter(data: OrderedRealmCollection<RealmSecret>) : RealmRecyclerViewAdapter<RealmSecret, SecretAdapter.SecretViewHolder>(data, true) {

    /**
     * This field is read on every click rather than captured, so a listener assigned after the
     * rows exist still receives clicks.
     */
    var listener : ItemClickListener? = null
    private val selectedIds =  HashSet<Int>()
    private val viewType = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecretViewHolder {
        return inflateHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: SecretViewHolder, position: Int) {
        bindItem(holder, position)
    }

    fun inflateHolder(parent: ViewGroup, viewType: Int) : SecretViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_main, parent, false)
        return SecretViewHolder(view)
    }

    fun bindItem(holder: SecretViewHolder, position: Int) {

        // getItem can return null, which falls into the locked branch below.
        val item : RealmSecret? = getItem(position)

        holder.binding?.let {

            it.item = item

            val titleText = it.titleText
            val subtitleText = it.subtitleText
            val dim = it.dim
            val icon1 = it.btn1
            val icon2 = it.btn2
            val icon3 = it.btn3
            val lock = it.btnUnLock
            val itemView = holder.itemView

            // Both branches set every color, visibility and selection state, so a recycled row
            // never keeps the look of the item it showed before.
            if (item != null && item.isEnabled) {
                titleText.setTextColor(itemView.resources.getColor(R.color.black))
                subtitleText.setTextColor(itemView.resources.getColor(R.color.colorAccent))
                dim.visibility = View.GONE
                icon1.setSelected(true)
                icon2.setSelected(true)
                icon3.setSelected(true)
                icon1.setVisibility(View.VISIBLE)
                icon2.setVisibility(View.VISIBLE)
                icon3.setVisibility(View.VISIBLE)
                lock.setVisibility(View.GONE)
            } else {
                titleText.setTextColor(itemView.resources.getColor(R.color.black))
                subtitleText.setTextColor(itemView.resources.getColor(R.color.black))
                dim.visibility = View.VISIBLE
                icon1.setSelected(false)
                icon2.setSelected(false)
                icon3.setSelected(false)
                icon1.setVisibility(View.GONE)
                icon2.setVisibility(View.GONE)
                icon3.setVisibility(View.GONE)
                lock.setVisibility(View.VISIBLE)
            }
        }

    }

    inner class SecretViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * This is null if the inflated row has no data binding layout. In that case no clicks are
         * wired and bindItem leaves the row unchanged.
         */
        val binding = DataBindingUtil.bind<LockCardBinding>(itemView)

        init {

            binding?.let {

                with(it) {

                    // Each button reports its own view id, so one onItemClick can tell the three
                    // buttons apart. adapterPosition is read when the click happens.
                    btn1.setOnClickListener {

                        listener?.let { clickListener ->
                            binding?.let {
                                it.item?.let {
                                    clickListener.onItemClick(btn1.id, adapterPosition, it)
                                }
                            }
                        }
                    }

                    btn2.setOnClickListener {

                        listener?.let { clickListener ->
                            binding?.let {
                                it.item?.let {
                                    clickListener.onItemClick(btn2.id, adapterPosition, it)
                                }
                            }
                        }
                    }

                    btn3.setOnClickListener {

                        listener?.let { clickListener ->
                            binding?.let {
                                it.item?.let {
                                    clickListener.onItemClick(btn3.id, adapterPosition, it)
                                }
                            }
                        }
                    }

                    // Only locked items report clicks on the whole card.
                    parentLayout.setOnClickListener {
                        binding?.let {
                            it.item?.let {
                                // An enabled item returns here, so a card click is reported with
                                // parentLayout's id only while the item is locked. A null item
                                // reports nothing.
                                if(it.isEnabled)
                                    return@setOnClickListener
                                listener?.let { clickListener ->
                                    binding?.let {
                                        it.item?.let {
                                            clickListener.onItemClick(parentLayout.id, adapterPosition, it)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * id is the id of the clicked view, position is the holder's adapter position at click time,
     * and secret is the item bound to that row.
     */
    interface ItemClickListener {

        fun onItemClick(id : Int, position: Int, secret: RealmSecret)

    }
}
