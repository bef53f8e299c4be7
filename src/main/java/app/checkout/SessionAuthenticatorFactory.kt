/*
 * Koin factory that resolves an auth source, a payment method mapper and a session provider from
 * the scope and passes them, in that order, to a new SessionAuthenticator.
 */
package app.checkout

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionAuthenticatorFactory : Function2<Scope, ParametersHolder, SessionAuthenticator> {
    override fun invoke(scope : Scope, parameters : ParametersHolder): SessionAuthenticator {
        // Each lookup uses the default definition with no qualifier. Koin throws on the first type
        // it cannot resolve.
        val authSource: AuthSource = scope.get<AuthSource>(AuthSource::class, null, null)
        val paymentMethodMapper: PaymentMethodMapper2 = scope.get<PaymentMethodMapper2>(PaymentMethodMapper2::class, null, null)
        val sessionProvider: SessionProvider = scope.get<SessionProvider>(SessionProvider::class, null, null)
        return SessionAuthenticator(authSource, paymentMethodMapper, sessionProvider)
    }
}
