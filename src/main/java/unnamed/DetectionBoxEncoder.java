/*
 * Encodes a DetectionBox by writing its four coordinates and its confidence score to an
 * ObjectEncoderContext, each under a prebuilt FieldDescriptor. The static block builds the five
 * descriptors once, and the shared INSTANCE reuses them on every call.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class DetectionBoxEncoder implements BiConsumerFn {
    public static final DetectionBoxEncoder INSTANCE = new DetectionBoxEncoder();
    public static final FieldDescriptor xMinDescriptor;
    public static final FieldDescriptor yMinDescriptor;
    public static final FieldDescriptor xMaxDescriptor;
    public static final FieldDescriptor yMaxDescriptor;
    public static final FieldDescriptor confidenceScoreDescriptor;

    static {
        // Each descriptor gets a frozen property map whose ValueOption entry holds its own tag: 1
        // to 5 in the order xMin, yMin, xMax, yMax, confidenceScore.
        HashMap xMinProperties = PropertyMaps.of(ValueOption.class, new TaggedValueOption(1));
        xMinDescriptor = new FieldDescriptor("xMin", PropertyMaps.freeze(xMinProperties));

        HashMap yMinProperties = PropertyMaps.of(ValueOption.class, new TaggedValueOption(2));
        yMinDescriptor = new FieldDescriptor("yMin", PropertyMaps.freeze(yMinProperties));

        HashMap xMaxProperties = PropertyMaps.of(ValueOption.class, new TaggedValueOption(3));
        xMaxDescriptor = new FieldDescriptor("xMax", PropertyMaps.freeze(xMaxProperties));

        HashMap yMaxProperties = PropertyMaps.of(ValueOption.class, new TaggedValueOption(4));
        yMaxDescriptor = new FieldDescriptor("yMax", PropertyMaps.freeze(yMaxProperties));

        HashMap confidenceScoreProperties = PropertyMaps.of(ValueOption.class, new TaggedValueOption(5));
        confidenceScoreDescriptor = new FieldDescriptor("confidenceScore", PropertyMaps.freeze(confidenceScoreProperties));
    }

    /**
     * Casts both arguments, so any other argument type throws ClassCastException. The five values
     * are added in the same order as their tags, 1 through 5.
     */
    @Override
    public void encode(Object detectionBox, Object objectEncoderContext) throws IOException {
        ((ObjectEncoderContext) objectEncoderContext).add(xMinDescriptor, ((DetectionBox) detectionBox).xMin);
        ((ObjectEncoderContext) objectEncoderContext).add(yMinDescriptor, ((DetectionBox) detectionBox).yMin);
        ((ObjectEncoderContext) objectEncoderContext).add(xMaxDescriptor, ((DetectionBox) detectionBox).xMax);
        ((ObjectEncoderContext) objectEncoderContext).add(yMaxDescriptor, ((DetectionBox) detectionBox).yMax);
        ((ObjectEncoderContext) objectEncoderContext).add(confidenceScoreDescriptor, ((DetectionBox) detectionBox).confidenceScore);
    }
}
