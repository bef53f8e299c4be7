/*
 * Runtime qualifier naming the InstrumentIconEndpoint binding so injection does not mix endpoints.
 */
package com.pelmemex.core.common.di.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class InstrumentIconEndpoint
