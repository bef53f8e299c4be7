/*
 * Defines a stateless singleton ObjectEncoder for a record with three fields: logEventKey,
 * eventCount and inferenceDurationStats. Their FieldDescriptors are created once, in the static
 * initializer, and are shared by all uses of INSTANCE.
 */
package app.barcode;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class LogEventEncoder2 implements ObjectEncoder {
    /**
     * Only this instance can exist, because the constructor is private.
     */
    static final LogEventEncoder2 INSTANCE = new LogEventEncoder2();
    private static final FieldDescriptor eventCountDescriptor;
    private static final FieldDescriptor inferenceDurationStatsDescriptor;
    private static final FieldDescriptor logEventKeyDescriptor;

    static {
        // Tags are assigned explicitly, giving logEventKey 1, eventCount 2 and
        // inferenceDurationStats 3. Each descriptor gets its own fresh property builder, so no tag
        // leaks from one field to the next.
        FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        EncoderPropertyBuilder logEventKeyProperty = new EncoderPropertyBuilder();
        logEventKeyProperty.setTag(1);
        logEventKeyDescriptor = logEventKeyBuilder.withProperty(logEventKeyProperty.build()).build();
        FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
        EncoderPropertyBuilder eventCountProperty = new EncoderPropertyBuilder();
        eventCountProperty.setTag(2);
        eventCountDescriptor = eventCountBuilder.withProperty(eventCountProperty.build()).build();
        FieldDescriptor.Builder inferenceDurationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
        EncoderPropertyBuilder inferenceDurationStatsProperty = new EncoderPropertyBuilder();
        inferenceDurationStatsProperty.setTag(3);
        inferenceDurationStatsDescriptor = inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsProperty.build()).build();
    }

    private LogEventEncoder2() {
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        android.support.v4.media.session.b_2.a(obj);
        // The Object-typed context must really be an ObjectEncoderContext; any other type throws
        // ClassCastException at this cast.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
