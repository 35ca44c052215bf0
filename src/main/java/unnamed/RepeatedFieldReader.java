/*
 * Decodes a repeated structure into a builder, placing each element at its decoded index shifted
 * by the builder's current size, and finishes the builder into the result. read() opens the
 * structure, reads until decodeElementIndex returns -1, and closes with the same descriptor before
 * finishing.
 */
package unnamed;

import java.util.Iterator;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public abstract class RepeatedFieldReader implements DeserializationStrategy {
   @Override
   public Object deserialize(Decoder decoder) {
      return this.read(decoder);
   }

   public final Object read(Decoder decoder) {
      Object builder = this.createBuilder();
      // With an empty builder the offset is 0, so index 2 stays 2; a builder already holding 3
      // elements maps index 0 to 3.
      int offset = this.sizeOf(builder);
      CompositeDecoder reader = decoder.beginStructure(this.getDescriptor());

      while (true) {
         int index = reader.decodeElementIndex(this.getDescriptor());
         if (index == -1) {
            break;
         }
         this.readInto(reader, index + offset, builder);
      }

      reader.endStructure(this.getDescriptor());
      return this.finish(builder);
   }

   public abstract Object createBuilder();

   public abstract int sizeOf(Object builder);

   public abstract Iterator iterate(Object value);

   public abstract int countOf(Object value);

   public abstract Object copyOf(Object value);

   public abstract Object finish(Object builder);

   public abstract void readInto(CompositeDecoder reader, int index, Object builder);
}
