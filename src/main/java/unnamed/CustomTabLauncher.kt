package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection

/**
 * Opens [uri] in a Custom Tab of the bound browser through [launcher], so its result reaches
 * [activity]; without a session it opens the URL with [openFallback].
 */
class CustomTabLauncher(
    private val openFallback: () -> Unit,
    private val uri: Uri,
    private val activity: Activity,
    private val launcher: ActivityResultLauncher<Intent>,
) : CustomTabsServiceConnection() {

    override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
        client.warmup(0L)
        val session = client.newSession(null)
        if (session == null) {
            openFallback()
            return
        }
        val intent = CustomTabsIntent.Builder(session).build().intent
        intent.setPackage(name.packageName)
        intent.data = uri
        launcher.launch(intent)
    }

    override fun onServiceDisconnected(name: ComponentName?) = Unit
}
