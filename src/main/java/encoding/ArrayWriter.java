/*
 * Appends values to an array being encoded, with typed add methods for numbers, booleans, strings
 * and byte arrays. Each method returns an ArrayWriter for chaining and may throw IOException. The
 * string may be null, but the byte array may not.
 */
package encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface ArrayWriter {
  @NonNull ArrayWriter add(double value) throws IOException;

  @NonNull ArrayWriter add(int value) throws IOException;

  @NonNull ArrayWriter add(long value) throws IOException;

  @NonNull ArrayWriter addFloat(float value) throws IOException;

  @NonNull ArrayWriter addBoolean(boolean value) throws IOException;

  @NonNull ArrayWriter addString(@Nullable String value) throws IOException;

  @NonNull ArrayWriter addBytes(@NonNull byte[] bytes) throws IOException;
}
