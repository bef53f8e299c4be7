package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Fetches and activates remote config values. Without a FirebaseRemoteConfig it does nothing.
 */
class RemoteConfigFetchHandle(private val remoteConfig: FirebaseRemoteConfig?) {
    suspend fun fetch() {
        val config = remoteConfig ?: return
        suspendCancellableCoroutine<Unit> { continuation ->
            // A failed fetch leaves the previously activated values in place.
            config.fetchAndActivate().addOnCompleteListener { continuation.resume(Unit) }
        }
    }
}
