/*
 * Returns whatever view state the shared mutable holder currently contains.
 */
package com.ixrevan.sns.internal.videoident.presentation

import kotlin.jvm.internal.Ref

internal suspend fun refValueContinuation(ref: Ref.ObjectRef<SNSViewState>): SNSViewState = ref.element
