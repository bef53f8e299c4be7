/*
 * Documented runtime qualifier choosing the MainGraphql binding over ContentfulGraphql and
 * RetryGraphql.
 */
package com.pelmemex.core.common.di.qualifiers

import kotlin.annotation.MustBeDocumented

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class MainGraphql
