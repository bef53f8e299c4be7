// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only
// (MrtdPreviewViewModelFactory builds it, MrtdPreviewFragment shows it): the chip (MRTD) step of a document, in the
// states that the tree's MrtdLayoutHandler names (intro, reading, a result of success or error); a chip read is kept
// with the applicant's data.
package com.ixrevan.sns.internal.presentation.screen.preview.photo.mrtd

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.internal.core.data.model.DocumentType
import com.ixrevan.sns.internal.core.data.source.common.CommonDataSource
import com.ixrevan.sns.internal.core.data.source.dynamic.DynamicDataSource
import com.ixrevan.sns.internal.domain.MrtdRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MrtdPreviewViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: MrtdRepository,
    private val commonDataSource: CommonDataSource,
    private val dynamicDataSource: DynamicDataSource,
) : ViewModel() {

    enum class State { INTRO, READING, RESULT_SUCCESS, RESULT_ERROR }

    val documentType = DocumentType.fromValue(savedStateHandle.get<String>("EXTRA_DOCUMENT_TYPE"))

    private val current = MutableStateFlow(State.INTRO)
    val state: StateFlow<State> get() = current

    /** Reads the document's chip: kept with the applicant's data when read, an error when the reader gives nothing. */
    fun onRead() {
        if (current.value == State.READING) return
        current.value = State.READING
        viewModelScope.launch {
            val chip = repository.read(documentType)
            if (chip != null) dynamicDataSource.chips[documentType] = chip
            current.value = if (chip != null) State.RESULT_SUCCESS else State.RESULT_ERROR
        }
    }
}
