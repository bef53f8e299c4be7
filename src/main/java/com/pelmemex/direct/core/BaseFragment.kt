/*
 * Serves as the abstract base for the app's fragments. It inflates a layout and connects the host
 * activity's toolbar, bottom bar, progress overlay and keyboard-inset hooks through onCreate,
 * onViewCreated, onResume and onPause. It also offers helpers for failures, snackbars, popups,
 * biometrics and observing data tied to the lifecycle. Subclasses implement initViews and may
 * override bind, the keyboard hooks, setInputsEnabled and the title properties. handleFailure
 * either routes through the injected router or shows text through showSystemMessage. ChromeClient
 * and fileChooserLauncher share filePathCallback: the client stores the WebView's callback, and
 * the launcher answers it once and then clears it.
 */
package com.pelmemex.direct.core

import app.auth2.Screens
import app.client.UploadDocumentUseCase
import app.di2.AppScreens
import app.main.tabs.MainTab
import app.resources2.ResourceIdsMain
import app.resources2.ResourceIdsStyle
import resources.ResourceStrings
import app.screen.ScreenKeyResolver
import app.ui.getFileFromUri
import app.ui.px
import app.util3.EMPTY
import app.util3.KeyboardInsetsKt
import app.util3.repeatOnLifecycle
import analytics.events.DepositFailedEvent
import analytics.events.JwtErrorMessageShown
import analytics.events.SolaceErrorShownEvent
import analytics.events2.AnalyticsProvider
import analytics.events2.paramsOf
import analytics.events2.sendEvent
import depositresult.DepositResultStatus
import timber.log.Timber
import observer.LegacyObserverWrapper
import event.Event2

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.pelmemex.core.cryptography.CryptographyManager
import com.pelmemex.direct.ResourceIds
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.direct.temp_base.data.model.Source
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.MainTea
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import unnamed.AppHapticEnabledUseCase
import unnamed.PermissionManager

@AndroidEntryPoint
abstract class BaseFragment(@LayoutRes private val layoutId: Int) : InjectableFragment() {

    /**
     * Passes -1 as the layout. Subclasses built this way must override layoutRes or onCreateView,
     * because -1 names no layout to inflate.
     */
    constructor() : this(-1)

    @Inject
    lateinit var router: ScreenKeyResolver

    @Inject
    lateinit var cryptographyManager: CryptographyManager

    @Inject
    lateinit var isAppHapticEnabledUseCase: AppHapticEnabledUseCase

    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * Read in onCreateView; it is open so a subclass can choose its layout without passing it to
     * the constructor.
     */
    protected open val layoutRes = layoutId

    /**
     * Never set in this class, so isBottomBarAvailable returns false unless a subclass overrides
     * it.
     */
    private var bottomBarAvailable = false

    /**
     * When non-null, onResume shows it as a centered toolbar title together with subTitle.
     */
    open val centeredTitle: String? = null
    open val title: String? = null
    open val subTitle: String? = null

