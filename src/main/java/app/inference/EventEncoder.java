/*
 * Singleton Firebase ObjectEncoder whose static initializer prepares descriptors for three fields:
 * options, eventType and errorCode. Each descriptor is built from its field name plus a property
 * made by DescriptorBuilder, tagged 1 to 3 in the order listed.
 */
package app.inference;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class EventEncoder implements ObjectEncoder {
    /**
     * Shared instance; the private constructor means no other instance can be made outside this
     * class.
     */
    static final EventEncoder INSTANCE = new EventEncoder();
    private static final FieldDescriptor optionsField;
    private static final FieldDescriptor eventTypeField;
    private static final FieldDescriptor errorCodeField;

    private EventEncoder() {
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object encoderContext) throws IOException {
        android.support.v4.media.session.b_2.a(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    static {
        // Each of the three blocks takes the same steps: start a builder for the field name, set
        // the tag on a DescriptorBuilder, then attach the built property and build the descriptor.
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        DescriptorBuilder optionsTag = new DescriptorBuilder();
        optionsTag.setTag(1);
        optionsField = optionsBuilder.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
        DescriptorBuilder eventTypeTag = new DescriptorBuilder();
        eventTypeTag.setTag(2);
        eventTypeField = eventTypeBuilder.withProperty(eventTypeTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        DescriptorBuilder errorCodeTag = new DescriptorBuilder();
        errorCodeTag.setTag(3);
        errorCodeField = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }
}
