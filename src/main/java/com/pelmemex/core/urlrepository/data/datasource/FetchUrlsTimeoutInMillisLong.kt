/*
 * Injection qualifier, retained at runtime, that tells one binding apart from others of its type.
 */
package com.pelmemex.core.urlrepository.data.datasource

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FetchUrlsTimeoutInMillisLong
