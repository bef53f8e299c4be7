/*
 * Supplies SharedPreferences that DatabaseModule opens from the given context; a null preferences
 * object throws NullPointerException instead of reaching consumers.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SharedPreferencesFactory implements Factory<SharedPreferences> {
  public static SharedPreferences providesSP$Direct_4_67_1_prodGlobalRelease(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesSP$Direct_4_67_1_prodGlobalRelease(context));
  }
}
