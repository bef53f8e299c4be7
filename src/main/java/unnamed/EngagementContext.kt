package unnamed

import com.amplitude.common.Logger
import com.amplitude.common.android.LogcatLogger

/**
 * The engagement module's shared state; its logger writes to the Android log.
 */
class EngagementContext {
    companion object {
        val logger: Logger = LogcatLogger()
    }
}
