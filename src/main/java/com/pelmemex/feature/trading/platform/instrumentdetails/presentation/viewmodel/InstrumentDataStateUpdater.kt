/*
 * A function object that swaps the captured instrument data into a model through copy, so every
 * other field of the model is carried over unchanged.
 */
package com.pelmemex.feature.trading.platform.instrumentdetails.presentation.viewmodel

import app.instrument.InstrumentDetails as InstrumentData

class InstrumentDataStateUpdater(
    private val instrumentData: InstrumentData,
) : (InstrumentDetailsModel) -> InstrumentDetailsModel {

    override fun invoke(model: InstrumentDetailsModel): InstrumentDetailsModel {
        return model.copy(instrumentDetails = instrumentData)
    }

}
