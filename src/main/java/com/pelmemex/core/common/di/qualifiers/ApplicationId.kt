/*
 * Documented runtime qualifier marking the ApplicationId binding apart from other bindings of that
 * type.
 */
package com.pelmemex.core.common.di.qualifiers

import kotlin.annotation.MustBeDocumented

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationId
