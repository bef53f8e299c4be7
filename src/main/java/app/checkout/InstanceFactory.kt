/*
 * Function value that creates a new Session on every invocation.
 */
package app.checkout

internal object InstanceFactory : () -> Session {

    override fun invoke(): Session {
        return Session()
    }
}
