// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only
// (EnterPhoneViewModel): the base of the SDK's screen view models. A screen's view state is built from the applicant and
// the SDK's texts (the screen data that its config asks for: 1 the applicant, 2 the texts); errors, the progress and
// one-off events go to the screen's fragment (BaseViewModelFragment).
package com.ixrevan.sns.core.presentation.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.internal.core.domain.base.ErrorMapper
import com.ixrevan.sns.internal.features.data.model.common.ErrorInfo
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.AppData
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.log.AppLogger
import com.ixrevan.sns.internal.videoident.presentation.SNSViewState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

/** What a screen's view model asks for: [flags] 1 the applicant, 2 the SDK's texts. */
class ViewModelConfig(val flags: Int)

/** A screen's view state. */
open class ViewStateBase

/** A one-off event for the screen's fragment. */
interface UiEvent

/** What a screen's view state is built from. */
class ScreenData(val applicant: com.ixrevan.sns.internal.features.data.model.common.ApplicantData?,
                 val strings: com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicStrings?)

abstract class BaseViewModel(
    private val commonRepository: CommonRepository,
    private val dataRepository: DynamicRepository,
    private val config: ViewModelConfig,
) : ViewModel() {

    /** The document set that the screen serves. */
    open fun getDocumentType(): String = "TYPE_UNKNOWN"

    protected abstract fun buildViewStateFlow(screenData: ScreenData): Flow<ViewStateBase>

    /** The screen's state, built once the screen first asks for it. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val viewState: StateFlow<ViewStateBase?> by lazy {
        flow { emit(getData()) }.flatMapLatest { data ->
            buildViewStateFlow(ScreenData(data?.applicant?.takeIf { config.flags and 1 != 0 }, data?.strings?.takeIf { config.flags and 2 != 0 }))
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }

    /** The last error, as the SDK tells it. */
    val error = MutableStateFlow<ErrorInfo?>(null)

    /** A request is running. */
    val progress = MutableStateFlow(false)

    private val eventChannel = Channel<UiEvent>(Channel.UNLIMITED)
    val events: Flow<UiEvent> = eventChannel.receiveAsFlow()

    /** The applicant and the SDK's texts, as the SDK's data layer holds them. */
    protected suspend fun getData(): AppData? = dataRepository.getData()

    protected fun showProgress(show: Boolean) {
        progress.value = show
    }

    protected fun fireEvent(event: UiEvent) {
        eventChannel.trySend(event)
    }

    /** Reports [error] for the document set [documentType]: the screen shows it. */
    protected fun throwError(error: ErrorInfo, documentType: String) {
        AppLogger.logError("SNSViewModel", "error on $documentType", error.error)
        this.error.value = error
    }

    /** Reports [error] met in the screen's [state]. */
    internal fun throwError(error: Throwable, documentType: String, state: SNSViewState) {
        val mapped = if (error is Exception) ErrorMapper.map(commonRepository.commonDataSource, error) else error
        throwError(ErrorInfo(mapped), "$documentType (${state::class.java.simpleName})")
    }
}
