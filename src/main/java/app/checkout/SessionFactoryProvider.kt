/*
 * Returns whatever Session.create() produces on each invocation.
 */
package app.checkout

object SessionFactoryProvider : () -> Session {
    override fun invoke(): Session = Session.create()
}
