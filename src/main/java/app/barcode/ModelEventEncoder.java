/*
 * A singleton Firebase ObjectEncoder that declares three field descriptors, built once in a static
 * initializer. The descriptor "modelType" carries tag 1, "isSuccessful" carries tag 2 and
 * "modelName" carries tag 3. The private constructor means INSTANCE is the only instance.
 */
package app.barcode;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ModelEventEncoder implements ObjectEncoder {
    static final ModelEventEncoder INSTANCE = new ModelEventEncoder();
    private static final FieldDescriptor modelTypeKey;
    private static final FieldDescriptor isSuccessfulKey;
    private static final FieldDescriptor modelNameKey;

    static {
        FieldDescriptor.Builder keyBuilder = FieldDescriptor.builder("modelType");
        EncoderPropertyBuilder propertyBuilder = new EncoderPropertyBuilder();
        propertyBuilder.tag(1);
        modelTypeKey = keyBuilder.withProperty(propertyBuilder.build()).build();
        keyBuilder = FieldDescriptor.builder("isSuccessful");
        propertyBuilder = new EncoderPropertyBuilder();
        propertyBuilder.tag(2);
        isSuccessfulKey = keyBuilder.withProperty(propertyBuilder.build()).build();
        keyBuilder = FieldDescriptor.builder("modelName");
        propertyBuilder = new EncoderPropertyBuilder();
        propertyBuilder.tag(3);
        modelNameKey = keyBuilder.withProperty(propertyBuilder.build()).build();
    }

    private ModelEventEncoder() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        android.support.v4.media.session.b_2.a(value);
        ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
        throw null;
    }
}
