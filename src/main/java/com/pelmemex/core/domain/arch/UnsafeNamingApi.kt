package com.pelmemex.core.domain.arch

/**
 * APIs annotated with this annotation are unsafely
 * named. They may or may not be errors depending
 * on the awareness and use case of the user/developer.
 */
@RequiresOptIn(
    message = "Unsafely named Api. Unaware usage may lead to errors",
    level = RequiresOptIn.Level.WARNING,
)
/**
 * Kept in compiled classes so opt-in is enforced across modules; invisible to reflection.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class UnsafeNamingApi
