/*
 * javax.inject qualifier for KeyStoreNameQualifier bindings; with no Retention given, Kotlin keeps
 * it at runtime.
 */
package com.pelmemex.core.common.di.qualifiers

import javax.inject.Qualifier

@Qualifier
annotation class KeyStoreNameQualifier
