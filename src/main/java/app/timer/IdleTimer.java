/*
 * Calls a timeout callback repeatedly while enabled, using an Android CountDownTimer that ticks
 * every 10 seconds. start and stop are guarded by an Enabled/Disabled state, so repeated calls to
 * either are ignored. Each start arms skipNextTick, which swallows the first tick.
 */
package app.timer;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class IdleTimer {
    private final Function0<Unit> onTimeout;
    private boolean skipNextTick;
    private IdleTimer.TimerState state;
    private CountDownTimer timer;

    private static enum TimerState {
        Enabled,
        Disabled;
        
        private static final EnumEntries<IdleTimer.TimerState> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(IdleTimer.TimerState.values());
    }

    public IdleTimer(@NotNull Function0<Unit> function0) {
        this.onTimeout = function0;
        this.state = TimerState.Disabled;
        this.skipNextTick = true;
        // The total duration is 600000000 ms, and onFinish does nothing, so ticks, and with them
        // timeouts, stop once that time runs out.
        this.timer = new CountDownTimer(600000000L, 10000L) {
            @Override // android.os.CountDownTimer
            public void onFinish() {
            }

            // The first tick after start() is skipped; every later tick reports a timeout.
            @Override // android.os.CountDownTimer
            public void onTick(long j) {
                boolean z;
                z = IdleTimer.this.skipNextTick;
                if (z) {
                    IdleTimer.this.skipNextTick = false;
                } else {
                    IdleTimer.this.onTimeout.invoke();
                }
            }
        };
    }

    public final void start() {
        TimerState timerState = this.state;
        TimerState timerState2 = TimerState.Enabled;
        if (timerState == timerState2) {
            return;
        }
        this.state = timerState2;
        // Re-armed on every start, because CountDownTimer delivers a tick right away on start. The
        // first timeout therefore comes one interval, 10 seconds, later rather than immediately.
        this.skipNextTick = true;
        this.timer.start();
    }

    public final void stop() {
        TimerState timerState = this.state;
        TimerState timerState2 = TimerState.Disabled;
        if (timerState == timerState2) {
            return;
        }
        this.state = timerState2;
        // Cancelling drops pending ticks. A later start begins a full new countdown.
        this.timer.cancel();
    }
}
