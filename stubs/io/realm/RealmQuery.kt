// Stand-in for Realm's RealmQuery (see Realm.kt): answers from what the store holds when asked.
package io.realm

class RealmQuery<E : RealmObject>(private val realm: Realm, private val clazz: Class<E>) {
    private val conditions = ArrayList<Pair<String, Any?>>()

    private fun value(o: E, field: String): Any? =
            clazz.getDeclaredField(field).apply { isAccessible = true }.get(o)

    internal fun matches(): List<E> =
            realm.all(clazz).filter { o -> conditions.all { (field, v) -> value(o, field) == v } }

    /**
     * Unlike Realm, which throws at once on an unknown field name, this stub only looks up the
     * name while matching objects.
     */
    fun equalTo(field: String, value: Any?) = apply { conditions.add(field to value) }

    fun findAll() = RealmResults(this)

    fun findFirst(): E? = matches().firstOrNull()

    fun max(field: String): Number? =
            matches().map { value(it, field) as Number }.maxByOrNull { it.toDouble() }
}
