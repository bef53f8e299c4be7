/*
 * Builds derived LiveData on MediatorLiveData: one function maps and filters a single source, and
 * the other combines two sources into pairs. Neither result updates unless it is itself observed,
 * because a mediator only listens to its sources while it is active.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref

fun <X, Y : Any> LiveData<X>.mapNotNull(transform: (X) -> Y?): LiveData<Y> {
    return MediatorLiveData<Y>().also {
        // A null result from transform is dropped, so the output keeps its previous value; for
        // example, a mapping that returns null for odd numbers simply skips 3.
        it.addSource(this, Observer { t ->
            transform(t)?.let(it::setValue)
        })
    }
}

fun <A, B> LiveData<A>.zip(other: LiveData<B>): LiveData<Pair<A, B>> {
    return zipLiveData(this, other)
}

// Emits a pair only once both sources hold a non-null value.
fun <A, B> zipLiveData(first: LiveData<A>, second: LiveData<B>): LiveData<Pair<A, B>> {
    return MediatorLiveData<Pair<A, B>>().also { result ->
        val lastA = Ref.ObjectRef<A>()
        val lastB = Ref.ObjectRef<B>()

        result.addSource(first, Observer { A ->
            lastA.element = A
            val l = lastB.element
            if (A != null && l != null) {
                result.setValue(Pair(A, l))
            }
        })
        result.addSource(second, Observer { B ->
            lastB.element = B
            val l = lastA.element
            if (l != null && B != null) {
                result.setValue(Pair(l, B))
            }
        })
    }
}
