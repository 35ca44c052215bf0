/*
 * Wraps an ArrayMap of tags. EMPTY is one shared instance, and toString ignores the map's
 * contents.
 */
package unnamed;

import android.util.ArrayMap;

public class TagMap {
   public static final TagMap EMPTY = new TagMap(new ArrayMap<>());
   public final ArrayMap tags;

   public TagMap(ArrayMap tags) {
      this.tags = tags;
   }

   @Override
   public final String toString() {
      return "android.hardware.camera2.CaptureRequest.setTag.CX";
   }
}
