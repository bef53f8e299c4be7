package com.pelmemex.core.common.di.qualifiers

import kotlin.annotation.MustBeDocumented

import javax.inject.Qualifier

/**
 * Qualifier for the coroutine scope available to the repositories.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class RepositoryScope
