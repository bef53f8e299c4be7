package unnamed

import androidx.activity.result.ActivityResultCallback

/**
 * Receives the answer to the notification permission request. The answer is not used.
 */
class NotificationPermissionCallback : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
    }
}
