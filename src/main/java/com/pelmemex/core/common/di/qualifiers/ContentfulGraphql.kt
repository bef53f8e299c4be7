/*
 * Documented runtime qualifier that picks the ContentfulGraphql binding from other same-typed
 * bindings.
 */
package com.pelmemex.core.common.di.qualifiers

import kotlin.annotation.MustBeDocumented

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ContentfulGraphql
