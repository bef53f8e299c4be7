package unnamed

import android.app.Activity
import android.content.Intent
import androidx.core.net.toUri

/**
 * Opens [uriString] in whatever app handles it when no browser can show it in a Custom Tab.
 */
class CustomTabCallback(
    private val activity: Activity,
    private val uriString: String,
) : (String) -> Unit {

    override fun invoke(url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, uriString.toUri()))
    }
}
