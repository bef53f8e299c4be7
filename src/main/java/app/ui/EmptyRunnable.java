/*
 * Shared Runnable singleton whose run does nothing, used as a no-op callback.
 */
package app.ui;

public final class EmptyRunnable implements Runnable {
    public static final EmptyRunnable INSTANCE = new EmptyRunnable();

    @Override
    public final void run() {
    }
}
