/*
 * Returns a new ConfigSource built with a null argument on each call.
 */
package app.checkout

import config.ConfigSource

import kotlin.jvm.functions.Function0

internal object EmptyConfigProvider : Function0<ConfigSource> {

    override fun invoke(): ConfigSource = ConfigSource(null)
}
