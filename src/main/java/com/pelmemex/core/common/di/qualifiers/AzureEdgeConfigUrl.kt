/*
 * Runtime javax.inject qualifier distinguishing the AzureEdgeConfigUrl binding from other URL
 * bindings.
 */
package com.pelmemex.core.common.di.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AzureEdgeConfigUrl
