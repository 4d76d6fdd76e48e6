package contacts;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the phone's contacts provider, which belongs to the device and which Robolectric
 * does not have. Tests register it for ContactsContract.AUTHORITY and add phone rows; it answers
 * the contact search's query by Phone._ID with the matching rows and their Phone.NUMBER. Like the
 * device's provider, it refuses the whole phone table without READ_CONTACTS; a row's own URI, as
 * the picker hands it back with a read grant, stays readable.
 */
public class PhoneContactsProvider extends ContentProvider {
    private final Map<String, String> numbers = new HashMap<>();

    public void addPhone(long id, String number) {
        numbers.put(String.valueOf(id), number);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Every caller selects by "_id=?", so the first selection argument is the phone row's id.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        if (uri.equals(Phone.CONTENT_URI) && getContext().checkCallingOrSelfPermission(
                Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Permission Denial: reading " + uri + " requires READ_CONTACTS");
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{Phone._ID, Phone.NUMBER});
        // Unlike the device provider, this stub ignores projection, selection and sort order,
        // returning _ID and NUMBER rows matched by the first argument alone.
        String number = numbers.get(selectionArgs[0]);
        if (number != null) {
            cursor.addRow(new Object[]{selectionArgs[0], number});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return Phone.CONTENT_ITEM_TYPE;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