    private val bundle = bundleOf()
    /**
     * Holds the WebView upload callback that is waiting for an answer.
     * ChromeClient.onShowFileChooser sets it, and fileChooserLauncher answers and clears it; null
     * means no chooser is waiting.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so bind overrides must not touch views or
        // viewLifecycleOwner.
        bind()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onPause() {
        super.onPause()
        val navActivity = activity as? NavigationActivity
        // Hiding the toolbar here leaves it to be shown again by whichever fragment resumes next
        // with a title.
        navActivity?.hideToolbar()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("=== OnResume: ${javaClass.simpleName} ===")
        val mainActivity = (activity as? MainActivity)
        // Each resume applies this screen's bottom-bar rule again, so coming back from another
        // screen restores it.
        mainActivity?.setBottomBarAvailableForCurrentScreen(isBottomBarAvailable())
        centeredTitle?.let { (activity as? NavigationActivity)?.showToolbar(it, subTitle, true) }
        // Runs after the centeredTitle call, so when both titles are set, this showToolbar call is
        // the last one made.
        title?.let { (activity as? NavigationActivity)?.showToolbar(it, subTitle) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears any progress overlay left visible by the previous screen before initViews can
        // show a new one.
        fadeOutProgress()
        initViews(view)
        // Registered after initViews, so the keyboard hooks find the subclass's views already set
        // up.
        setupWindowInsets(view)
    }

    abstract fun initViews(view: View)

    open fun bind() {}

    open fun doOnKeyboardHidden() {}

    open fun doOnKeyboardShown() {}

    /**
     * Sends a failure either to navigation or to a message. For example, Unauthorized resets the
     * stack to Tutorial and shows nothing. A generic failure with message "x" sends its source
     * event and shows "x". A null error or a blank message shows nothing.
     */
    open fun handleFailure(error: Failure?, showAsNotification: Boolean = false) {
        // Inputs are re-enabled first, so inputs disabled for a request come back whichever branch
        // follows.
        setInputsEnabled(true)
        val message = error?.message(context)
        when (error) {
            is Failure.Unauthorized -> {
                router.newRootScreen(AppScreens.Tutorial())
            }
            is Failure.Restart -> {
                // ignore
            }
            is Failure.ProfileDeclined -> {
                // Posting to the current thread's looper delays the root-screen change until the
                // current message has finished.
                Handler().post { openClosedAccountScreen() }
            }

            is Failure.ProfilePendingTermination -> {
                Handler().post { openSettingsCloseScreen() }
            }

            is Failure.NoActiveTradingAccounts -> {
                showSystemMessage(ResourceStrings.no_trading_account)
            }

            // Matched by equality rather than by type, so only that single value takes this
            // branch.
            UploadDocumentUseCase.SizeLimitFailure -> {
                showSystemMessage(getString(ResourceStrings.picture_is_too_large), showAsNotification)
            }

            is Failure.HostsAreUnavailableError -> { }

            else -> {
                if (message.isNullOrBlank()) {
                } else {
                    // Only Solace and Edge sources send an analytics event; other sources just
                    // show the message.
                    error?.source()?.let { sendSourceEvent(it) }
                    showSystemMessage(
                        message = message,
                        showAsNotification = showAsNotification
                    )
                }
            }
        }
    }

    private fun openClosedAccountScreen() = router.newRootScreen(AppScreens.ClosedAccount())

    private fun openSettingsCloseScreen() = router.newRootScreen(AppScreens.SettingsCloseResult())

    private fun setupWindowInsets(layout: View) {
        // Runs on every inset change, so the keyboard hooks can fire several times with the same
        // state and overrides must allow for that.
        ViewCompat.setOnApplyWindowInsetsListener(layout) { _, insets ->
            if (KeyboardInsetsKt.isKeyboardVisible(insets)) {
                doOnKeyboardShown()
            } else {
                doOnKeyboardHidden()
            }
            insets
        }
    }

    private fun sendSourceEvent(source: Source) {
        when (source) {
            is Source.Solace -> sendEvent(SolaceErrorShownEvent())
            is Source.Edge -> sendEvent(JwtErrorMessageShown())
            else -> {}
        }
    }

    fun showSnackbar(
        message: String,
        bottomMargin: Int = 0,
        onAction: Pair<Int, (() -> Unit)>? = null,
        onDismissed: ((Snackbar) -> Unit)? = null
    ) {
        // Does nothing when the fragment is detached.
        val parentActivity: Activity = activity ?: return
        // The snackbar is anchored to the activity's root view, not to this fragment's view.
        val anchor = parentActivity.findViewById<View>(ResourceIds.root)
        val snackBar = Snackbar
            .make(
                anchor,
                message,
                Snackbar.LENGTH_LONG
            )

        val view = snackBar.view
        // The side margins are raw pixel values of 32 each; bottomMargin lets callers raise the
        // bar, for example above a bottom bar.
        val layoutParams = view.layoutParams as FrameLayout.LayoutParams
        layoutParams.setMargins(
            32,
            0,
            32,
            bottomMargin
        )
        view.layoutParams = layoutParams

        // The pair's first item is a string resource used as the label; the second is the action
        // run on click.
        onAction?.let {
            snackBar.setAction(getString(it.first)) { actionView -> invokeSnackbarAction(it, actionView) }
        }

        onDismissed?.let {
            // When there is a dismiss listener but no action, a cancel label is added so the user
            // can dismiss the bar directly. Clicking a Snackbar action dismisses it, and that
            // dismissal then reaches the listener.
            if (onAction == null) {
                snackBar.setAction(getString(android.R.string.cancel)) { actionView -> dismissSnackbarAction(actionView) }
            }
            snackBar.addCallback(SnackbarDismissCallback(it))
        }

        snackBar
            .view
            .setBackgroundColor(ContextCompat.getColor(parentActivity, ResourceIdsMain.snackbarBackground))

        val snackbarTextView: TextView =
            snackBar.view.findViewById(com.google.android.material.R.id.snackbar_text)

        val color = ContextCompat.getColor(requireContext(), ResourceIdsMain.snackbarText)
        snackbarTextView.setTextColor(color)

        snackBar.show()
    }

