/*
 * Exposes the spots table through Android's ContentProvider interface, passing each query, insert,
 * update and delete straight to the database from DXSpotsDbHelper. The URI never selects a table
 * or row: every call works on TABLE_NAME, and only the caller's selection filters rows. onCreate
 * builds the helper, which every other method needs.
 */
package com.dorvivia.dxfinder.data;

import static com.dorvivia.dxfinder.data.DXSpotsContract.SpotsEntry.TABLE_NAME;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public class DXSpotsProvider extends ContentProvider {

    private DXSpotsDbHelper mDbHelper;

    @Override
    public boolean onCreate() {
        mDbHelper = new DXSpotsDbHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return mDbHelper.getReadableDatabase().query(TABLE_NAME, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + DXSpotsContract.CONTENT_AUTHORITY + "/" + TABLE_NAME;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // insertOrThrow raises SQLException instead of returning -1, so the returned URI always
        // ends in a real row id, such as uri/5.
        return ContentUris.withAppendedId(uri, mDbHelper.getWritableDatabase().insertOrThrow(TABLE_NAME, null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return mDbHelper.getWritableDatabase().delete(TABLE_NAME, selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return mDbHelper.getWritableDatabase().update(TABLE_NAME, values, selection, selectionArgs);
    }

}
