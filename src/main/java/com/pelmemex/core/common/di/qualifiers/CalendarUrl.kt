/*
 * Declares a runtime-retained injection qualifier that separates same-typed bindings tagged with
 * it.
 */
package com.pelmemex.core.common.di.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CalendarUrl
