/*
 * Encodes an object either into a Writer, which may throw IOException, or into a returned String.
 */
package encoding;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.Writer;

public interface ValueEncoder {
  void write(@NonNull Object value, @NonNull Writer writer) throws IOException;

  @NonNull String format(@NonNull Object obj);
}
