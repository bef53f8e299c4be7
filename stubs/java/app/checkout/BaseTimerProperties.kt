// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (TimerProperties, its writer TimerSerializer and its reader PaymentTimerDeserializer): a timer event's properties
// are written and read as JSON.
package app.checkout

import io.primer.android.internal.JsonWritable
import io.primer.android.internal.Serializable2
import io.primer.android.internal.mg0

abstract class BaseTimerProperties : JsonWritable, Serializable2, mg0
