/*
 * Pairs a name with a map of properties keyed by Class and gives it value equality over both
 * parts, so two descriptors with equal names and equal maps match in equals, hashCode and
 * hash-based collections. of(name) builds a descriptor whose property map is empty.
 */
package descriptor;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {

    public final Map<Class<?>, Object> properties;

    public final String name;

    public FieldDescriptor(String str, Map<Class<?>, Object> map) {
        this.name = str;
        this.properties = map;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        // Neither name nor properties may be null, because equals and hashCode both dereference
        // them.
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    public final int hashCode() {
        // Computes 31 * name hash + properties hash from the same two fields that equals compares,
        // so equal descriptors always hash alike.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("FieldDescriptor{name=");
        builder.append(this.name);
        builder.append(", properties=");
        // Prints only the map's values, not its Class keys.
        builder.append(this.properties.values());
        builder.append("}");
        return builder.toString();
    }

    public static FieldDescriptor of(String str) {
        return new FieldDescriptor(str, Collections.emptyMap());
    }
}
