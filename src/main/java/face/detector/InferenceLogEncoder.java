/*
 * Firebase ObjectEncoder singleton for an inference log record. It defines three field
 * descriptors: logEventKey tagged 1, eventCount tagged 2 and inferenceDurationStats tagged 3. The
 * descriptors are created once in the static block and never reassigned. That block runs after
 * instance is initialized, and the empty private constructor depends on none of them.
 */
package face.detector;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceLogEncoder implements ObjectEncoder {
    static final InferenceLogEncoder instance = new InferenceLogEncoder();
    private static final FieldDescriptor logEventKeyType;
    private static final FieldDescriptor eventCountType;
    private static final FieldDescriptor inferenceDurationStatsType;

    static {
        // Each descriptor couples a field name with a FieldDescriptorBuilder property holding its
        // tag. Tags follow declaration order from 1, so adding a field means taking the next
        // unused number, 4.
        FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        FieldDescriptorBuilder logEventKeyTag = new FieldDescriptorBuilder();
        logEventKeyTag.setTag(1);
        logEventKeyType = logEventKeyBuilder.withProperty(logEventKeyTag.build()).build();
        FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
        FieldDescriptorBuilder eventCountTag = new FieldDescriptorBuilder();
        eventCountTag.setTag(2);
        eventCountType = eventCountBuilder.withProperty(eventCountTag.build()).build();
        FieldDescriptor.Builder inferenceDurationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
        FieldDescriptorBuilder inferenceDurationStatsTag = new FieldDescriptorBuilder();
        inferenceDurationStatsTag.setTag(3);
        inferenceDurationStatsType = inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsTag.build()).build();
    }

    /**
     * Private so that instance is the only object of this encoder.
     */
    private InferenceLogEncoder() {
    }

    @Override
    public final void encode(Object o, Object encoderContext) throws IOException {
        android.support.v4.media.session.b_2.a(o);
        ObjectEncoderContext ctx = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
