/*
 * Defines a documented, runtime-retained javax.inject qualifier for telling apart injected
 * bindings that share a type.
 */
package com.pelmemex.core.analytics.data.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class AppsFlyerQualifier
