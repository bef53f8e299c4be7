/*
 * Assigns each of six MainActivity dependencies straight into the activity's matching field, using
 * one static method per field. Each method is tagged with the fully qualified name of the field it
 * writes. Callers pass an existing activity and the value, and the assignment is unconditional: a
 * null value leaves the field null, and a second call overwrites the first. The methods share no
 * state and need no particular call order.
 */
package app.di2;

import deposit.web.WebViewAvailabilityChecker;

import deposit.share.DepositWebViewManager;

import com.pelmemex.core.domain.AppStore;
import com.pelmemex.direct.ProcessStartTracker;
import com.pelmemex.direct.ui.main.MainActivity;
import com.pelmemex.direct.ui.main.calendar.worker.CalendarNotificationScheduler;
import com.pelmemex.feature.deeplink.data.DeepLinkLauncher;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public abstract class MainActivity_MembersInjector implements MembersInjector<MainActivity> {

    /**
     * The annotation string repeats the target field's qualified name, so renaming the field in
     * MainActivity means changing it here too. The field called appProcessStateProvider holds a
     * ProcessStartTracker.
     */
    @InjectedFieldSignature("com.pelmemex.direct.ui.main.MainActivity.appProcessStateProvider")
    public static void injectAppProcessStateProvider(
            MainActivity instance, ProcessStartTracker appProcessStateProvider) {
        instance.appProcessStateProvider = appProcessStateProvider;
    }

    @InjectedFieldSignature("com.pelmemex.direct.ui.main.MainActivity.appStore")
    public static void injectAppStore(
            MainActivity instance, AppStore appStore) {
        instance.appStore = appStore;
    }

    @InjectedFieldSignature("com.pelmemex.direct.ui.main.MainActivity.isWebViewDepositUseCase")
    public static void injectIsWebViewDepositUseCase(
            MainActivity instance, WebViewAvailabilityChecker isWebViewDepositUseCase) {
        instance.isWebViewDepositUseCase = isWebViewDepositUseCase;
    }

    @InjectedFieldSignature("com.pelmemex.direct.ui.main.MainActivity.launchOptionsProvider")
    public static void injectLaunchOptionsProvider(
            MainActivity instance, DeepLinkLauncher launchOptionsProvider) {
        instance.launchOptionsProvider = launchOptionsProvider;
    }

    @InjectedFieldSignature("com.pelmemex.direct.ui.main.MainActivity.notificationScheduler")
    public static void injectNotificationScheduler(
            MainActivity instance, CalendarNotificationScheduler notificationScheduler) {
        instance.notificationScheduler = notificationScheduler;
    }

    @InjectedFieldSignature("com.pelmemex.direct.ui.main.MainActivity.webViewManager")
    public static void injectWebViewManager(
            MainActivity instance, DepositWebViewManager webViewManager) {
        instance.webViewManager = webViewManager;
    }
}
