/*
 * Identifies a field by its name plus a map of annotations keyed by annotation type. A descriptor
 * comes from of(), with an empty map, or from a Builder, which copies the collected annotations
 * into an unmodifiable map on build. Equality and hashing cover both the name and the map.
 */
package encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {

  @NonNull
  public static Builder builder(@NonNull String name) {
    return new Builder(name);
  }

  @NonNull
  public static FieldDescriptor of(@NonNull String name) {
    return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
  }

  public final String name;
  public final Map<Class<?>, Object> properties;

  /**
   * Stores the map exactly as passed, without copying; of() and Builder.build() are the paths that
   * supply an empty or an unmodifiable map.
   */
  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  @NonNull
  public String getName() {
    return name;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public <T extends Annotation> T getProperty(@NonNull Class<T> type) {
    // Returns null when no annotation of that type was added. The unchecked cast holds for maps
    // filled by withProperty, since each key there is its value's own annotation type.
    return (T) properties.get(type);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof FieldDescriptor)) {
      return false;
    }

    final FieldDescriptor that = (FieldDescriptor) o;

    return name.equals(that.name) && properties.equals(that.properties);
  }

  @Override
  public int hashCode() {
    int result = name.hashCode();

    result = 31 * result + properties.hashCode();

    return result;
  }

  @Override
  @NonNull
  public String toString() {
    return "FieldDescriptor{"
            + "name=" + name
            + ", properties=" + properties.values()
            + "}";
  }

  public static final class Builder {

    public final String name;
    /**
     * Stays null until the first withProperty call, so build() can return the empty map when no
     * annotations were added.
     */
    public Map<Class<?>, Object> properties = null;

    public Builder(String name) {
      this.name = name;
    }

    @NonNull
    public FieldDescriptor build() {
      // Because build copies the map, calling withProperty again afterwards does not change
      // descriptors that were already built.
      return new FieldDescriptor(name, properties == null ? Collections.<Class<?>, Object>emptyMap()
              : Collections.unmodifiableMap(new HashMap<>(properties)));
    }

    @NonNull
    public <T extends Annotation> Builder withProperty(@NonNull T annotation) {
      if (properties == null) {
        properties = new HashMap<>();
      }

      // Keyed by annotationType(), so a second annotation of the same type replaces the first.
      properties.put(annotation.annotationType(), annotation);

      return this;
    }
  }
}
