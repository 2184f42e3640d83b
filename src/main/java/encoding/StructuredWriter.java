/*
 * Writes named fields and values into a structured encoding; each method returns a
 * StructuredWriter for chaining and may throw IOException. The deprecated forms name a field with
 * a plain String, while the current forms take a FieldDescriptor, which can also carry
 * annotations. writeName and writeValue take the name and the value separately, and the
 * object-valued methods accept null.
 */
package encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface StructuredWriter {

  /**
   * Name-only variants are marked deprecated; the FieldDescriptor overloads below cover the same
   * value types.
   */
  @Deprecated
  @NonNull StructuredWriter writeNameObject(@NonNull String name, @Nullable Object obj) throws IOException;

  @Deprecated
  @NonNull StructuredWriter writeNameInt(@NonNull String name, int value) throws IOException;

  @Deprecated
  @NonNull StructuredWriter writeNameBoolean(@NonNull String name, boolean value) throws IOException;

  @Deprecated
  @NonNull StructuredWriter writeNameDouble(@NonNull String name, double value) throws IOException;

  @Deprecated
  @NonNull StructuredWriter writeNameLong(@NonNull String name, long value) throws IOException;

  @NonNull StructuredWriter writeObject(@NonNull FieldDescriptor field, @Nullable Object obj) throws IOException;

  @NonNull StructuredWriter writeName(@NonNull String name) throws IOException;

  @NonNull StructuredWriter writeValue(@Nullable Object obj) throws IOException;

  @NonNull StructuredWriter writeInt(@NonNull FieldDescriptor field, int value) throws IOException;

  @NonNull StructuredWriter writeDouble(@NonNull FieldDescriptor field, double value) throws IOException;

  @NonNull StructuredWriter writeBoolean(@NonNull FieldDescriptor field, boolean value) throws IOException;

  @NonNull StructuredWriter writeFloat(@NonNull FieldDescriptor field, float value) throws IOException;

  @NonNull StructuredWriter writeLong(@NonNull FieldDescriptor field, long value) throws IOException;

  @NonNull StructuredWriter writeNull(@NonNull FieldDescriptor field) throws IOException;

}
