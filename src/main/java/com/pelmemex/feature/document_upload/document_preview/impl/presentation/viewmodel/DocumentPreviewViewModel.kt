/*
 * Drives a document preview screen. It mirrors the captured front and back images into state and,
 * on confirm, either finishes the flow, opens an example screen, or reads and uploads the images.
 * All mutable data lives in the inherited stateFlow, and reduce maps it to the view state. After
 * an upload, success sends analytics, a document event and completes navigation, while failure
 * sends analytics and a one-off error effect. The isLoading flag makes confirm clicks that arrive
 * during processing do nothing.
 */
package com.pelmemex.feature.document_upload.document_preview.impl.presentation.viewmodel

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import unnamed.AnalyticsTracker
import unnamed.BackClicked
import unnamed.CapturedImagesRepository
import unnamed.ConfirmClicked
import unnamed.DocumentArgs
import unnamed.DocumentArgsFactory
import unnamed.DocumentConfirmedEvent
import unnamed.DocumentEventSender
import unnamed.DocumentExampleFragment
import unnamed.DocumentImagesLoader
import unnamed.DocumentNavigator
import unnamed.DocumentPreviewEffect
import unnamed.DocumentPreviewEvent
import unnamed.DocumentPreviewState
import unnamed.DocumentPreviewViewState
import unnamed.DocumentScreenSource
import unnamed.DocumentSelectionEvent
import unnamed.DocumentUploadSettings
import unnamed.DocumentUploadedEvent
import unnamed.DocumentUploader
import unnamed.EffectChannel
import unnamed.Failure
import unnamed.FirstExample
import unnamed.FirstExampleDocument
import unnamed.ImagesComponent
import unnamed.ImagesComponentHolder
import unnamed.ImagesMissingError
import unnamed.ManualScreenSource
import unnamed.NumberParser
import unnamed.OtherDocumentUploadedEvent
import unnamed.OtherUploadFailedEvent
import unnamed.PoiUploadFailedEvent
import unnamed.ProfileCheckStartedEvent
import unnamed.ProfileInfo
import unnamed.ProfileLoader
import unnamed.ReviewScreenSource
import unnamed.SecondExample
import unnamed.SecondExampleDocument
import unnamed.Success
import unnamed.UploadError
import unnamed.ValueAboveLimitEvent
import unnamed.ValueWithinLimitEvent

