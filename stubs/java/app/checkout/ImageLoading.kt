// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's ImageLoadingRepository:
// the bus that its loading timers are sent on, and its loading of a list of images (each an address) into the
// checkout's image file cache, timed as a whole and image by image; the flow answers the cached files in the list's order.
package app.checkout

import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import okhttp3.Request

/** The checkout's analytics events, as they are emitted. */
class AnalyticsEventBus {
    val events = MutableSharedFlow<BaseTimerProperties>(extraBufferCapacity = 64)
}

class ImageLoadingBlock(private val repository: ImageLoadingRepository, private val images: List<*>, continuation: Continuation<*>?) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        ImageLoadingRepository.recordAllImagesLoadingDuration(repository, TimerType.START)
        val files = images.map { load(it.toString()) }
        ImageLoadingRepository.recordAllImagesLoadingDuration(repository, TimerType.END)
        collector.emit(files)
    }

    private suspend fun load(url: String): File = withContext(Dispatchers.IO) {
        val name = url.substringAfterLast('/').ifEmpty { url.hashCode().toString() }
        ImageLoadingRepository.recordImageLoadingDuration(repository, TimerType.START, url, name)
        val file = ImageLoadingRepository.getAnalytics(repository).getImageFile(name)
        ImageLoadingRepository.getHttpClient(repository).newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Image $url not loaded: HTTP ${response.code}")
            file.writeBytes(response.body!!.bytes())
        }
        ImageLoadingRepository.recordImageLoadingDuration(repository, TimerType.END, url, name)
        file
    }
}
