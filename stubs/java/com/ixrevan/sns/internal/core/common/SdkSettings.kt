// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// the SDK's settings of the running session, click and flow helpers of its screens.
package com.ixrevan.sns.internal.core.common

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ixrevan.sns.core.data.listener.SNSDefaultIconHandler
import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.data.model.SNSInitConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.util.Locale

object SdkSettings {
    /** The launching app's icon handler (SNSMobileSDK.Builder.withIconHandler). */
    var iconHandler: SNSIconHandler = SNSDefaultIconHandler()

    /** The launch's locale (SNSMobileSDK.Builder.withLocale). */
    var locale: Locale = Locale.getDefault()

    /** The launch's init config (SNSMobileSDK.Builder.withConf). */
    var conf: SNSInitConfig? = null
}

object ClickUtils {
    fun setOnClickListener(action: () -> Unit, vararg views: View) {
        views.forEach { it.setOnClickListener { action() } }
    }
}

/** Collects while the owner is at least started. */
fun <T> Flow<T>.collectWithLifecycle(owner: LifecycleOwner, action: suspend (T) -> Unit) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { collect { action(it) } }
    }
}
