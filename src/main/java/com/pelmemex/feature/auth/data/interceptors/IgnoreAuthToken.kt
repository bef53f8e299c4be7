/*
 * A marker annotation with no members, kept at runtime for reflection.
 */
package com.pelmemex.feature.auth.data.interceptors

@Retention(AnnotationRetention.RUNTIME)
annotation class IgnoreAuthToken