class DocumentPreviewViewModel(
    imagesComponentHolder: ImagesComponentHolder,
    val imagesLoader: DocumentImagesLoader,
    val documentUploader: DocumentUploader,
    val profileLoader: ProfileLoader,
    val navigator: DocumentNavigator,
    val documentEvents: DocumentEventSender,
    val uploadSettings: DocumentUploadSettings,
    val analytics: AnalyticsTracker,
    args: DocumentArgs,
    screen: DocumentScreenSource,
    viewModelScope: CoroutineScope
) : FxViewModel<DocumentPreviewViewState, DocumentPreviewState, DocumentPreviewEvent>(
    viewModelScope,
    { DocumentPreviewState(document = args.document, screen = screen) }
) {

    // Carries one-off errors, ImagesMissingError or an UploadError, to the UI apart from the
    // persistent state.
    val effects: EffectChannel<DocumentPreviewEffect> = EffectChannel(viewModelScope)

    init {
        // Keep the preview in sync with the images captured for the current document
        val document = stateFlow.value.document
        // Both casts assume the holder's component is an ImagesComponent whose repository is a
        // CapturedImagesRepository; any other type throws ClassCastException while the view model
        // is being constructed.
        val imagesRepository =
            (imagesComponentHolder.component as ImagesComponent).repository as CapturedImagesRepository
        // The stream is keyed by the kind and variant codes of the document from the initial
        // state. distinctUntilChanged drops an emission equal to the previous one, so an unchanged
        // list does not trigger a state update.
        imagesRepository.getImages(document.kind.code, document.variant.code)
            .distinctUntilChanged()
            .onEach { images ->
                stateFlow.update {
                    // Index 0 is the front and index 1 the back. A one-image list leaves backImage
                    // null, and an empty list clears both.
                    it.copy(
                        frontImage = images.getOrNull(0),
                        backImage = images.getOrNull(1)
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    // The fourth value is true only while no upload is running, so the view is enabled exactly
    // when isLoading is false.
    override fun reduce(state: DocumentPreviewState): DocumentPreviewViewState {
        return DocumentPreviewViewState(
            state.document,
            state.frontImage,
            state.backImage,
            !state.isLoading
        )
    }

    override suspend fun handleEvent(event: DocumentPreviewEvent) {
        when (event) {
            ConfirmClicked -> {
                // processDocument sets isLoading while it runs, so a confirm that arrives during
                // an upload is ignored.
                if (stateFlow.value.isLoading) return

                val currentState = stateFlow.value

                // A review source skips reading and uploading entirely and only confirms the
                // document.
                if (currentState.screen is ReviewScreenSource) {
                    submitDocument(currentState)
                    return
                }

                // Some documents show an example screen instead of being uploaded right away
                val exampleDocument = when (currentState.document) {
                    is FirstExampleDocument -> FirstExample.document
                    is SecondExampleDocument -> SecondExample.document
                    else -> null
                }

                // The example path sets no loading state and hands the current screen to the
                // example fragment as the screen to return to.
                if (exampleDocument != null) {
                    val exampleArgs = DocumentArgsFactory.create(exampleDocument)
                    val returnScreen = currentState.screen
                    navigator.router.navigateTo(
                        FragmentScreen("DocumentExample") {
                            DocumentExampleFragment.newInstance(exampleArgs, returnScreen)
                        }
                    )
                } else {
                    processDocument(currentState)
                }
            }

            BackClicked -> {
                navigator.router.exit()
            }
        }
    }

    suspend fun processDocument(currentState: DocumentPreviewState) {
        // Set before the images are read so that repeated confirm clicks are dropped by the guard
        // in handleEvent.
        stateFlow.update { it.copy(isLoading = true) }

        val images = try {
            withContext(imagesLoader.dispatcher) {
                imagesLoader.readImages(currentState.document)
            }
        } catch (_: NoSuchElementException) {
            stateFlow.update { it.copy(isLoading = false) }
            effects.send(DocumentPreviewEffect(ImagesMissingError))
            return
        }

        val documentKind = currentState.document.kind

        when (val uploadResult = documentUploader.upload(images)) {
            is Success -> {
                // Branches on the kind's enum ordinal: 0 and 1 go through reportValidation, 2
                // through reportNameLength. Any other ordinal sends no extra analytics but still
                // sends the uploaded event and navigates.
                when (documentKind.ordinal) {
                    0, 1 ->
                        reportValidation(currentState.screen)
                    2 ->
                        reportNameLength()
                }

                documentEvents.send(
                    DocumentUploadedEvent(documentKind)
                )

                navigator.completeFlow(currentState.screen)
            }
            is Failure -> {
                // Uses the same ordinal split as the success branch; other ordinals track nothing
                // and only send the effect.
                when (documentKind.ordinal) {
                    0, 1 -> {
                        analytics.track(PoiUploadFailedEvent)
                    }
                    2 -> {
                        analytics.track(OtherUploadFailedEvent)
                    }
                }

                // The cast assumes every failure from the uploader carries an UploadError.
                effects.send(DocumentPreviewEffect(uploadResult.error as UploadError))
            }
        }

        // Reached after both the success and the failure branches, so loading ends either way.
        stateFlow.update { it.copy(isLoading = false) }
    }

    // Sends only a confirmed event with the document kind and completes the flow; nothing is
    // uploaded.
    suspend fun submitDocument(currentState: DocumentPreviewState) {
        documentEvents.send(
            DocumentConfirmedEvent(currentState.document.kind)
        )
        navigator.completeFlow(currentState.screen)
    }

    suspend fun reportNameLength() {
        analytics.track(OtherDocumentUploadedEvent())
        analytics.track(ProfileCheckStartedEvent)

        val profileResult = profileLoader.load(false)
        if (profileResult is Success) {
            val valueText = (profileResult.data as ProfileInfo).valueText
            if (valueText != null) {
                // The comparison is strictly greater than 24, so "24" tracks within-limit and "25"
                // tracks above-limit. A failed load or a null valueText tracks nothing after the
                // check-started event.
                if (NumberParser.parse(valueText) > 24) {
                    analytics.track(ValueAboveLimitEvent)
                } else {
                    analytics.track(ValueWithinLimitEvent)
                }
            }
        }
    }

    suspend fun reportValidation(screen: DocumentScreenSource) {
        // Always tracked on this path, even when the profile check below is skipped.
        analytics.track(DocumentSelectionEvent("POI", "MANUAL"))

        // The profile check only runs for manual sources that ask for it
        if ((screen as? ManualScreenSource)?.requiresProfileCheck != true) return

        analytics.track(ProfileCheckStartedEvent)

        val profileResult = profileLoader.load(false)
        if (profileResult is Success) {
            val valueText = (profileResult.data as ProfileInfo).valueText
            if (valueText != null) {
                // Same threshold rule as in reportNameLength: strictly above 24 counts as above
                // the limit.
                if (NumberParser.parse(valueText) > 24) {
                    analytics.track(ValueAboveLimitEvent)
                } else {
                    analytics.track(ValueWithinLimitEvent)
                }
            }
        }
    }
}
