/*
 * Static wrappers over android.util.Log that prefix every tag with "TRuntime." and check
 * Log.isLoggable before logging. The format-taking methods build the message with String.format
 * only after that check passes, so no formatting happens while a level is off.
 */
package app.logging2;

import android.util.Log;

public abstract class Logger2 {
    /**
     * With one argument this overload is chosen over the varargs one; format receives obj as its
     * only argument.
     */
    public static void d(String str, String str2, Object obj) {
        String tag = tag(str);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(str2, obj));
        }
    }

    public static void d(String str, String str2, Object... objArr) {
        String tag = tag(str);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(str2, objArr));
        }
    }

    /**
     * Every public method routes its tag through here, so a caller passing "Net" logs under
     * "TRuntime.Net".
     */
    private static String tag(String str) {
        return "TRuntime." + str;
    }

    /**
     * Unlike the other methods, the message is not formatted; it and the throwable go to Log.e as
     * given.
     */
    public static void e(String str, String str2, Throwable th) {
        String tag = tag(str);
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, str2, th);
        }
    }

    public static void i(String str, String str2, Object obj) {
        String tag = tag(str);
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format(str2, obj));
        }
    }

    public static void w(String str, String str2, Object obj) {
        String tag = tag(str);
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, String.format(str2, obj));
        }
    }
}
