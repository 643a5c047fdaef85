/*
 * Wraps NumberPicker so that a list of OnWheelChangedListener objects hears of item changes. The
 * picker's own value-change callback and setCurrentItem both pass through onValueChange, which
 * calls each listener in the order it was added.
 */
package org.ralvoto.clock.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of items, carried by the platform's NumberPicker. Its listeners hear of every change of
 * the current item, whether the user turned the wheel or the code set it.
 */
public class WheelView extends NumberPicker implements NumberPicker.OnValueChangeListener {

	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The wheel is its own picker listener, so a later setOnValueChangedListener call would
		// cut the added listeners off from user turns.
		setOnValueChangedListener(this);
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public int getCurrentItem() {
		return getValue();
	}

	public void setCurrentItem(int index) {
		int old = getValue();
		setValue(index);
		// NumberPicker.setValue does not call the value-change listener, so this notifies by hand;
		// it fires even when nothing changed, for example 0 to 0.
		onValueChange(this, old, getValue());
	}

	@Override
	public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
		for (OnWheelChangedListener listener : changingListeners) {
			listener.onChanged(this, oldValue, newValue);
		}
	}
}
