/*
 * A singleton Firebase ObjectEncoder that declares two field descriptors, built once in a static
 * initializer. The descriptor "errorSpace" carries tag 1 and "errorCode" carries tag 2.
 */
package app.barcode;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ErrorEventEncoder implements ObjectEncoder {

    static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();
    private static final FieldDescriptor errorSpaceKey;
    private static final FieldDescriptor errorCodeKey;

    static {
        FieldDescriptor.Builder errorSpaceKeyBuilder = FieldDescriptor.builder("errorSpace");
        EncoderPropertyBuilder errorSpaceConfigBuilder = new EncoderPropertyBuilder();
        errorSpaceConfigBuilder.tag(1);
        errorSpaceKey = errorSpaceKeyBuilder.withProperty(errorSpaceConfigBuilder.build()).build();
        errorSpaceKeyBuilder = FieldDescriptor.builder("errorCode");
        errorSpaceConfigBuilder = new EncoderPropertyBuilder();
        errorSpaceConfigBuilder.tag(2);
        errorCodeKey = errorSpaceKeyBuilder.withProperty(errorSpaceConfigBuilder.build()).build();
    }

    private ErrorEventEncoder() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        android.support.v4.media.session.b_2.a(value);
        ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
        throw null;
    }
}
