/*
 * Builds the property maps of encoder field descriptors: each map holds one annotation instance
 * under its annotation type, for example {ValueOption.class: TaggedValueOption(3)}. of/freeze make
 * one map. The encoders that describe several fields build them as a chain: of(type, first tag),
 * then next(previous, tag) names the following field's tag and of(type, next) makes its map;
 * freezeAll returns every map of a chain, read-only and in the order they were made.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PropertyMaps {
    private PropertyMaps() {
    }

    /** One field's properties, linked to the field made before it in the same chain. */
    public static final class FieldProperties extends HashMap {
        public final FieldProperties previous;

        FieldProperties(FieldProperties previous) {
            this.previous = previous;
        }
    }

    /** The tag of the next field in a chain, waiting for its annotation type. */
    public static final class NextField {
        public final FieldProperties previous;
        public final int tag;

        NextField(FieldProperties previous, int tag) {
            this.previous = previous;
            this.tag = tag;
        }
    }

    /**
     * Makes the property map of one field. value is the annotation instance, or a NextField from
     * next(), whose tag becomes a TaggedValueOption.
     */
    public static FieldProperties of(Class type, Object value) {
        FieldProperties map;
        Annotation annotation;
        if (value instanceof NextField) {
            NextField next = (NextField) value;
            map = new FieldProperties(next.previous);
            annotation = new TaggedValueOption(next.tag);
        } else {
            map = new FieldProperties(null);
            annotation = (Annotation) value;
        }
        map.put(type, annotation);
        return map;
    }

    /** Names the tag of the field that follows previous in its chain. */
    public static NextField next(Object previous, int tag) {
        return new NextField((FieldProperties) previous, tag);
    }

    public static Map freeze(HashMap properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    /** Every map of the chain that ends in last, first made first, each read-only. */
    public static List freezeAll(Object last) {
        ArrayList maps = new ArrayList();
        for (FieldProperties map = (FieldProperties) last; map != null; map = map.previous) {
            maps.add(0, freeze(map));
        }
        return Collections.unmodifiableList(maps);
    }
}
