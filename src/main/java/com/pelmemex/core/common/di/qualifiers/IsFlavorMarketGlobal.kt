/*
 * Documented runtime qualifier for the IsFlavorMarketGlobal binding, separate from other
 * same-typed flags.
 */
package com.pelmemex.core.common.di.qualifiers

import kotlin.annotation.MustBeDocumented

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class IsFlavorMarketGlobal
