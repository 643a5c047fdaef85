/*
 * Holds an alarm's id, hour, minute and enabled flag, and new instances start disabled.
 */
package org.ralvoto.clock.model;

public final class AlarmSettings {
	public boolean enabled;
	public int hour;
	public int id;
	public int minute;

	public AlarmSettings() {
		super();
		enabled = false;
	}
}
