/*
 * Stores the arguments of one ContentResolver query and reruns that exact query on every call to
 * query, returning the resolver's Cursor, which can be null. The arrays are kept by reference, so
 * changing them later changes later queries.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

public final class ContentCursorSupplier implements CursorProvider {

    public final ContentResolver resolver;

    public final Uri uri;

    public final String[] projection;

    public final String selection;

    public final String[] selectionArgs;

    public final String sortOrder;

    public ContentCursorSupplier(ContentResolver resolver,
            Uri uri,
            String[] projection,
            String selection,
            String[] selectionArgs,
            String sortOrder) {
        this.resolver = resolver;
        this.uri = uri;
        this.projection = projection;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
        this.sortOrder = sortOrder;
    }

    @Override
    public final Cursor query() {
        return resolver.query(uri, projection, selection, selectionArgs, sortOrder);
    }
}
