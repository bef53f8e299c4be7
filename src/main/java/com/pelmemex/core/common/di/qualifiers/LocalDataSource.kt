/*
 * Documented runtime qualifier choosing the LocalDataSource binding where RemoteDataSource shares
 * its type.
 */
package com.pelmemex.core.common.di.qualifiers

import kotlin.annotation.MustBeDocumented

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class LocalDataSource
