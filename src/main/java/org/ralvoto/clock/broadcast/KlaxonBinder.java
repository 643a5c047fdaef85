/*
 * Binder that holds a reference to an AlarmKlaxon.
 */
package org.ralvoto.clock.broadcast;

import android.os.Binder;

public final class KlaxonBinder extends Binder {
	final AlarmKlaxon klaxon;

	public KlaxonBinder(AlarmKlaxon klaxon) {
		super();
		this.klaxon = klaxon;
	}
}
