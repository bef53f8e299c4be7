/*
 * Supplies the DirectDatabase, built by DatabaseModule from a context and a coroutine dispatcher.
 * The DAO factories here take this database as their only input. A null database throws
 * NullPointerException.
 */
package app.di;

import android.content.Context;

import com.pelmemex.direct.data.local.DirectDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class DatabaseFactory implements Factory<DirectDatabase> {
  public static DirectDatabase providesDb$Direct_4_67_1_prodGlobalRelease(Context context,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesDb$Direct_4_67_1_prodGlobalRelease(context, dispatcher));
  }
}
