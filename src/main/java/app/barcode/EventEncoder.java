/*
 * Firebase ObjectEncoder kept as a single shared instance. The private constructor stops other
 * code from making more. The class initialiser builds three field descriptors, options, eventType
 * and errorCode. Each one carries an encoder property with tag 1, 2 and 3 in that order.
 */
package app.barcode;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class EventEncoder implements ObjectEncoder {
    /**
     * Created eagerly when the class loads, so callers never build an encoder of their own.
     */
    static final EventEncoder instance = new EventEncoder();

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        android.support.v4.media.session.b_2.a(obj);
        // The context must be an ObjectEncoderContext; any other runtime type makes this cast
        // throw ClassCastException.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) ctx;

        throw null;
    }

    private static final FieldDescriptor optionsProperty;
    private static final FieldDescriptor eventTypeProperty;
    private static final FieldDescriptor errorCodeProperty;

    static {
        // Each descriptor is built the same way: start a builder with the field name, make a new
        // EncoderPropertyBuilder, set its tag, then attach the built property and build the
        // descriptor.
        FieldDescriptor.Builder options_builder = FieldDescriptor.builder("options");
        EncoderPropertyBuilder encoderPropertyBuilder = new EncoderPropertyBuilder();
        encoderPropertyBuilder.setTag(1);
        FieldDescriptor optionsProperty_ = options_builder.withProperty(encoderPropertyBuilder.build()).build();
        optionsProperty = optionsProperty_;
        FieldDescriptor.Builder eventtype_builder = FieldDescriptor.builder("eventType");
        encoderPropertyBuilder = new EncoderPropertyBuilder();
        encoderPropertyBuilder.setTag(2);
        FieldDescriptor eventTypeProperty_ = eventtype_builder.withProperty(encoderPropertyBuilder.build()).build();
        eventTypeProperty = eventTypeProperty_;
        FieldDescriptor.Builder errorcode_builder = FieldDescriptor.builder("errorCode");
        encoderPropertyBuilder = new EncoderPropertyBuilder();
        encoderPropertyBuilder.setTag(3);
        FieldDescriptor errorCodeProperty_ = errorcode_builder.withProperty(encoderPropertyBuilder.build()).build();
        errorCodeProperty = errorCodeProperty_;
    }

    private EventEncoder() {}
}
