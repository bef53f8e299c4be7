/*
 * Supplies the kotlinx.serialization ProtoBuf format object from AppNetworkModule, and a null
 * result fails with a NullPointerException at provision time.
 */
package app.di;

import dagger.internal.Factory;

import kotlinx.serialization.protobuf.ProtoBuf;

import dagger.internal.Preconditions;

public abstract class ProtoBufProvider implements Factory {
  public static ProtoBuf providesProtoBuf$Direct_4_67_1_prodGlobalRelease() {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.providesProtoBuf$Direct_4_67_1_prodGlobalRelease());
  }
}
