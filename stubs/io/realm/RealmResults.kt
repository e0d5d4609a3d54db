// Stand-in for Realm's RealmResults and collection types (see Realm.kt): live results that follow
// the store, and the change listener they are told of.
package io.realm

interface OrderedRealmCollection<E> : List<E>

fun interface RealmChangeListener<T> {
    fun onChange(t: T)
}

class RealmResults<E : RealmObject>(private val query: RealmQuery<E>) : AbstractList<E>(),
        OrderedRealmCollection<E> {
    override val size get() = query.matches().size

    override fun get(index: Int) = query.matches()[index]
}
