/*
 * A Parcelable holding six ints, a boolean flag and a label. writeToParcel writes each value as a
 * numbered field inside one object, and CREATOR rebuilds instances.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public final class SettingsParcelable extends AbstractSafeParcelable {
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
      // The header returned here must be passed to finishObjectHeader after every field has been
      // written.
      int header = SafeParcelWriter.beginObjectHeader(dest, 20293);
      // Fields 2–8 each get a header with size 4 before their int, and the boolean is written as 1
      // or 0.
      SafeParcelWriter.writeHeader(dest, 2, 4);
      dest.writeInt(this.width);
      SafeParcelWriter.writeHeader(dest, 3, 4);
      dest.writeInt(this.height);
      SafeParcelWriter.writeHeader(dest, 4, 4);
      dest.writeInt(this.left);
      SafeParcelWriter.writeHeader(dest, 5, 4);
      dest.writeInt(this.top);
      SafeParcelWriter.writeHeader(dest, 6, 4);
      dest.writeInt(this.right);
      SafeParcelWriter.writeHeader(dest, 7, 4);
      dest.writeInt(this.bottom);
      SafeParcelWriter.writeHeader(dest, 8, 4);
      dest.writeInt(this.enabled ? 1 : 0);
      // The label goes in as field 9 through writeString, after all the fixed-size fields.
      SafeParcelWriter.writeString(dest, 9, this.label);
      SafeParcelWriter.finishObjectHeader(dest, header);
   }
}
