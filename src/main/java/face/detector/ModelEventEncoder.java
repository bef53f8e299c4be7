/*
 * Holds a singleton Firebase ObjectEncoder and three field descriptors, built once in the static
 * initializer: modelType with tag 1, isSuccessful with tag 2 and modelName with tag 3. The private
 * constructor leaves INSTANCE as the one instance created here.
 */
package face.detector;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ModelEventEncoder implements ObjectEncoder {
    static final ModelEventEncoder INSTANCE = new ModelEventEncoder();
    /**
     * The fields are declared alphabetically, but their tags follow the initializer's order, so
     * MODEL_TYPE carries tag 1 although it is declared last.
     */
    private static final FieldDescriptor IS_SUCCESSFUL;
    private static final FieldDescriptor MODEL_NAME;
    private static final FieldDescriptor MODEL_TYPE;
    static {
        // Each descriptor pairs a field name with a property whose tag is set through
        // FieldDescriptorBuilder; a new field needs an unused tag.
        FieldDescriptor.Builder modelType = FieldDescriptor.builder("modelType");
        FieldDescriptorBuilder modelTypeProperty = new FieldDescriptorBuilder();
        modelTypeProperty.setTag(1);
        MODEL_TYPE = modelType.withProperty(modelTypeProperty.build()).build();
        FieldDescriptor.Builder isSuccessful = FieldDescriptor.builder("isSuccessful");
        FieldDescriptorBuilder isSuccessfulProperty = new FieldDescriptorBuilder();
        isSuccessfulProperty.setTag(2);
        IS_SUCCESSFUL = isSuccessful.withProperty(isSuccessfulProperty.build()).build();
        FieldDescriptor.Builder modelName = FieldDescriptor.builder("modelName");
        FieldDescriptorBuilder modelNameProperty = new FieldDescriptorBuilder();
        modelNameProperty.setTag(3);
        MODEL_NAME = modelName.withProperty(modelNameProperty.build()).build();
    }

    private ModelEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Object value = obj;
        android.support.v4.media.session.b_2.a(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
