package restart

import android.content.Context
import android.content.Intent
import com.pelmemex.feature.debugmenu.domain.IRestartAppManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class RestartAppManager @Inject constructor(
    @ApplicationContext private val context: Context,
) : IRestartAppManager {
    // Starts the launcher activity in a new task, then ends this process, so the app starts afresh.
    override fun restart() {
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        context.startActivity(Intent.makeRestartActivityTask(launchIntent.component))
        Runtime.getRuntime().exit(0)
    }
}
