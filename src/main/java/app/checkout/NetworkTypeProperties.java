/*
 * Value object holding one NetworkType, with static serializer and deserializer instances for its
 * JSON form. Equality and hash code depend only on that type.
 */
package app.checkout;

import io.primer.android.internal.ng0;
import io.primer.android.internal.qg0;

public final class NetworkTypeProperties extends BaseTimerProperties {
    public static final qg0 SERIALIZER = new NetworkTypePropertiesSerializer();

    public static final ng0 DESERIALIZER = new NetworkTypePropertiesDeserializer();

    public final NetworkType networkType;

    public NetworkTypeProperties(NetworkType networkType) {
        this.networkType = networkType;
    }

    public final NetworkType getNetworkType() {
        return this.networkType;
    }

    public final boolean equals(Object other) {
        // Enum constants are singletons, so comparing them with == is exact. Two instances holding
        // WIFI are equal.
        return (this == other) || ((other instanceof NetworkTypeProperties) && this.networkType == ((NetworkTypeProperties) other).networkType);
    }

    public final int hashCode() {
        return this.networkType.hashCode();
    }

    public final String toString() {
        // For example, an instance holding CELLULAR prints as
        // NetworkTypeProperties(networkType=CELLULAR).
        return StringBuilderFactory.create("NetworkTypeProperties(networkType=").append(this.networkType).append(')').toString();
    }
}
