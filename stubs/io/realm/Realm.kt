// Stand-in for Realm (io.realm), whose real library needs Android's native code and Realm's
// bytecode transformer: a small in-memory object store with the calls this app makes.
package io.realm

import android.content.Context

class Realm private constructor() {

    fun interface Transaction {
        fun execute(realm: Realm)
    }

    private val objects = HashMap<Class<*>, MutableList<RealmObject>>()
    private val listeners = ArrayList<RealmChangeListener<Realm>>()

    internal fun <E : RealmObject> all(clazz: Class<E>): MutableList<E> {
        @Suppress("UNCHECKED_CAST")
        return objects.getOrPut(clazz) { ArrayList() } as MutableList<E>
    }

    internal fun remove(o: RealmObject) {
        objects[o.javaClass]?.remove(o)
    }

    fun beginTransaction() {
    }

    // Listeners hear of every commit, as Realm's do of every change it writes.
    fun commitTransaction() {
        listeners.toList().forEach { it.onChange(this) }
    }

    fun executeTransaction(transaction: Transaction) {
        beginTransaction()
        transaction.execute(this)
        commitTransaction()
    }

    fun addChangeListener(listener: RealmChangeListener<Realm>) {
        listeners.add(listener)
    }

    fun <E : RealmObject> where(clazz: Class<E>) = RealmQuery(this, clazz)

    fun <E : RealmObject> createObject(clazz: Class<E>): E =
            clazz.getDeclaredConstructor().newInstance().also {
                it.realm = this
                all(clazz).add(it)
            }

    // Unmanaged copies: the model's own fields, without the link to this store.
    fun <E : RealmObject> copyFromRealm(managed: Iterable<E>): List<E> = managed.map { o ->
        o.javaClass.getDeclaredConstructor().newInstance().also { copy ->
            o.javaClass.declaredFields.forEach { it.isAccessible = true; it.set(copy, it.get(o)) }
        }
    }

    companion object {
        private var defaultInstance: Realm? = null

        fun init(context: Context) {
        }

        // The store lives in memory: each default configuration set opens an empty one.
        fun setDefaultConfiguration(configuration: RealmConfiguration) {
            defaultInstance = Realm()
        }

        fun getDefaultInstance(): Realm = defaultInstance!!
    }
}
