/*
 * Converts between From and To, where the list overloads convert each element in order and return
 * an empty list for empty input.
 */
package se.calvenex.domain.mapper

abstract class Mapper<To, From> {
    abstract fun map(from: From): To
    fun map(froms: List<From>): List<To> = ArrayList<To>().apply { froms.forEach { add(map(it)) } }
    abstract fun reverse(to: To): From
    fun reverse(tos: List<To>): List<From> = ArrayList<From>().apply { tos.forEach { add(reverse(it)) } }
}
