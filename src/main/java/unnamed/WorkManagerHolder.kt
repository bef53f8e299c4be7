package unnamed

import android.content.Context
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl

/**
 * The process's WorkManager, initialized at start by HiltWorkManagerInitializer, and its
 * application context.
 */
@Suppress("DEPRECATION")
class WorkManagerHolder {
    val workManager: WorkManager
        get() = WorkManager.getInstance()

    val context: Context
        get() = (WorkManager.getInstance() as WorkManagerImpl).applicationContext
}
