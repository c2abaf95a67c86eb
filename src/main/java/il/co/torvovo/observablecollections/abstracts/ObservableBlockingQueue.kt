/*
 * Wraps a BlockingQueue held in the inherited collection field, forwarding timed, blocking and
 * draining calls and then reporting them through signalChanged. Offers signal only on true, polls
 * only on a non-null element, and drains only when the count is above zero. Every call uses
 * collection!!, so the field must be set first.
 */
package il.co.torvovo.observablecollections.abstracts

import il.co.torvovo.observablecollections.enums.ObservableCollectionsAction
import il.co.torvovo.observablecollections.queues.ObservableQueue
import java.util.concurrent.BlockingQueue
import java.util.concurrent.TimeUnit

abstract class ObservableBlockingQueue<X, Y : BlockingQueue<X>> : ObservableQueue<X, Y>() {
    /**
     * Supported actions: Offer
     */
    @Throws(InterruptedException::class)
    fun offer(e: X, timeout: Long, unit: TimeUnit): Boolean {
        // A false result means the timeout passed with nothing added, so there is no signal.
        val res = collection!!.offer(e, timeout, unit)
        if (res) {
            signalChanged(ObservableCollectionsAction.Offer, e, offer = res)
        }
        return res;
    }

    /**
     * Supported actions: Poll
     */
    @Throws(InterruptedException::class)
    fun poll(timeout: Long, unit: TimeUnit): X? {
        val res = collection!!.poll(timeout, unit)
        if (res != null) {
            signalChanged(ObservableCollectionsAction.Poll, res)
        }
        return res
    }

    /**
     * Supported actions: DrainTo
     */
    fun drainTo(c: MutableCollection<in X>): Int {
        // Signals only the number moved, not the elements; an empty queue returns 0 and stays
        // silent.
        val elements = collection!!.drainTo(c)
        if (elements > 0) {
            signalChanged(ObservableCollectionsAction.DrainTo, elements = elements)
        }
        return elements
    }


    /**
     * Supported actions: DrainTo
     */
    fun drainTo(c: MutableCollection<in X>, maxElements: Int): Int {
        val elements = collection!!.drainTo(c, maxElements)
        if (elements > 0) {
            signalChanged(ObservableCollectionsAction.DrainTo, elements = elements)
        }
        return elements
    }

    /**
     * Supported actions: Take
     */
    @Throws(InterruptedException::class)
    fun take(): X {
        // Blocks until an element arrives; an interrupt throws before any signal is sent.
        val element = collection!!.take()
        signalChanged(ObservableCollectionsAction.Take, take = element)
        return element
    }

    /**
     * Supported actions: PutLast
     */
    @Throws(InterruptedException::class)
    fun put(x: X) {
        collection!!.put(x);
        // Reported as PutLast, since put always appends at the tail.
        signalChanged(ObservableCollectionsAction.PutLast, x);
    }
    /**
     * Supported actions: none, but offer or add might effect this value
     */
    fun remainingCapacity(): Int {
        return collection!!.remainingCapacity()
    }
}
