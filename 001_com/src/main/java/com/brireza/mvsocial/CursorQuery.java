/*
 * Declares one callback that runs a query against a content URI and hands back the resulting
 * cursor.
 */
package com.brireza.mvsocial;

import android.database.Cursor;
import android.net.Uri;

public interface CursorQuery {

    Cursor query(Uri contentUri);
}
