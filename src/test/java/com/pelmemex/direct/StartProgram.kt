package com.pelmemex.direct

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import com.pelmemex.direct.ui.main.LaunchActivity
import com.pelmemex.direct.ui.main.MainActivity
import com.appsflyer.AppsFlyerLib
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import androidx.compose.ui.semantics.SemanticsActions
import app.auth.impl.LoginManagerImpl
import app.auth.impl.SessionManagerImpl
import kotlinx.coroutines.Dispatchers
import store.SharedPrefsAppStore
import stubserver.MqttBroker
import stubserver.Server
import java.time.Duration

/**
 * Starts the program as the launcher does: DirectApplication from the manifest, then LaunchActivity with the
 * launcher intent, then each activity that the one before starts. Prints what the user then sees.
 * Run: mvn -B -q test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class StartProgram {

    @Test
    fun start() {
        val shown = launch().last { !it.isFinishing }
        println("Application: " + RuntimeEnvironment.getApplication().javaClass.name)
        println("Activity: " + shown.javaClass.name)
        (shown as? FragmentActivity)?.supportFragmentManager?.fragments?.forEach {
            println("Screen: " + it.javaClass.name)
        }
        println("Texts: " + visibleTexts(shown.window.decorView))
    }

    companion object {
        /**
         * Does the host's part: launches LaunchActivity with [intent] (the launcher's, unless a deep link or a
         * notification gives another), then each activity started after it; returns them in order.
         */
        fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): List<Activity> {
            // Frames are drawn only as the clock moves on, so endless animations leave the looper idle.
            ShadowChoreographer.setPaused(true)
            // The app's servers: the stand-in in stubs/server, unless one already answers at the setting's port.
            Server.ensureRunning()
            trustBroker()
            InMemoryAndroidKeyStore.install()
            // The host's network: the default network is validated (has internet), as a device online reports it.
            val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
            // The host installs the manifest's content providers; this Robolectric does not, so the
            // androidx.startup initializers that the manifest declares are started here.
            // Each test's application is a new process to the app: what an earlier test's application left in the
            // per-process instances is cleared (androidx.startup's and WorkManager's instances, and the AppsFlyer
            // stand-in's deep-link listener, which would take this launch's deep-link answer to the earlier
            // application), so that the initializers start this application as the host would.
            clearStatic(AppInitializer::class.java, "sInstance")
            clearStatic(Class.forName("androidx.work.impl.WorkManagerImpl"), "sDefaultInstance", "sDelegatedInstance")
            AppsFlyerLib::class.java.getDeclaredField("deepLinkListener").apply { isAccessible = true }.set(AppsFlyerLib.getInstance(), null)
            // The process lifecycle counts this process's started activities (an earlier test's are not), so that the
            // first activity brings the new process to the foreground.
            val process = ProcessLifecycleOwner.get()
            mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)
                .forEach { (field, value) -> ProcessLifecycleOwner::class.java.getDeclaredField(field).apply { isAccessible = true }.set(process, value) }
            Robolectric.setupContentProvider(InitializationProvider::class.java, "com.pelmemex.direct.androidx-startup")
            wakeComposeDispatcher()
            intent.setClassName(RuntimeEnvironment.getApplication(), LaunchActivity::class.java.name)
            // The launcher activity finishes in onCreate, so the host takes it no further.
            val started = mutableListOf<Activity>(Robolectric.buildActivity(LaunchActivity::class.java, intent).create().get())
            while (started.size < 6) {
                idle()
                val next = shadowOf(started.last()).nextStartedActivity ?: break
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<Activity>
                started += Robolectric.buildActivity(type, next).setup().get()
            }
            // The main shell opens its start screen once the launch's route is handled (after the profile loads); a
            // screen that a test opens before then is replaced by it, so that is awaited (bounded) on slower machines.
            (started.last { !it.isFinishing } as? MainActivity)?.let { main ->
                repeat(30) { if (!main.viewModel.viewState.value.routeHandled) idle() }
            }
            return started
        }

        /**
         * Leaves [email] signed in as the login screen does (the session's tokens where the app's login and session
         * managers keep them), so that the next launch opens the main shell; for jobs whose start lies past sign-in.
         */
        fun signIn(email: String) {
            Server.ensureRunning()
            trustBroker()
            val (access, refresh) = Server.state.session(Server.state.userByEmail(email)!!)
            val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.pelmemex.direct.preferences", Context.MODE_PRIVATE)
            val store = SharedPrefsAppStore(prefs)
            val loginManager = LoginManagerImpl(store).apply { setAuthType() }
            SessionManagerImpl(store, loginManager, Dispatchers.IO).apply { setAccessToken(access); setRefreshToken(refresh) }
        }

        /** The device trusts the certificate of the stand-in trading broker, which the app's client reaches over TLS with the default trust. */
        private fun trustBroker() {
            System.setProperty("javax.net.ssl.trustStore", MqttBroker.trustStore().path)
            System.setProperty("javax.net.ssl.trustStorePassword", "stubserver")
        }

        /**
         * Compose's main-thread dispatcher is one per JVM. A test that ended while it had a dispatch or a frame
         * callback queued leaves it waiting for a callback that the looper's and choreographer's reset dropped, and
         * then no later screen recomposes, runs its effects or hears of snapshot writes: it is called back again.
         */
        private fun wakeComposeDispatcher() {
            val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
            fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
            val callback = field("dispatchCallback").get(main)
            if (field("scheduledTrampolineDispatch").getBoolean(main)) (field("handler").get(main) as Handler).post(callback as Runnable)
            if (field("scheduledFrameDispatch").getBoolean(main)) main.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        }

        private fun clearStatic(type: Class<*>, vararg fields: String) =
            fields.forEach { type.getDeclaredField(it).apply { isAccessible = true }.set(null, null) }

        fun idle() {
            // Background work (the app's IO dispatcher) runs on real threads: give it real time too.
            repeat(10) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                layoutComposeRoots()
            }
            // Then more real time for slower machines, without moving the clock on.
            repeat(10) {
                Thread.sleep(50)
                ShadowLooper.idleMainLooper()
                layoutComposeRoots()
            }
        }

        /** The views of every window (activities, dialogs, popups), as the window manager holds them. */
        @Suppress("UNCHECKED_CAST")
        fun windowViews(): List<View> {
            val global = Class.forName("android.view.WindowManagerGlobal")
            val instance = global.getMethod("getInstance").invoke(null)
            return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
        }

        /**
         * A device draws a frame after each change, and Compose measures and places the nodes added since (those
         * that leave the root's size as it is) in that frame's draw pass; this host draws nothing, so such nodes
         * stayed 0 x 0 (a list added below the app bar showed no rows). Each window's Compose roots are laid out
         * here as a frame would.
         */
        private fun layoutComposeRoots() {
            fun walk(v: View) {
                if (v is ViewRootForTest && v.hasPendingMeasureOrLayout) v.measureAndLayoutForTest()
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            windowViews().forEach(::walk)
        }

        /** Clicks what shows [text] as the user would: the view or Compose node itself, or its nearest clickable parent. */
        fun click(view: View, text: String) {
            fun compose(node: SemanticsNode): Boolean {
                if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) {
                    var target: SemanticsNode? = node
                    while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
                    target?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
                    return target != null
                }
                return node.children.any { compose(it) }
            }
            fun walk(v: View): Boolean {
                if (v.visibility != View.VISIBLE) return false
                if (v is TextView && v.text.toString() == text) {
                    var target: View? = v
                    while (target != null && !target.isClickable) target = target.parent as? View
                    return target?.performClick() == true
                }
                if (v is ViewRootForTest && compose(v.semanticsOwner.unmergedRootSemanticsNode)) return true
                return v is ViewGroup && (0 until v.childCount).any { walk(v.getChildAt(it)) }
            }
            // What the screen shows next may take a slower machine a few more turns of the looper.
            repeat(10) { if (walk(view)) { idle(); return }; idle() }
            check(walk(view)) { "Nothing to click shows $text" }
            idle()
        }

        /** Texts of the visible TextViews and of the visible Compose nodes, in screen order. */
        fun visibleTexts(view: View): List<String> {
            val out = mutableListOf<String>()
            fun compose(node: SemanticsNode) {
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.text.isNotBlank()) out += it.text }
                node.children.forEach { compose(it) }
            }
            fun walk(v: View) {
                if (v.visibility != View.VISIBLE) return
                if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
                if (v is ViewRootForTest) compose(v.semanticsOwner.unmergedRootSemanticsNode)
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(view)
            return out
        }
    }
}
