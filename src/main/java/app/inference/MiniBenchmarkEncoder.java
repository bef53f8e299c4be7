/*
 * Singleton Firebase ObjectEncoder whose static initializer prepares descriptors for the fields
 * name, stages and runMiniBenchmark. Each descriptor pairs its field name with a DescriptorBuilder
 * property tagged 1, 2 or 3, in the same order the fields are declared.
 */
package app.inference;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class MiniBenchmarkEncoder implements ObjectEncoder {
    /**
     * Shared instance; the private constructor means no other instance can be made outside this
     * class.
     */
    static final MiniBenchmarkEncoder INSTANCE = new MiniBenchmarkEncoder();
    private static final FieldDescriptor nameField;
    private static final FieldDescriptor stagesField;
    private static final FieldDescriptor runMiniBenchmarkField;

    private MiniBenchmarkEncoder() {
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object encoderContext) throws IOException {
        android.support.v4.media.session.b_2.a(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    static {
        // Each field takes the same steps: name the builder, set the tag on a DescriptorBuilder,
        // attach the built property, then build the descriptor.
        FieldDescriptor.Builder nameBuilder = FieldDescriptor.builder("name");
        DescriptorBuilder nameTag = new DescriptorBuilder();
        nameTag.setTag(1);
        nameField = nameBuilder.withProperty(nameTag.build()).build();
        FieldDescriptor.Builder stagesBuilder = FieldDescriptor.builder("stages");
        DescriptorBuilder stagesTag = new DescriptorBuilder();
        stagesTag.setTag(2);
        stagesField = stagesBuilder.withProperty(stagesTag.build()).build();
        FieldDescriptor.Builder runMiniBenchmarkBuilder = FieldDescriptor.builder("runMiniBenchmark");
        DescriptorBuilder runMiniBenchmarkTag = new DescriptorBuilder();
        runMiniBenchmarkTag.setTag(3);
        runMiniBenchmarkField = runMiniBenchmarkBuilder.withProperty(runMiniBenchmarkTag.build()).build();
    }
}
