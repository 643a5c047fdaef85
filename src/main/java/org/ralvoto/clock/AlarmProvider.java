/*
 * Exposes two SQLite tables, alarms and worldalarms, as a content provider, routing every request
 * by the code the static matcher gives its URI. Codes 1 and 3 address a whole table, and codes 2
 * and 4 address one row whose _id is the second path segment. Query, insert, update and delete all
 * get their database from the helper built in onCreate. Every write notifies the content resolver,
 * so cursors registered on the URI can reload, and an unmatched URI raises an exception instead of
 * returning an empty result.
 */
package org.ralvoto.clock;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

public class AlarmProvider extends ContentProvider {
	/**
	 * Shared routing table; NO_MATCH makes an unknown URI match as -1, which every method sends to
	 * its default or final else branch.
	 */
	private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
	
	/**
	 * Set only in onCreate, so every other method relies on the system having created the provider
	 * first.
	 */
	private SQLiteOpenHelper dbHelper;

    static {
        // The '#' pattern accepts only a numeric segment, so "alarm/7" matches code 2 and
        // getPathSegments().get(1) is "7".
        URI_MATCHER.addURI("org.ralvoto.clock", "alarm", 1);
        URI_MATCHER.addURI("org.ralvoto.clock", "alarm/#", 2);
        URI_MATCHER.addURI("org.ralvoto.clock", "worldalarm", 3);
        URI_MATCHER.addURI("org.ralvoto.clock", "worldalarm/#", 4);
    }

        
	@Override
	public boolean onCreate() {
		dbHelper = new AlarmDatabaseHelper(this.getContext());
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		SQLiteQueryBuilder sqLiteQueryBuilder = new SQLiteQueryBuilder();
		int i = URI_MATCHER.match(uri);
		switch(i){
		case 1:
			sqLiteQueryBuilder.setTables("alarms");
			break;
		case 2:
			sqLiteQueryBuilder.setTables("alarms");
			// For item URIs the id becomes a fixed where clause, which the builder combines with
			// AND with any selection the caller passes.
			sqLiteQueryBuilder.appendWhere("_id=");
			sqLiteQueryBuilder.appendWhere(uri.getPathSegments().get(1));
			break;	
		case 3:
			sqLiteQueryBuilder.setTables("worldalarms");
			break;
		case 4:
			sqLiteQueryBuilder.setTables("worldalarms");
			sqLiteQueryBuilder.appendWhere("_id=");
			sqLiteQueryBuilder.appendWhere(uri.getPathSegments().get(1));
			break;
		default:
			 throw new IllegalArgumentException("Unknown URL " + uri);
		}
		
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		//查询
		Cursor cursor = sqLiteQueryBuilder.query(db,
				projection,
				selection,
				selectionArgs,
				null,
				null,
				sortOrder
				);
		
		// Registering the request URI ties this cursor to the notifyChange calls that the write
		// methods below make.
		if (cursor != null) {
			cursor.setNotificationUri(this.getContext().getContentResolver(), uri);
		}
		return cursor;
	}

	@Override
	public String getType(Uri uri) {
		// Uses the same code mapping as query: directory MIME types for whole tables and item
		// types for single rows.
		switch(URI_MATCHER.match(uri)){
		case 1:
			return "vnd.android.cursor.dir/alarms";
		case 2:
			return "vnd.android.cursor.item/alarms";		
		case 3:
			return "vnd.android.cursor.dir/worldalarms";
		case 4:
			return "vnd.android.cursor.item/worldalarms";
		default:
			throw new IllegalArgumentException("Unknown URL");
		}

	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		// i first holds the match code and is then reused for the count of updated rows.
		int i = URI_MATCHER.match(uri);
		SQLiteDatabase db = this.dbHelper.getWritableDatabase();
		switch(i){
		// Only single-row URIs can be updated, and the caller's selection and selectionArgs are
		// ignored; parseLong throws if the digit segment is too long for a long.
		case 2:
			i = db.update("alarms", 
					values, 
					"_id=" + Long.parseLong(uri.getPathSegments().get(1)),
					null);
			this.getContext().getContentResolver().notifyChange(uri, null);
			return i;
		case 4:			
			i = db.update("worldalarms", 
					values, 
					"_id=" + Long.parseLong(uri.getPathSegments().get(1)),
					null);
			this.getContext().getContentResolver().notifyChange(uri, null);
			return i;
		default:
			throw new UnsupportedOperationException("Cannot update URL: " + uri);
		}
	}
	
	@Override
	public Uri insert(Uri uri, ContentValues values) {
		ContentValues contentValues;
		long rowId;
		Uri lastUri;
		// Works on a copy of the caller's values.
		contentValues = new ContentValues(values);
		SQLiteDatabase db = this.dbHelper.getWritableDatabase();
		if (URI_MATCHER.match(uri) == 1){
			// "message" is the null-column hack: an empty contentValues still inserts a row with
			// message set to NULL, while the worldalarms insert passes null and has no such
			// fallback.
			rowId = db.insert("alarms", "message", contentValues);
			// SQLiteDatabase.insert returns -1 on failure, which is turned into an SQLException
			// here.
			if(rowId < 0){
				throw new SQLException("Failed to insert row into " + uri);
			}
			// For example, rowId 12 yields AlarmColumns.alarmUri with "/12" appended; this new row
			// URI, not the request URI, is what gets notified and returned.
			lastUri = ContentUris.withAppendedId(AlarmColumns.alarmUri, rowId);
			
		}
		else if (URI_MATCHER.match(uri) == 3){
			rowId = db.insert("worldalarms", null, contentValues);
			
			if(rowId < 0){
				throw new SQLException("Failed to insert row into " + uri);
			}
			lastUri = ContentUris.withAppendedId(AlarmColumns.worldAlarmUri, rowId);
		}
		else{
			throw new IllegalArgumentException("Unknown URL " + uri);
		}
		this.getContext().getContentResolver().notifyChange(lastUri, null);
		return lastUri;
	}
	
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int i = 0;
		String alarmId;
		SQLiteDatabase db = this.dbHelper.getWritableDatabase();
		// Table URIs pass the caller's selection through unchanged, so a null selection deletes
		// every row of that table.
		switch(URI_MATCHER.match(uri)){
		case 1:
			i = db.delete("alarms", selection, selectionArgs);
			break;
		case 3:
			i = db.delete("worldalarms", selection, selectionArgs);
			break;			
		case 2:
			alarmId = uri.getPathSegments().get(1);
			String where;
			// With an empty selection only the id restricts the delete; otherwise the selection is
			// wrapped in parentheses, e.g. "_id=5 AND (a=1 OR b=2)", so an OR inside it cannot
			// reach rows other than row 5.
			if(TextUtils.isEmpty(selection)){
				where = "_id=" + alarmId;
			}
			else{
				where = "_id=" + alarmId + " AND " + "(" + selection + ")"; 
			}
			i = db.delete("alarms", where, selectionArgs);
			break;
		case 4:
			alarmId = uri.getPathSegments().get(1);
			String worldWhere;
			if(TextUtils.isEmpty(selection)){
				worldWhere = "_id=" + alarmId;
			}
			else{
				worldWhere = "_id=" + alarmId + " AND " + "(" + selection + ")"; 
			}
			i = db.delete("worldalarms", worldWhere, selectionArgs);
			break;
		default:
			throw new IllegalArgumentException(
					"Cannot delete from URL: " + uri);
		}

		// Notifies the request URI even when no rows were removed.
		this.getContext().getContentResolver().notifyChange(uri, null);
		return i;
	}
}
