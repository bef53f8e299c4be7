package com.pelmemex.direct.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.DateTimeProvider
import app.locale.LanguageSettings
import unnamed.ColorAdjustTypeFlowUseCase as GetColorAdjustTypeFlowUseCase
import unnamed.AppHapticEnabledFlowUseCase as IsAppHapticEnabledFlowUseCase
import unnamed.PhoneNumberManager
import unnamed.SnackbarSoundPlayer
import unnamed.UiSoundPlayer
import unnamed.ViewModelFactory
import unnamed.bindContent

/**
 * Passes 0 up to BaseFragment through its Hilt base, which injects the fields below. The view is
 * built in code by onCreateView below.
 */
@AndroidEntryPoint
abstract class ComposableBaseFragment(
    private val showBackground: Boolean = true,
    showConnectionStatus: Boolean = false,
    /** Pads the content below the status bar and above the navigation bar when a screen asks for them. */
    private val needsTopBarAppearance: Boolean? = null,
    private val needsBottomBarAppearance: Boolean? = null,
) : InjectableComposableFragment(0) {

    /** The form that the copy-trading strategy screens and the newer withdrawal confirmation call: the defaults. */
    constructor(@Suppress("UNUSED_PARAMETER") defaults: Int) : this()

    /** The form that the newer withdrawal steps call by name: the two first settings, as their neighbours pass them by place. */
    constructor(attachMainLayout: Boolean, safeInsets: Boolean) : this(attachMainLayout, safeInsets, null, null)

    @Inject
    lateinit var dateTimeProvider: DateTimeProvider

    @Inject
    lateinit var getColorAdjustTypeFlowUseCase: GetColorAdjustTypeFlowUseCase

    @Inject
    lateinit var isAppHapticEnabledFlowUseCase: IsAppHapticEnabledFlowUseCase

    @Inject
    lateinit var localeManager: LanguageSettings

    @Inject
    lateinit var metroViewModelFactory: ViewModelFactory

    @Inject
    lateinit var phoneNumberManager: PhoneNumberManager

    @Inject
    lateinit var snackbarSoundPlayer: SnackbarSoundPlayer

    @Inject
    lateinit var uiSoundPlayer: UiSoundPlayer

    /**
     * Lazy because injected fields are not set at construction. It is then built once per fragment
     * instance and reused when the view is recreated.
     */
    private val colorAdjustPaletteFlow by lazy {
        getColorAdjustTypeFlowUseCase.paletteFlow()
    }

    @Composable
    abstract fun ScreenContent()

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    open fun ImeFocusHandler() {
        // Open so subclasses can replace or disable the focus clearing.
        val isImeVisible = WindowInsets.isImeVisible
        val focusManager = LocalFocusManager.current
        // Restarts on every keyboard visibility change. Focus is cleared only when the keyboard
        // hides, so a field does not stay focused after the keyboard is dismissed.
        LaunchedEffect(isImeVisible) {
            if (!isImeVisible) {
                focusManager.clearFocus()
            }
        }
    }

    // The content is composed in onCreateView, so BaseFragment has no views to set up here.
    override fun initViews(view: View) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws if the fragment is not attached to an activity.
        val activity = requireActivity()
        // simpleName is null for anonymous and local classes.
        val fragmentName = this@ComposableBaseFragment::class.simpleName ?: ""
        val composeView = ComposeView(activity).apply {
            bindContent(
                showBackground = showBackground,
                isAppHapticEnabledFlow = isAppHapticEnabledFlowUseCase.flow(),
                colorAdjustPaletteFlow = colorAdjustPaletteFlow
            ) {
                // Keying on the concrete class name gives a different screen subclass fresh
                // composition state.
                key(fragmentName) {
                    if (needsTopBarAppearance == null && needsBottomBarAppearance == null) {
                        ScreenContent()
                    } else {
                        Box(Modifier.fillMaxSize()
                            .then(if (needsTopBarAppearance == true) Modifier.statusBarsPadding() else Modifier)
                            .then(if (needsBottomBarAppearance == true) Modifier.navigationBarsPadding() else Modifier)) { ScreenContent() }
                    }
                    ImeFocusHandler()
                }
            }
        }
        // The compose view is hosted inside a plain container
        return FrameLayout(activity).apply {
            addView(composeView)
        }
    }
}
