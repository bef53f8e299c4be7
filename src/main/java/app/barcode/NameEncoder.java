/*
 * Firebase ObjectEncoder kept as a single shared instance. The private constructor stops other
 * code from making more. The class initialiser builds three field descriptors, name, stages and
 * runMiniBenchmark. Each one carries an encoder property with tag 1, 2 and 3 in that order.
 */
package app.barcode;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class NameEncoder implements ObjectEncoder {
    /**
     * Created eagerly when the class loads, so callers never build an encoder of their own.
     */
    static final NameEncoder instance = new NameEncoder();

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        android.support.v4.media.session.b_2.a(obj);
        // The context must be an ObjectEncoderContext; any other runtime type makes this cast
        // throw ClassCastException.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) ctx;

        throw null;
    }

    private static final FieldDescriptor nameProperty;
    private static final FieldDescriptor stagesProperty;
    private static final FieldDescriptor runMiniBenchmarkProperty;

    static {
        // Each descriptor is built the same way: start a builder with the field name, make a new
        // EncoderPropertyBuilder, set its tag, then attach the built property and build the
        // descriptor.
        FieldDescriptor.Builder name_builder = FieldDescriptor.builder("name");
        EncoderPropertyBuilder encoderPropertyBuilder = new EncoderPropertyBuilder();
        encoderPropertyBuilder.setTag(1);
        FieldDescriptor nameProperty_ = name_builder.withProperty(encoderPropertyBuilder.build()).build();
        nameProperty = nameProperty_;
        FieldDescriptor.Builder stages_builder = FieldDescriptor.builder("stages");
        encoderPropertyBuilder = new EncoderPropertyBuilder();
        encoderPropertyBuilder.setTag(2);
        FieldDescriptor stagesProperty_ = stages_builder.withProperty(encoderPropertyBuilder.build()).build();
        stagesProperty = stagesProperty_;
        FieldDescriptor.Builder runminibenchmark_builder = FieldDescriptor.builder("runMiniBenchmark");
        encoderPropertyBuilder = new EncoderPropertyBuilder();
        encoderPropertyBuilder.setTag(3);
        FieldDescriptor runMiniBenchmarkProperty_ = runminibenchmark_builder.withProperty(encoderPropertyBuilder.build()).build();
        runMiniBenchmarkProperty = runMiniBenchmarkProperty_;
    }

    private NameEncoder() {}
}
