/*
 * Runtime qualifier so the AzureConfigUrl binding resolves separately from other same-typed
 * bindings.
 */
package com.pelmemex.core.common.di.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AzureConfigUrl
