/*
 * Declares a runtime-retained, documented injection qualifier that lets the injector separate the
 * binding it tags from same-typed bindings.
 */
package com.pelmemex.core.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultHttpHeaders
