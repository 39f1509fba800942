package standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the device's contacts provider under Robolectric (set up by a test on ContactsContract.AUTHORITY),
 * in memory: contacts are added as on a device, a raw contact then its data rows (name, e-mail addresses, phone
 * numbers); it answers the queries the app's address book makes (ContactsDataSource): the contacts with their name,
 * sorted by it, and the e-mail and phone rows with their contact.
 */
public class ContactsProviderStandIn extends ContentProvider {

    private final List<ContentValues> data = new ArrayList<>();
    private long rawContacts;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        if (uri.equals(ContactsContract.RawContacts.CONTENT_URI)) {
            return ContentUris.withAppendedId(uri, ++rawContacts);
        }
        if (uri.equals(ContactsContract.Data.CONTENT_URI)) {
            data.add(new ContentValues(values));
            return ContentUris.withAppendedId(uri, data.size());
        }
        throw new IllegalArgumentException("Unknown URI " + uri);
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<Map<String, Object>> rows = new ArrayList<>();
        if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
            for (ContentValues row : rowsOf(StructuredName.CONTENT_ITEM_TYPE)) {
                Map<String, Object> contact = new HashMap<>();
                contact.put(ContactsContract.Contacts._ID, row.getAsLong(ContactsContract.Data.RAW_CONTACT_ID));
                contact.put(ContactsContract.Contacts.DISPLAY_NAME_PRIMARY, row.getAsString(StructuredName.DISPLAY_NAME));
                contact.put(ContactsContract.Contacts.SORT_KEY_PRIMARY, row.getAsString(StructuredName.DISPLAY_NAME));
                rows.add(contact);
            }
            rows.sort(Comparator.comparing(row -> (String) row.get(ContactsContract.Contacts.SORT_KEY_PRIMARY)));
        } else if (uri.equals(Phone.CONTENT_URI) || uri.equals(Email.CONTENT_URI)) {
            for (ContentValues row : rowsOf(uri.equals(Phone.CONTENT_URI) ? Phone.CONTENT_ITEM_TYPE : Email.CONTENT_ITEM_TYPE)) {
                Map<String, Object> item = new HashMap<>();
                item.put(ContactsContract.Data.CONTACT_ID, row.getAsLong(ContactsContract.Data.RAW_CONTACT_ID));
                item.put(ContactsContract.Data.DATA1, row.getAsString(ContactsContract.Data.DATA1));
                rows.add(item);
            }
        } else {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Map<String, Object> row : rows) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    private List<ContentValues> rowsOf(String mimeType) {
        List<ContentValues> rows = new ArrayList<>();
        for (ContentValues row : data) {
            if (mimeType.equals(row.getAsString(ContactsContract.Data.MIMETYPE))) {
                rows.add(row);
            }
        }
        return rows;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The app's address book changes no contact");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The app's address book deletes no contact");
    }
}
