/*
 * Encodes a non-null value of one type using a non-null context of another type; writing may throw
 * IOException.
 */
package encoding;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface ContextualEncoder<TValue, TContext> {
  void write(@NonNull TValue value, @NonNull TContext context) throws IOException;
}
