/*
 * Wraps a BlockingDeque held in the inherited collection field. Each timed, blocking or draining
 * call is forwarded to it and then reported through signalChanged with a matching
 * ObservableCollectionsAction. Timed offers report only when they return true. Polls report only
 * when they return an element, and drains only when at least one element moved. Put and take calls
 * report once the underlying call returns. Every method dereferences collection with !!, so it
 * must be set first or a NullPointerException is thrown. The signal always comes after the change,
 * so nothing is reported when the call throws InterruptedException.
 */
package il.co.torvovo.observablecollections.abstracts

import il.co.torvovo.observablecollections.enums.ObservableCollectionsAction
import java.util.concurrent.BlockingDeque
import java.util.concurrent.TimeUnit

abstract class ObservableBlockingDeque<X, Y : BlockingDeque<X>> : ObservableDeque<X, Y>() {

    /**
     * Supported actions: Offer
     */
    @Throws(InterruptedException::class)
    fun offer(x: X, timeout: Long, unit: TimeUnit): Boolean {
        // Waits up to timeout in unit for free space; false means it timed out with nothing
        // inserted, so no signal is sent, and when a signal is sent the offer argument is always
        // true.
        val res = collection!!.offer(x, timeout, unit)
        if (res) {
            signalChanged(ObservableCollectionsAction.Offer, x, offer = res)
        }
        return res
    }

    /**
     * Supported actions: OfferLast
     */
    @Throws(InterruptedException::class)
    fun offerLast(x: X, timeout: Long, unit: TimeUnit): Boolean {
        val res = collection!!.offerLast(x, timeout, unit)
        if (res) {
            signalChanged(ObservableCollectionsAction.OfferLast, x, offer = res)
        }
        return res
    }

    /**
     * Supported actions: OfferFirst
     */
    @Throws(InterruptedException::class)
    fun offerFirst(x: X, timeout: Long, unit: TimeUnit): Boolean {
        val res = collection!!.offerFirst(x, timeout, unit)
        if (res) {
            signalChanged(ObservableCollectionsAction.OfferFirst, x, offer = res)
        }
        return res
    }

    /**
     * Supported actions: PollFirst
     */
    @Throws(InterruptedException::class)
    fun pollFirst(timeout: Long, unit: TimeUnit): X? {
        // BlockingDeque rejects null elements, so null here only means the wait ran out with
        // nothing removed.
        val rem = collection!!.pollFirst(timeout, unit)
        if (rem != null) {
            signalChanged(ObservableCollectionsAction.PollFirst, rem)
        }
        return rem
    }

    /**
     * Supported actions: PollLast
     */
    @Throws(InterruptedException::class)
    fun pollLast(timeout: Long, unit: TimeUnit): X? {
        val rem = collection!!.pollLast(timeout, unit)
        if (rem != null) {
            signalChanged(ObservableCollectionsAction.PollLast, rem)
        }
        return rem
    }

    /**
     * Supported actions: Poll
     */
    @Throws(InterruptedException::class)
    fun poll(timeout: Long, unit: TimeUnit): X? {
        val rem = collection!!.poll(timeout, unit)
        if (rem != null) {
            signalChanged(ObservableCollectionsAction.Poll, rem)
        }
        return rem
    }

    /**
     * Supported actions: PutFirst
     */
    @Throws(InterruptedException::class)
    fun putFirst(x: X) {
        // Blocks until space is free; an interrupt throws before signalChanged, so listeners never
        // hear of an insert that did not happen.
        collection!!.putFirst(x)
        signalChanged(ObservableCollectionsAction.PutFirst, x)
    }

    /**
     * Supported actions: TakeLast
     */
    @Throws(InterruptedException::class)
    fun takeLast(): X {
        // Blocks until an element exists, so the signal always carries a real removed element.
        val element: X = collection!!.takeLast()
        signalChanged(ObservableCollectionsAction.TakeLast, element)

        return element
    }

    /**
     * Supported actions: TakeFirst
     */
    @Throws(InterruptedException::class)
    fun takeFirst(): X {
        val element: X = collection!!.takeFirst()
        signalChanged(ObservableCollectionsAction.TakeFirst, element)

        return element
    }

    /**
     * Supported actions: DrainTo
     */
    fun drainTo(c: MutableCollection<in X>): Int {
        // Returns how many elements moved into c; zero means the deque was empty and nothing is
        // reported, and the signal carries only that count, so draining 3 elements sends DrainTo
        // with elements = 3.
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
        // Moves at most maxElements, so with maxElements 2 on a deque of 5 it returns 2 and leaves
        // 3 behind.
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
        val element = collection!!.take()
        // The removed element goes in the named take argument, unlike takeFirst and takeLast,
        // which pass it positionally.
        signalChanged(ObservableCollectionsAction.Take, take = element)
        return element
    }

    /**
     * Supported actions: PutLast
     */
    @Throws(InterruptedException::class)
    fun putLast(x: X) {
        collection!!.putLast(x);
        signalChanged(ObservableCollectionsAction.PutLast, x)
    }

    /**
     * Supported actions: PutLast
     */
    @Throws(InterruptedException::class)
    fun put(x: X) {
        collection!!.put(x);
        // put appends at the tail as putLast does and reports the same PutLast action, so
        // listeners cannot tell the two apart.
        signalChanged(ObservableCollectionsAction.PutLast, x);
    }

    /**
     * Supported actions: none, but OfferFirst or addFirst might effect this value
     */
    fun remainingCapacity(): Int {
        // Only reads the deque, so no signal is sent.
        return collection!!.remainingCapacity()
    }
}
