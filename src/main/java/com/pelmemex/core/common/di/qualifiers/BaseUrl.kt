/*
 * Runtime javax.inject qualifier selecting the BaseUrl binding among bindings of the same type.
 */
package com.pelmemex.core.common.di.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseUrl
