/*
 * Callback for WheelView changes, given the old and new item indexes.
 */
package org.ralvoto.clock.wheel;

/**
 * Told each time a wheel's current item changes.
 */
public interface OnWheelChangedListener {
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
