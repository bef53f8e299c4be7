/*
 * Runtime qualifier tagging the BaseApolloUrl binding so it is not confused with BaseUrl.
 */
package com.pelmemex.core.common.di.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseApolloUrl
