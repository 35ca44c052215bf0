/*
 * Stand-in for Play services' com.google.android.gms.common.internal.safeparcel.
 * AbstractSafeParcelable (play-services-basement, Android-only, no JVM build). Written from its
 * callers (the app's parcelable records: IdentifiedNameParcel, AuthTokenParcel, SettingsParcelable,
 * ParcelableSettings, ParcelableFlags, ParcelableSpan): a Parcelable base whose subclasses write
 * themselves with SafeParcelWriter; it describes no special contents.
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
