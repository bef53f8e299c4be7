/*
 * Wraps a Failure so it can travel through throw and catch.
 */
package com.pelmemex.feature.payment_providers.domain.models.exception

import com.pelmemex.direct.temp_base.data.model.Failure

class FailureException(
    val failure: Failure
) : Throwable()
