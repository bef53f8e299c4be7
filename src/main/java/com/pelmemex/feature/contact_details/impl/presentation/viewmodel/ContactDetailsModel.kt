package com.pelmemex.feature.contact_details.impl.presentation.viewmodel

import unnamed.ContactDetailsState

/** The model that the view model holds now, as it reads it outside an action's handler. */
internal val ContactDetailsViewModel.state: ContactDetailsState
    get() = currentModel