    private fun invokeSnackbarAction(action: Pair<Int, (() -> Unit)>, view: View) {
        action.second.invoke()
    }

    private fun dismissSnackbarAction(view: View) {}

    fun showSnackbar(
        @StringRes stringId: Int,
        onAction: Pair<Int, (() -> Unit)>? = null,
        onDismissed: ((Snackbar) -> Unit)? = null
    ) {
        showSnackbar(getString(stringId), 0, onAction, onDismissed)
    }

    /**
     * For example, with showAsNotification true inside a MainActivity whose tryShowMessage returns
     * true, no toast appears. A short Toast appears if tryShowMessage returns false, if the flag
     * is false, or if the host is another activity. A null message shows nothing.
     */
    fun showSystemMessage(message: String?, showAsNotification: Boolean = false) {
        if (message == null) return

        val activity = activity as? MainActivity

        if (!showAsNotification || activity == null || !activity.tryShowMessage(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    fun showSystemMessage(@StringRes res: Int) = showSystemMessage(getString(res))

    protected fun overrideBackPress(
        onBackPress: () -> Unit = {}
    ) {
        // Registered with this fragment as its lifecycle owner, so the callback is removed when
        // the fragment is destroyed. The default empty lambda swallows back presses.
        val callback = BackPressCallback(onBackPress)

        this.requireActivity()
            .onBackPressedDispatcher
            .addCallback(this, callback)
    }

    /**
     * Both lookups go through the activity and do nothing when it is detached or lacks these
     * views.
     */
    fun fadeInProgress(message: String = String.EMPTY) {
        activity?.findViewById<ViewGroup>(ResourceIds.progressBar)?.isVisible = true
        activity?.findViewById<TextView>(ResourceIds.progressBarMessage)?.text = message
    }

    fun fadeOutProgress() {
        activity?.findViewById<ViewGroup>(ResourceIds.progressBar)?.isVisible = false
        activity?.findViewById<TextView>(ResourceIds.progressBarMessage)?.text = String.EMPTY
    }

    open fun setInputsEnabled(enabled: Boolean) {}

    /**
     * The default is the focused view, read at call time; with no focused view the call does
     * nothing.
     */
    fun hideKeyboard(view: View? = activity?.currentFocus) {
        if (view != null) {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    protected fun navigateMainScreens() {
        val mainActivity = (activity as? MainActivity)
        // Inside MainActivity its own main-screen navigation is used; any other host navigates
        // through the router.
        if (mainActivity != null) {
            mainActivity.navigateMainScreen()
        } else {
            router.navigateTo(Screens.Main())
        }
    }

    /**
     * Handles the result pages of a deposit web flow; any other url is passed to [predicate].
     */
    fun String?.observeUrl(
        providerKey: String,
        usdConvertedAmount: String,
        resultKey: () -> Unit,
        predicate: () -> Boolean
    ): Boolean {
        // Each known result page returns false after routing; any other value, including null,
        // returns predicate().
        when (this) {
            "https://payments.example/success" -> {
                router.replaceScreen(AppScreens.DepositResult(DepositResultStatus.Pending))
                return false
            }
            "https://payments.example/processing" -> {
                router.replaceScreen(AppScreens.DepositResult(DepositResultStatus.Pending))
                return false
            }
            "https://payments.example/error" -> {
                // The same event is sent twice: first with the deposit parameters to one provider,
                // then without parameters to the other two.
                val event = DepositFailedEvent()
                sendEvent(
                    event,
                    paramsOf(
                        "Payment method name" to providerKey,
                        "Deposit amount" to usdConvertedAmount,
                        "Deposit currency" to "USD"
                    ),
                    listOf(AnalyticsProvider.AMPLITUDE)
                )
                sendEvent(
                    event,
                    providers = listOf(AnalyticsProvider.FIREBASE, AnalyticsProvider.APPSFLYER)
                )
                // For example, providerKey "cards1" calls resultKey and stays on this screen; any
                // other key is replaced with TransactionError.
                if (providerKey != "cards1" && providerKey != "cards4") {
                    router.replaceScreen(AppScreens.TransactionError())
                    return false
                }
                resultKey()
                return false
            }
            "https://payments.example/wallet" -> {
                // Resets the stack to Accounts, then asks MainActivity's view model to select the
                // Home tab.
                router.newRootScreen(AppScreens.Accounts())
                (activity as? MainActivity)?.viewModel?.msg { MainTea.Msg.BottomNavigationItemSelected(MainTab.Home) }
                return false
            }
        }
        return predicate()
    }

    protected val photoGalleryPermission: String
        get() {
            // API 33 and above use the media-images permission. Both possible values are among
            // those showMissingPermissionSnackbar accepts.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
        }

    protected fun showBottomBar(isVisible: Boolean) {
        (activity as? MainActivity)?.findViewById<ViewGroup>(ResourceIds.bottomBar)?.isVisible = isVisible
    }

    /**
     * A null context makes the comparison false, so a detached fragment reports no biometrics.
     */
    fun hasFingerPrintEnabled() =
        context?.let { BiometricManager.from(it).canAuthenticate() } == BiometricManager.BIOMETRIC_SUCCESS

    open fun isBottomBarAvailable() = bottomBarAvailable

    private fun ignoreError(text: CharSequence) {}

    private fun ignoreSucceeded() {}

    private fun ignoreFailed() {}

    @SuppressLint("InflateParams")
    fun showPopupInfoScreen(
        firstTitle: String? = null,
        firstInfo: CharSequence? = null,
        secondTitle: String? = null,
        secondInfo: String? = null,
        firstButton: String? = null,
        secondButton: String? = null,
        firstButtonClick: (() -> Unit)? = null,
        secondButtonClick: (() -> Unit)? = null
    )
    {
        // Inflated without a parent because the popup window supplies its own container.
        val popupView = layoutInflater.inflate(ResourceIds2.popupInfoScreen, null, false)
        val fineTitle = popupView.findViewById<TextView>(ResourceIds.popupFirstTitle)
        val fineInfo = popupView.findViewById<TextView>(ResourceIds.popupFirstInfo)
        val feeTitle = popupView.findViewById<TextView>(ResourceIds.popupSecondTitle)
        val feeInfo = popupView.findViewById<TextView>(ResourceIds.popupSecondInfo)

        // Each text view is hidden when its value is null or empty. For example, passing only
        // firstTitle and firstInfo shows just the upper pair.
        if (firstTitle?.isNotEmpty() == true) fineTitle.text = firstTitle
        else fineTitle.isGone = true

        if (firstInfo?.isNotEmpty() == true) fineInfo.text = firstInfo
        else fineInfo.isGone = true

        if (secondTitle?.isNotEmpty() == true) feeTitle.text = secondTitle
        else feeTitle.isGone = true

        if (secondInfo?.isNotEmpty() == true) feeInfo.text = secondInfo
        else feeInfo.isGone = true

        // Created focusable, so key events such as back go to the popup.
        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val firstBtn = popupView.findViewById<MaterialButton>(ResourceIds.payBut)

        // The first button is always shown; when firstButton is null it keeps the label from the
        // layout.
        if(firstButton != null)
            firstBtn.text = firstButton

        // Both buttons dismiss the popup before running their callback.
        firstBtn.setOnClickListener{
            popupWindow.dismiss()
            firstButtonClick?.invoke()
        }

        val secondBtn = popupView.findViewById<MaterialButton>(ResourceIds.cancel_but)

        // The second button appears only when secondButton is non-null.
        secondBtn.isVisible = secondButton != null
        secondBtn.text = secondButton
        secondBtn.setOnClickListener{
            popupWindow.dismiss()
            secondButtonClick?.invoke()
        }

        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.animationStyle = ResourceIdsStyle.popupAnimation
        // Shown at the bottom of this fragment's view, so call this only while the view exists.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 48.px)

        //DimBehind starts
        val container = popupWindow.contentView.rootView
        // The dim is applied after showing, because only then does the popup's root carry window
        // layout params. A dimAmount of 0.35 darkens the content behind the popup.
        val wm = activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val p = container.layoutParams as WindowManager.LayoutParams
        p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        p.dimAmount = 0.35f
        wm?.updateViewLayout(container, p)
        //DimBehind ends
    }

    /**
     * The observer is built outside the launch so every registration reuses it. LiveData ignores a
     * repeated observe with the same observer and owner, so values are not delivered twice. It
     * uses viewLifecycleOwner, so call it only once the view exists.
     */
    fun <T, LD : LiveData<T>> LD.observe(x: (T) -> Unit) {
        val observer = Observer(x)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observe(viewLifecycleOwner, observer)
            }
        }
    }

    /**
     * Works like observe but wraps the callback in LegacyObserverWrapper for Event2 values.
     */
    fun <T : Any, LD : LiveData<Event2<T>>> LD.observeEvent(x: (T) -> Unit) {
        val observer = LegacyObserverWrapper(x)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observe(viewLifecycleOwner, observer)
            }
        }
    }

    /**
     * Returns the launched Job so the caller can cancel the observation; the callback may receive
     * null.
     */
    fun <T, LD : LiveData<T>> LD.observeNullable(x: (T?) -> Unit): Job {
        val observer = Observer(x)
        return lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observe(viewLifecycleOwner, observer)
            }
        }
    }

    /**
     * Limits T to non-null types; otherwise it matches observe.
     */
    fun <T : Any, LD : LiveData<T>> LD.observeNullable(x: (T) -> Unit) {
        val observer = Observer(x)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observe(viewLifecycleOwner, observer)
            }
        }
    }

    /**
     * Collects the flow in lifecycleScope while the fragment is STARTED and calls x for each
     * value.
     */
    fun <T : Any> Flow<T>.observe(x: (T) -> Unit) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collect {
                    x.invoke(it)
                }
            }
        }
    }

    fun <LD : LiveData<Boolean>> loading(
        liveData: LD,
        body: (Boolean) -> Unit = { onLoadingChanged(it) }
    ) {
        // Uses the fragment itself, not viewLifecycleOwner, as the owner, so this observer
        // outlives view recreation. The default body switches the progress overlay on and off.
        liveData.observe(this, body)
    }

    private fun onLoadingChanged(loading: Boolean) {
        if (loading) fadeInProgress() else fadeOutProgress()
    }

    /**
     * Declared as a field initializer, so it is registered during construction, before the
     * fragment is created, as the Activity Result API requires. For example, RESULT_OK with a
     * content uri answers a one-element array holding a file uri. RESULT_OK without data answers
     * an empty array, and any other result answers null.
     */
    private val fileChooserLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (filePathCallback == null) return@registerForActivityResult

        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data?.data
            filePathCallback?.onReceiveValue(
                data?.let { uri -> arrayOf(Uri.fromFile(uri.getFileFromUri(requireContext()))) }
                    ?: arrayOf()
            )
        } else {
            filePathCallback?.onReceiveValue(null)
        }
        // Cleared so that a second result cannot answer the same WebView callback twice.
        filePathCallback = null
    }

    private fun launchFileChooser() {
        val chooserIntent =
            Intent.createChooser(createGetContentIntent(), getString(ResourceStrings.title_filechooser))
        fileChooserLauncher.launch(chooserIntent)
    }

    private fun createGetContentIntent(): Intent {
        val mimes = arrayOf("image/*", "application/pdf")
        return Intent(Intent.ACTION_GET_CONTENT).apply {
            type = mimes.joinToString(separator = "|")
            putExtra(Intent.EXTRA_MIME_TYPES, mimes)
        }
    }

    private fun openAppSettings() {
        // Opens this app's details page in system settings so the user can grant a denied
        // permission. NO_HISTORY and EXCLUDE_FROM_RECENTS keep that screen out of the back stack
        // and the recents list.
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", requireContext().packageName, null)
            addCategory(Intent.CATEGORY_DEFAULT)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            startActivity(this)
        }
    }

    /**
     * The defaults ignore every outcome. When biometrics are unavailable, nothing is shown and no
     * callback fires.
     */
    fun showFingerprintDialog(
        error: (CharSequence) -> Unit = ::ignoreError,
        failed: () -> Unit = ::ignoreFailed,
        succeeded: () -> Unit = ::ignoreSucceeded
    ) {
        // The main executor makes the callbacks run on the main thread.
        val executor = ContextCompat.getMainExecutor(requireContext())
        val biometricPrompt =
            BiometricPrompt(
                this,
                executor,
                BiometricAuthCallback(error, succeeded, failed)
            )
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(ResourceStrings.fingerprint_dialog_title))
            .setDescription(getString(ResourceStrings.fingerprint_dialog_body))
            .setNegativeButtonText(getString(ResourceStrings.cancel))
            .build()
        if (hasFingerPrintEnabled()) {
            // Binding a cipher for this alias means a successful prompt also unlocks that cipher.
            cryptographyManager.getInitializedCipherForEncryption("BIOMETRIC_AUTH_CIPHER").let {
                biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(it))
            }
        }
    }

    /**
     * Throws IllegalArgumentException for any permission other than the camera and the two gallery
     * permissions. The snackbar's action opens the app settings.
     */
    fun showMissingPermissionSnackbar(permission: String) {
        @StringRes val msgId = when (permission) {
            Manifest.permission.CAMERA -> ResourceStrings.camera_access_required
            Manifest.permission.READ_MEDIA_IMAGES -> ResourceStrings.photo_picker_access_required
            Manifest.permission.READ_EXTERNAL_STORAGE -> ResourceStrings.photo_picker_access_required
            else -> throw IllegalArgumentException("Unknown permission $permission")
        }
        showSnackbar(
            msgId,
            ResourceStrings.settings to ::openAppSettings
        )
    }

    companion object {}

    inner class ChromeClient(
        @StringRes private val loadingMessage: Int = ResourceStrings.loader_text
    ) : WebChromeClient() {

        /**
         * async starts eagerly, so the one-second delay runs from the moment the client is
         * constructed. Awaiting it later keeps the overlay up until at least that second has
         * passed; once it has completed, await returns at once.
         */
        private val timer = lifecycleScope.async { delay(1_000) }
        /**
         * Set once and never cleared here, so only the first progress report below 100 hides the
         * page and shows the overlay.
         */
        private var isTimerStart = false

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)

            if (newProgress < 100 && !isTimerStart) {
                isTimerStart = true
                timer.start()
                fadeInProgress(getString(loadingMessage))
                view.isGone = true
            } else if (newProgress == 100) {
                // Every report of 100 launches a new coroutine. Each one waits for the same timer,
                // then hides the overlay and reveals the page.
                lifecycleScope.launch {
                    timer.await()
                    fadeOutProgress()
                    view.isVisible = true
                }
            }
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // Any earlier pending callback is answered with null first, because WebView expects
            // every chooser callback to be answered.
            this@BaseFragment.filePathCallback?.onReceiveValue(null)
            this@BaseFragment.filePathCallback = filePathCallback
            launchFileChooser()
            // Returning true tells WebView the chooser was handled and that the stored callback
            // will be answered.
            return true
        }
    }

}
