/*
 * Pairs a field name with annotation instances keyed by their annotation type; of gives an empty
 * map, while Builder collects annotations and copies them into an unmodifiable map on build.
 * Equality and hashing use both the name and the map.
 */
package app.descriptor;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    /**
     * Stores the given map as it is, so a caller holding a mutable map can still change what this
     * descriptor reports.
     */
    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static Builder builder(String name) {
        return new Builder(name);
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    public String getName() {
        return name;
    }

    /**
     * Looks up by annotation class with an unchecked cast; returns null when no annotation of that
     * type was added.
     */
    public <T extends Annotation> T getProperty(Class<T> propertyType) {
        return (T) properties.get(propertyType);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FieldDescriptor)) return false;
        FieldDescriptor descriptor = (FieldDescriptor) other;
        return name.equals(descriptor.name) && properties.equals(descriptor.properties);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + properties.hashCode();
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
    }

    public static final class Builder {
        public Map<Class<?>, Object> properties = null;
        public final String name;

        public Builder(String name) {
            this.name = name;
        }

        public FieldDescriptor build() {
            return new FieldDescriptor(name, properties == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(properties)));
        }

        /**
         * Entries are keyed by annotationType, so adding a second annotation of the same type
         * replaces the first; the map is created lazily, so a builder with nothing added builds
         * with the empty map.
         */
        public <T extends Annotation> Builder addProperty(T property) {
            if (properties == null) {
                properties = new HashMap<>();
            }
            properties.put(property.annotationType(), property);
            return this;
        }
    }
}
