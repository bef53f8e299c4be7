/*
 * Documented runtime qualifier marking the DispatcherIO binding, kept separate from
 * DispatcherDefault.
 */
package com.pelmemex.core.common.di.qualifiers

import kotlin.annotation.MustBeDocumented

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class DispatcherIO
