/*
 * Treats the app tour as available whenever the resolver returns any mode except Disabled.
 */
package app.language

import javax.inject.Inject

class AppTourAvailability @Inject constructor(
    private val resolver: AppTourVariantResolver
) {

    suspend operator fun invoke(): Boolean {
        return resolver.invoke() != LengthMode.Disabled
    }
}
