/*
 * Firebase ObjectEncoder singleton for model information. It defines four field descriptors: name
 * tagged 1, type tagged 2, version tagged 3 and featureLevel tagged 4. All four are built once in
 * the static block and are final afterwards. The block runs after the instance field initializer,
 * and the empty private constructor reads none of them, so that order causes no problem.
 */
package face.detector;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ModelInfoEncoder2 implements ObjectEncoder {
    static final ModelInfoEncoder2 instance = new ModelInfoEncoder2();
    private static final FieldDescriptor nameField;
    private static final FieldDescriptor typeField;
    private static final FieldDescriptor versionField;
    private static final FieldDescriptor featureLevelField;

    static {
        // Each descriptor attaches a tag property from FieldDescriptorBuilder to its field name.
        // The tags run 1 to 4 in declaration order with no repeats, so a new field would take 5.
        FieldDescriptor.Builder nameBuilder = FieldDescriptor.builder("name");
        FieldDescriptorBuilder nameTag = new FieldDescriptorBuilder();
        nameTag.setTag(1);
        nameField = nameBuilder.withProperty(nameTag.build()).build();
        FieldDescriptor.Builder typeBuilder = FieldDescriptor.builder("type");
        FieldDescriptorBuilder typeTag = new FieldDescriptorBuilder();
        typeTag.setTag(2);
        typeField = typeBuilder.withProperty(typeTag.build()).build();
        FieldDescriptor.Builder versionBuilder = FieldDescriptor.builder("version");
        FieldDescriptorBuilder versionTag = new FieldDescriptorBuilder();
        versionTag.setTag(3);
        versionField = versionBuilder.withProperty(versionTag.build()).build();
        FieldDescriptor.Builder featureLevelBuilder = FieldDescriptor.builder("featureLevel");
        FieldDescriptorBuilder featureLevelTag = new FieldDescriptorBuilder();
        featureLevelTag.setTag(4);
        featureLevelField = featureLevelBuilder.withProperty(featureLevelTag.build()).build();
    }

    /**
     * Private so that instance stays the single encoder object.
     */
    private ModelInfoEncoder2() {
    }

    @Override
    public final void encode(Object o, Object encoderContext) throws IOException {
        android.support.v4.media.session.b_2.a(o);
        ObjectEncoderContext ctx = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
