/*
 * Stand-in for the maker's uihelper library (not served by any registry): the tip shown on the
 * first start of a version.
 */
package org.ralvoto.uihelper.util;

public interface TipCallback {
	void showTip();
}
