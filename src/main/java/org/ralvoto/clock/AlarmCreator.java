/*
 * Rebuilds Alarm objects from a Parcel through Alarm's Parcel constructor and allocates Alarm
 * arrays of the requested size.
 */
package org.ralvoto.clock;

import android.os.Parcel;
import android.os.Parcelable;

final class AlarmCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		return new Alarm(parcel);
	}

	@Override
	public final Object[] newArray(int size) {
		return new Alarm[size];
	}
}
