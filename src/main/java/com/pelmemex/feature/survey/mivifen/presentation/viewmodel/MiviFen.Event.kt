package com.pelmemex.feature.survey.mivifen.presentation.viewmodel
