package com.pelmemex.direct.ui.main

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Entry activity that forwards launch intents to [MainActivity].
 */
class LaunchActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When launched with a plain MAIN intent while not the task root, and the intent
        // carries neither a deep link nor a calendar event, finish to avoid a second instance.
        if (!isTaskRoot && getIntent().action == Intent.ACTION_MAIN) {
            val delta = intent
            val deepLink = delta.hasExtra("deepLink")
            val event = delta.hasExtra("calendar_event_id")
            if (!(deepLink || event)) {
                finish()
                return
            }
        }

        // Reached for the task root, non-MAIN actions, or a MAIN intent with either extra.
        forwardToMain(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // New intents are forwarded to the main activity as well
        forwardToMain(intent)
    }

    /**
     * Copies action, data and extras; CLEAR_TOP with SINGLE_TOP lets an existing MainActivity
     * receive the intent instead of stacking a new one.
     */
    fun forwardToMain(sourceIntent: Intent) {
        // Zero animation ids mean the hand-off shows no transition.
        val options = ActivityOptions.makeCustomAnimation(
            this,
            0,
            0,
        )
        startActivity(
            Intent(this, MainActivity::class.java).apply {
                action = sourceIntent.action
                data = sourceIntent.data
                sourceIntent.extras?.let { putExtras(it) }
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP,
                )
            },
            options.toBundle(),
        )
        // Finishing removes this activity from the back stack.
        finish()
    }
}
