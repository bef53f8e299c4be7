package model

import com.pelmemex.core.presentation.component.Component

/** The transfer success screen's model: it holds no data. */
data object TransferSuccessModel : Component.ModelState
