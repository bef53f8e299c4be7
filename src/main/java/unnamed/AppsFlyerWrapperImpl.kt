package unnamed

import android.content.Context
import com.pelmemex.feature.deeplink.data.AppsFlyerDeepLinkWrapper
import com.pelmemex.feature.deeplink.data.AppsflyerWrapper
import kotlinx.coroutines.CoroutineScope

/**
 * The AppsFlyer wrapper bound in the graph, with the scope its startup initialisation runs on.
 */
class AppsFlyerWrapperImpl(
    private val wrapper: AppsFlyerDeepLinkWrapper,
    val coroutineScope: CoroutineScope,
) : AppsflyerWrapper by wrapper {
    fun init(context: Context) {
        wrapper.initialize(context)
    }
}
