package io.primer.android

/**
 * This annotation marks declarations that are still **experimental**.
 * Using any declaration annotated with this annotation requires explicit opt-in.
 */
@RequiresOptIn(
    level = RequiresOptIn.Level.WARNING,
    message = "This is a beta API and can be changed in a backwards-incompatible manner with a best-effort migration.",
)
/**
 * Usable only on classes and functions. Binary retention keeps the marker so other modules must
 * opt in.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
public annotation class ExperimentalPrimerApi
