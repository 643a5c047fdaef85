/*
 * Orders HashMap rows by the value each holds under one fixed key, so lists of map-based rows can
 * be sorted on a chosen column.
 */
package org.ralvoto.clock;

import java.util.Comparator;
import java.util.HashMap;

final class MapKeyComparator implements Comparator {
	
	private String sortKey;
	
	@Override
	@SuppressWarnings("unchecked")
	public final int compare(Object obj0, Object obj1) {
		HashMap row1 = (HashMap) obj0;
		HashMap row2 = (HashMap) obj1;
		Object sortArgument0 = row1.get(sortKey);
		Object sortArgument1 = row2.get(sortKey);
		
		// Rows whose value is null or not Comparable sort after every row with a Comparable value,
		// and two such rows compare as equal.
		if (MapKeyComparator.isComparable(sortArgument0)) {
			if (MapKeyComparator.isComparable(sortArgument1)) {
				return ((Comparable)sortArgument0).compareTo(sortArgument1);
			} else {
				return -1;
			}
		} else {
			if (MapKeyComparator.isComparable(sortArgument1)) {
				return 1;
			} else {
				return 0;
			}
		}
	}

	public MapKeyComparator(String sortKey) {
		this.sortKey = sortKey;
	}
	
	
	private static boolean isComparable(final Object someObject) {
		if (someObject != null) {
			if (someObject instanceof Comparable) {
				return true;
			}
		}
		return false;
	}
}
