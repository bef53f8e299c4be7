/*
 * Declares a documented injection qualifier, retained at runtime so the injector can choose the
 * matching binding among same-typed ones.
 */
package com.pelmemex.core.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class CalendarHttpClient
