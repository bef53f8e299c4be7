/*
 * Shared Runnable singleton whose run does nothing, used as a placeholder callback.
 */
package app.ui;

public final class IdleRunnable implements Runnable {
    public static final IdleRunnable INSTANCE = new IdleRunnable();

    @Override
    public final void run() {
    }
}
