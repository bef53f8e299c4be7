/*
 * Repeats an action for as long as a view stays pressed after a long click. The long click posts a
 * runnable that reposts itself on the handler, and the touch-up, touch-cancel and focus-loss
 * listeners installed at that moment remove it, which is the only way the loop stops.
 */
package app.order.di

import android.os.Handler
import android.view.MotionEvent
import android.view.View
import timber.log.Timber

class LongClickRepeater(
    private val delayMillis: Long = 100L,
    private val onRepeatAction: () -> Unit
) : View.OnLongClickListener {


    private val handler = Handler()
    private val repeatRunnable = object : Runnable {
        override fun run() {
            // Reposting before running the action keeps the cycle going until removeCallbacks
            // runs.
            handler.postDelayed(this, delayMillis)
            onRepeatAction()
        }
    }

    override fun onLongClick(v: View?): Boolean {
        handler.postDelayed(repeatRunnable,100L)
        v?.setOnFocusChangeListener { view, hasFocus ->
            Timber.d("repeatListener %s", hasFocus.toString())
            if (!hasFocus) {
                handler.removeCallbacks(repeatRunnable)
            }
        }

        v?.setOnTouchListener { view, event ->
            when(event?.action){
                MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL->{
                    // Dropping the touch listener lets the next long click install a fresh one.
                    v?.setOnTouchListener(null)
                    handler.removeCallbacks(repeatRunnable)

                }
            }
            false
        }
        return false
    }
}
