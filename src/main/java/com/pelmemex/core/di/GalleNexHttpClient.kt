/*
 * Qualifier annotation that tells apart injected bindings of the same type, kept at runtime.
 */
package com.pelmemex.core.di

import javax.inject.Qualifier

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GalleNexHttpClient
