/*
 * Firebase ObjectEncoder singleton with two field descriptors, result tagged 1 and ok tagged 2.
 * Both are built once in the static block and are final afterwards. The block runs after instance
 * is set, and the private constructor relies on neither descriptor.
 */
package face.detector;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ResultEncoder implements ObjectEncoder {
    static final ResultEncoder instance = new ResultEncoder();
    private static final FieldDescriptor resultField;
    private static final FieldDescriptor okField;

    static {
        // Each descriptor carries its tag through a FieldDescriptorBuilder property. The two tags
        // must stay unique here.
        FieldDescriptor.Builder resultBuilder = FieldDescriptor.builder("result");
        FieldDescriptorBuilder resultTag = new FieldDescriptorBuilder();
        resultTag.setTag(1);
        resultField = resultBuilder.withProperty(resultTag.build()).build();
        FieldDescriptor.Builder okBuilder = FieldDescriptor.builder("ok");
        FieldDescriptorBuilder okTag = new FieldDescriptorBuilder();
        okTag.setTag(2);
        okField = okBuilder.withProperty(okTag.build()).build();
    }

    private ResultEncoder() {
    }

    @Override
    public final void encode(Object o, Object encoderContext) throws IOException {
        android.support.v4.media.session.b_2.a(o);
        ObjectEncoderContext ctx = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
