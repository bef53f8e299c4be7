package com.pelmemex.core.common.di.qualifiers

import javax.inject.Qualifier

/**
 * Qualifier for the GalleNexUrl binding, kept apart from the other URL qualifiers.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GalleNexUrl
