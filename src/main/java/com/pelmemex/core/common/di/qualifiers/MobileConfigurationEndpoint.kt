/*
 * Declares an injection qualifier, kept at runtime, that marks one binding apart from others of
 * its type.
 */
package com.pelmemex.core.common.di.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MobileConfigurationEndpoint
