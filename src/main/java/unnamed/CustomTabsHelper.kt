package unnamed

import android.content.Context
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection

/**
 * Finds a browser that serves Custom Tabs and binds to its service.
 */
object CustomTabsHelper {
    /** The package of a Custom Tabs browser, the [preferred] ones first; null when none is installed. */
    fun getPackageName(context: Context, preferred: List<String>): String? =
        CustomTabsClient.getPackageName(context, preferred)

    /** False when the service of [packageName] cannot be bound. */
    fun bindService(context: Context, packageName: String, connection: CustomTabsServiceConnection): Boolean =
        CustomTabsClient.bindCustomTabsService(context, packageName, connection)
}
