/*
 * Builds a FieldDescriptor: the field name plus one property (annotation instance) per annotation
 * type, for example a ValueOption carrying the field number.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class FieldDescriptorBuilder {
    private final String name;
    private HashMap properties = null;

    public FieldDescriptorBuilder(String name) {
        this.name = name;
    }

    public FieldDescriptorBuilder withProperty(Annotation property) {
        if (this.properties == null) {
            this.properties = new HashMap();
        }
        this.properties.put(property.annotationType(), property);
        return this;
    }

    public FieldDescriptor build() {
        return new FieldDescriptor(this.name, this.properties == null ? Collections.emptyMap()
                : Collections.unmodifiableMap(new HashMap(this.properties)));
    }
}
