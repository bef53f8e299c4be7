/*
 * Declares a runtime injection qualifier, shown in generated docs, that tags one binding apart
 * from others sharing its type.
 */
package com.pelmemex.core.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class CfdHttpClient
