/*
 * Documented javax.inject qualifier, kept at runtime, that separates same-typed bindings tagged
 * User.
 */
package com.pelmemex.core.common.di.qualifiers

import kotlin.annotation.MustBeDocumented

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class User
