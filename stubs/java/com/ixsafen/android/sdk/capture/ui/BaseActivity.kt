// Stand-in for the document-capture SDK's activity base (the SDK is not served), written from
// LivenessFlowStartActivity: its injected config, a finish with a result and the loading state.
package com.ixsafen.android.sdk.capture.ui

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.ixsafen.android.sdk.capture.IxsafenConfig

internal abstract class BaseActivity : AppCompatActivity() {

    abstract val injectedIxsafenConfig: IxsafenConfig

    var isLoading = false
        private set

    fun finishWithResult(result: Int, extra: Intent? = null) {
        setResult(result, extra)
        finish()
    }

    fun setLoading(loading: Boolean) {
        isLoading = loading
    }
}
