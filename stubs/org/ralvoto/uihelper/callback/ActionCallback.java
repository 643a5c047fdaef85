/*
 * Stand-in for the maker's uihelper library (not served by any registry).
 */
package org.ralvoto.uihelper.callback;

public interface ActionCallback {
	void onAction();
}
