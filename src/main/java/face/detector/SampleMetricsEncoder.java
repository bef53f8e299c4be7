/*
 * Object encoder singleton that defines three field descriptors: numSamples, errorCode and
 * metricResults, tagged 1, 2 and 3. They are created once in the static block and kept in static
 * finals for the single INSTANCE.
 */
package face.detector;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

final class SampleMetricsEncoder implements ObjectEncoder {
    static final SampleMetricsEncoder INSTANCE = new SampleMetricsEncoder();
    private static final FieldDescriptor numSamplesField;
    private static final FieldDescriptor errorCodeField;
    private static final FieldDescriptor metricResultsField;

    static {
        FieldDescriptor.Builder numSamplesBuilder = FieldDescriptor.builder("numSamples");
        FieldDescriptorBuilder numSamplesTag = new FieldDescriptorBuilder();
        numSamplesTag.setTag(1);
        numSamplesField = numSamplesBuilder.withProperty(numSamplesTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        FieldDescriptorBuilder errorCodeTag = new FieldDescriptorBuilder();
        errorCodeTag.setTag(2);
        errorCodeField = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder metricResultsBuilder = FieldDescriptor.builder("metricResults");
        FieldDescriptorBuilder metricResultsTag = new FieldDescriptorBuilder();
        metricResultsTag.setTag(3);
        metricResultsField = metricResultsBuilder.withProperty(metricResultsTag.build()).build();
    }

    /**
     * Private so that no instance exists besides INSTANCE.
     */
    private SampleMetricsEncoder() {
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        android.support.v4.media.session.b_2.a(obj);
        throw null;
    }
}
