/*
 * Declares a documented qualifier, kept at runtime, so injection resolves this tagged binding
 * separately from any same-typed provider.
 */
package com.pelmemex.core.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class CfdUnAuthorizedHttpClient
