package unnamed

import android.app.Activity
import app.util3.initializeCustomTabs
import javax.inject.Inject

/**
 * In-app browser: opens links in a Custom Tab and hands them to [openCustomTab]'s callback when no
 * browser supports Custom Tabs.
 */
class ClipboardWriter @Inject constructor() {

    fun openCustomTab(activity: Activity, url: String, callback: (String) -> Unit) {
        activity.initializeCustomTabs(url = url, onUnavailable = callback)
    }
}
