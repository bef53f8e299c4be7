/*
 * Runtime qualifier naming the AzureConfigEndpoint binding so injection picks it over same-typed
 * values.
 */
package com.pelmemex.core.common.di.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AzureConfigEndpoint
