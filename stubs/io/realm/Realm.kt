// Stand-in for Realm (io.realm), whose real library needs Android's native code and Realm's
// bytecode transformer: a small in-memory object store with the calls this app makes.
package io.realm

import android.content.Context
import java.io.Closeable

class Realm private constructor() : Closeable {

    fun interface Transaction {
        fun execute(realm: Realm)
    }

    private val objects = HashMap<Class<*>, MutableList<RealmObject>>()
    private val listeners = ArrayList<RealmChangeListener<Realm>>()
    private var openCount = 0
    private var before: Map<Class<*>, List<RealmObject>>? = null

    val isInTransaction get() = before != null

    internal fun <E : RealmObject> all(clazz: Class<E>): MutableList<E> {
        @Suppress("UNCHECKED_CAST")
        return objects.getOrPut(clazz) { ArrayList() } as MutableList<E>
    }

    internal fun remove(o: RealmObject) {
        objects[o.javaClass]?.remove(o)
    }

    fun beginTransaction() {
        before = objects.mapValues { it.value.toList() }
    }

    // Listeners hear of every commit, as Realm's do of every change it writes.
    fun commitTransaction() {
        before = null
        listeners.toList().forEach { it.onChange(this) }
    }

    // Drops the objects added and brings back those deleted since the transaction began.
    fun cancelTransaction() {
        objects.forEach { (clazz, list) ->
            list.clear()
            list.addAll(before!![clazz].orEmpty().onEach { it.realm = this })
        }
        before = null
    }

    // Each getDefaultInstance counts as one more open reference, and each close as one less.
    override fun close() {
        openCount--
    }

    fun executeTransaction(transaction: Transaction) {
        beginTransaction()
        // A transaction that throws is left open here; Realm cancels it and rethrows.
        transaction.execute(this)
        commitTransaction()
    }

    fun addChangeListener(listener: RealmChangeListener<Realm>) {
        listeners.add(listener)
    }

    fun <E : RealmObject> where(clazz: Class<E>) = RealmQuery(this, clazz)

    /**
     * No write-transaction check here; Realm throws outside one.
     */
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

        fun getDefaultInstance(): Realm = defaultInstance!!.also { it.openCount++ }

        fun getGlobalInstanceCount(configuration: RealmConfiguration) = defaultInstance!!.openCount
    }
}
