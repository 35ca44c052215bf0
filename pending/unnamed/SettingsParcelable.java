/*
 * A Parcelable holding six ints, a boolean flag and a label. writeToParcel writes each value as a
 * numbered field inside one object, and CREATOR rebuilds instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SettingsParcelable extends ParcelableBase {
   public int width;
   public int height;
   public int left;
   public int top;
   public int right;
   public int bottom;
   public boolean enabled;
   public String label;
   public static final Parcelable.Creator<SettingsParcelable> CREATOR = new ParcelCreator(14);

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // The header returned here must be passed to finishObject after every field has been
      // written.
      int header = ParcelWriter.beginObject(dest, 20293);
      // Fields 2–8 each get a header with size 4 before their int, and the boolean is written as 1
      // or 0.
      ParcelWriter.writeHeader(dest, 2, 4);
      dest.writeInt(this.width);
      ParcelWriter.writeHeader(dest, 3, 4);
      dest.writeInt(this.height);
      ParcelWriter.writeHeader(dest, 4, 4);
      dest.writeInt(this.left);
      ParcelWriter.writeHeader(dest, 5, 4);
      dest.writeInt(this.top);
      ParcelWriter.writeHeader(dest, 6, 4);
      dest.writeInt(this.right);
      ParcelWriter.writeHeader(dest, 7, 4);
      dest.writeInt(this.bottom);
      ParcelWriter.writeHeader(dest, 8, 4);
      dest.writeInt(this.enabled ? 1 : 0);
      // The label goes in as field 9 through writeString, after all the fixed-size fields.
      ParcelWriter.writeString(dest, 9, this.label);
      ParcelWriter.finishObject(dest, header);
   }
}
