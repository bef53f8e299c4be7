/*
 * Defines a stateless singleton ObjectEncoder for a record with three fields: source, errorCode
 * and errorMessage. Their FieldDescriptors are built once, in the static initializer, and are
 * shared by every use of INSTANCE.
 */
package app.barcode;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ErrorEncoder implements ObjectEncoder {
    /**
     * The private constructor leaves this as the only instance, so every caller uses the same
     * encoder.
     */
    static final ErrorEncoder INSTANCE = new ErrorEncoder();
    private static final FieldDescriptor errorCodeDescriptor;
    private static final FieldDescriptor errorMessageDescriptor;
    private static final FieldDescriptor sourceDescriptor;

    static {
        // Each field name is joined to a property holding a tag number: source is 1, errorCode 2
        // and errorMessage 3. Reordering these blocks does not change the tags, because each tag
        // is set explicitly.
        FieldDescriptor.Builder sourceBuilder = FieldDescriptor.builder("source");
        EncoderPropertyBuilder sourceProperty = new EncoderPropertyBuilder();
        sourceProperty.setTag(1);
        sourceDescriptor = sourceBuilder.withProperty(sourceProperty.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        EncoderPropertyBuilder errorCodeProperty = new EncoderPropertyBuilder();
        errorCodeProperty.setTag(2);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
        FieldDescriptor.Builder errorMessageBuilder = FieldDescriptor.builder("errorMessage");
        EncoderPropertyBuilder errorMessageProperty = new EncoderPropertyBuilder();
        errorMessageProperty.setTag(3);
        errorMessageDescriptor = errorMessageBuilder.withProperty(errorMessageProperty.build()).build();
    }

    private ErrorEncoder() {
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        android.support.v4.media.session.b_2.a(obj);
        // The context parameter is declared as Object, so a context of another type fails with
        // ClassCastException on this cast.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
