/*
 * Holds one shared RequestBodySerializer, created when the class initializes.
 */
package app.checkout;

import io.primer.android.internal.pg0;
import io.primer.android.internal.qg0;

public abstract class SerializerHolder implements pg0 {

    public static final qg0 serializer = new RequestBodySerializer();
}
