package timing

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * The average time a person takes to react, 250 milliseconds (as app.data.ReactionTiming).
 */
val AVERAGE_HUMAN_REACTION_DURATION: Duration = 250.milliseconds
