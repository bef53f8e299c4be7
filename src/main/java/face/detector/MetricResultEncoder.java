/*
 * Firebase ObjectEncoder singleton with two field descriptors, metric tagged 1 and result tagged
 * 2. Both are set up once in the static block and stay fixed. The block runs after instance is
 * assigned, and the private constructor touches neither descriptor.
 */
package face.detector;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class MetricResultEncoder implements ObjectEncoder {
    static final MetricResultEncoder instance = new MetricResultEncoder();
    private static final FieldDescriptor metricField;
    private static final FieldDescriptor resultField;

    static {
        // Name and tag are joined per field through a FieldDescriptorBuilder property. The tags
        // must stay distinct within this encoder.
        FieldDescriptor.Builder metricBuilder = FieldDescriptor.builder("metric");
        FieldDescriptorBuilder metricTag = new FieldDescriptorBuilder();
        metricTag.setTag(1);
        metricField = metricBuilder.withProperty(metricTag.build()).build();
        FieldDescriptor.Builder resultBuilder = FieldDescriptor.builder("result");
        FieldDescriptorBuilder resultTag = new FieldDescriptorBuilder();
        resultTag.setTag(2);
        resultField = resultBuilder.withProperty(resultTag.build()).build();
    }

    private MetricResultEncoder() {
    }

    @Override
    public final void encode(Object o, Object encoderContext) throws IOException {
        android.support.v4.media.session.b_2.a(o);
        ObjectEncoderContext ctx = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
