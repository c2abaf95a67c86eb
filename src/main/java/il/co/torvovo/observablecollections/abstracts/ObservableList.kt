/*
 * Read-only accessors that forward to the held List and send no signal; each one needs collection
 * set, because of the !!.
 */
package il.co.torvovo.observablecollections.abstracts

import java.io.Serializable

abstract class ObservableList<X, T : List<X>> : ObservableCollection<X, T>(), Serializable {
    operator fun get(index: Int): X {
        return collection!!.get(index)
    }

    fun indexOf(e: X): Int {
        return collection!!.indexOf(e)
    }

    fun lastIndexOf(e: X): Int {
        return collection!!.lastIndexOf(e)
    }

    fun listIterator(): ListIterator<X> {
        return collection!!.listIterator()
    }

    fun listIterator(index: Int): ListIterator<X> {
        return collection!!.listIterator(index)
    }

    /**
     * Returns a view backed by the held list, from fromIndex inclusive to toIndex exclusive.
     */
    fun subList(fromIndex: Int, toIndex: Int): List<X> {
        return collection!!.subList(fromIndex, toIndex)
    }
}
