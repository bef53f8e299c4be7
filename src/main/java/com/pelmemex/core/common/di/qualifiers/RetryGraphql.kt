/*
 * Documented runtime qualifier choosing the RetryGraphql binding over MainGraphql and
 * ContentfulGraphql.
 */
package com.pelmemex.core.common.di.qualifiers

import kotlin.annotation.MustBeDocumented

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class RetryGraphql
