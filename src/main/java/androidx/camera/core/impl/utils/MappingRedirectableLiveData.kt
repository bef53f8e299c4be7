package androidx.camera.core.impl.utils

import unnamed.MapFunction
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A [MutableLiveData] that applies a [mapFunction] to a source [MutableLiveData] and then sets the
 * value.
 *
 * <p> This is useful when we need to map the value of a [MutableLiveData] to a different value.
 *
 * <p> This class also allows the source of this [MutableLiveData] to be changed multiple times.
 */
class MappingRedirectableLiveData<I, O>(
    private val initialValue: O,
    private val mapFunction: MapFunction<I, O?>
) : MediatorLiveData<O?>() {
    private var liveDataSource: MutableLiveData<I?>? = null

    /**
     * Before the first redirect, reads return initialValue. After that, each read maps the
     * source's current value, so reads follow the source even before the observer below has
     * delivered.
     */
    override fun getValue(): O? {
        return if (liveDataSource == null) {
            initialValue
        } else {
            mapFunction.apply(liveDataSource!!.value)
        }
    }

    /**
     * @inheritDoc
     *
     * @throws[UnsupportedOperationException] This class does not support directly calling
     * [addSource].
     */
    override fun <S> addSource(source: MutableLiveData<S?>, onChanged: Observer<in S?>) {
        // Sources are attached only through redirectTo, which keeps a single source registered at
        // a time.
        throw UnsupportedOperationException()
    }

    fun redirectTo(liveDataSource: MutableLiveData<I?>) {
        val oldSource = this.liveDataSource
        this.liveDataSource = liveDataSource
        // The field is swapped at once so getValue sees the new source immediately. removeSource
        // and addSource run on the main thread, and the old source is removed before the new one
        // is added.
        Threads.runOnMain {
            if (oldSource != null) {
                super@MappingRedirectableLiveData.removeSource(oldSource)
            }
            super@MappingRedirectableLiveData.addSource(liveDataSource) { value: I? ->
                this@MappingRedirectableLiveData.value = mapFunction.apply(value)
            }
        }
    }
}
