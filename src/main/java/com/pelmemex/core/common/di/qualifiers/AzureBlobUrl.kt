/*
 * Runtime javax.inject qualifier that keeps the AzureBlobUrl binding distinct from other URLs.
 */
package com.pelmemex.core.common.di.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AzureBlobUrl
