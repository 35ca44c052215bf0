/*
 * Holds three version-style ints, a build number and a long timestamp, and writes them to a Parcel
 * as five numbered fields inside a header block that SafeParcelWriter opens and closes. CREATOR is the
 * Parcelable.Creator the platform uses to rebuild instances from that data.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSpan extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ParcelableSpan> CREATOR = new SpanCreator(8);
   public final int build;
   public final int major;
   public final int minor;
   public final int patch;
   public final long timestamp;

   /**
    * The constructor takes timestamp before build, but writeToParcel writes build as field 4 and
    * timestamp as field 5.
    */
   public ParcelableSpan(int major, int minor, int patch, long timestamp, int build) {
      this.major = major;
      this.minor = minor;
      this.patch = patch;
      this.build = build;
      this.timestamp = timestamp;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The returned start position must be handed to finishHeader once every field is written, so
      // the block can be closed around them.
      int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
      SafeParcelWriter.writeHeader(parcel, 1, 4);
      parcel.writeInt(this.major);
      SafeParcelWriter.writeHeader(parcel, 2, 4);
      parcel.writeInt(this.minor);
      SafeParcelWriter.writeHeader(parcel, 3, 4);
      parcel.writeInt(this.patch);
      SafeParcelWriter.writeHeader(parcel, 4, 4);
      parcel.writeInt(this.build);
      // The size argument is 4 bytes for each int field and 8 for the long timestamp.
      SafeParcelWriter.writeHeader(parcel, 5, 8);
      parcel.writeLong(this.timestamp);
      SafeParcelWriter.finishObjectHeader(parcel, start);
   }
}
