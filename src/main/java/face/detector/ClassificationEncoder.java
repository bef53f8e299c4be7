/*
 * Object encoder singleton whose static block builds four field descriptors: category,
 * classificationConfidence, trackingId and labelCount, tagged 1 to 4 in that order. The
 * descriptors are built once at class load and shared through the single INSTANCE, and the private
 * constructor prevents any other instance.
 */
package face.detector;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

final class ClassificationEncoder implements ObjectEncoder {
    static final ClassificationEncoder INSTANCE = new ClassificationEncoder();
    private static final FieldDescriptor categoryField;
    private static final FieldDescriptor classificationConfidenceField;
    private static final FieldDescriptor trackingIdField;
    private static final FieldDescriptor labelCountField;

    static {
        FieldDescriptor.Builder categoryBuilder = FieldDescriptor.builder("category");
        FieldDescriptorBuilder categoryTag = new FieldDescriptorBuilder();
        categoryTag.setTag(1);
        categoryField = categoryBuilder.withProperty(categoryTag.build()).build();
        FieldDescriptor.Builder classificationConfidenceBuilder = FieldDescriptor.builder("classificationConfidence");
        FieldDescriptorBuilder classificationConfidenceTag = new FieldDescriptorBuilder();
        classificationConfidenceTag.setTag(2);
        classificationConfidenceField = classificationConfidenceBuilder.withProperty(classificationConfidenceTag.build()).build();
        FieldDescriptor.Builder trackingIdBuilder = FieldDescriptor.builder("trackingId");
        FieldDescriptorBuilder trackingIdTag = new FieldDescriptorBuilder();
        trackingIdTag.setTag(3);
        trackingIdField = trackingIdBuilder.withProperty(trackingIdTag.build()).build();
        FieldDescriptor.Builder labelCountBuilder = FieldDescriptor.builder("labelCount");
        FieldDescriptorBuilder labelCountTag = new FieldDescriptorBuilder();
        labelCountTag.setTag(4);
        labelCountField = labelCountBuilder.withProperty(labelCountTag.build()).build();
    }

    private ClassificationEncoder() {
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        android.support.v4.media.session.b_2.a(obj);
        throw null;
    }
}
