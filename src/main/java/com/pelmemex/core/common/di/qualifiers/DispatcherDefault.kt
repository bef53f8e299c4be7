/*
 * Documented runtime qualifier marking the DispatcherDefault binding, kept separate from
 * DispatcherIO.
 */
package com.pelmemex.core.common.di.qualifiers

import kotlin.annotation.MustBeDocumented

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class DispatcherDefault
