package unnamed

import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Downloads the instrument icons that the popular widget shows and hands each to save with its
 * instrument; an icon that fails to download is skipped.
 */
class DownloadInstrumentIconsUseCase {
    suspend operator fun invoke(iconUrlToInstrument: Map<String, String>, save: suspend (String, ByteArray) -> Unit) {
        iconUrlToInstrument.forEach { (url, instrument) ->
            val bytes = withContext(Dispatchers.IO) { runCatching { URL(url).readBytes() }.getOrNull() }
            if (bytes != null) save(instrument, bytes)
        }
    }
}
