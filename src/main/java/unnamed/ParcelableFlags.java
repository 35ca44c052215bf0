/*
 * Carries a kind, two booleans, a level and a priority, and writes them to a Parcel as five
 * numbered 4-byte fields inside a header block. CREATOR is the Parcelable.Creator the platform
 * uses to read them back.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFlags extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ParcelableFlags> CREATOR = new FlagsCreator(14);

   public final int kind;
   public final boolean enabled;
   public final boolean visible;
   public final int level;
   public final int priority;

   public ParcelableFlags(int kind, boolean enabled, boolean visible, int level, int priority) {
      this.kind = kind;
      this.enabled = enabled;
      this.visible = visible;
      this.level = level;
      this.priority = priority;
   }

   @Override
   public final void writeToParcel(Parcel w, int flags) {
      // The start position returned here must reach finishObjectHeader after the last field, to close
      // the block.
      int start = SafeParcelWriter.beginObjectHeader(w, 20293);
      SafeParcelWriter.writeHeader(w, 1, 4);
      w.writeInt(this.kind);
      SafeParcelWriter.writeHeader(w, 2, 4);
      // Each boolean is stored as the int 1 or 0 in its own 4-byte field.
      w.writeInt(this.enabled ? 1 : 0);
      SafeParcelWriter.writeHeader(w, 3, 4);
      w.writeInt(this.visible ? 1 : 0);
      SafeParcelWriter.writeHeader(w, 4, 4);
      w.writeInt(this.level);
      SafeParcelWriter.writeHeader(w, 5, 4);
      w.writeInt(this.priority);
      SafeParcelWriter.finishObjectHeader(w, start);
   }
}
