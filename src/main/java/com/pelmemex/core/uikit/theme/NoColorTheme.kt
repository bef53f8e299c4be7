/*
 * Marker annotation for functions, kept at runtime for reflection.
 */
package com.pelmemex.core.uikit.theme

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
public annotation class NoColorTheme
