/*
 * Logs through android.util.Log. Warnings use the tag as given, while errors prefix it with
 * "primer." and include the throwable.
 */
package app.checkout;

import android.util.Log;

import io.primer.android.internal.Logger;

public final class Logger2 implements Logger, io.primer.android.internal.el0 {
  public final String tag;

  public Logger2(String str) {
    this.tag = str;
  }

  public final void warn(String str) {
    Log.w(this.tag, str);
  }

  public final void error(String str, Throwable th) {
    Log.e("primer." + this.tag, str, th);
  }
}
