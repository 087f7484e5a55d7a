/*
 * Stand-in for Android's contacts provider (authority com.android.contacts), which Robolectric does
 * not have: only what ContactsTool reads and writes, in SQLite. Each raw contact gets its own
 * contact; a structured name's display name is family name + given name without a space. The phone
 * filter matches numbers loosely, ignoring spaces and dashes.
 */
package contactsprovider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.telephony.PhoneNumberUtils;

public class ContactsProvider extends ContentProvider {
    private static final int RAW_CONTACTS = 1;
    private static final int DATA = 2;
    private static final int CONTACTS = 3;
    private static final int PHONES_FILTER = 4;
    private static final String RAW_IDS_OF_CONTACTS = "SELECT _id FROM raw_contacts WHERE contact_id IN (SELECT _id FROM contacts WHERE ";

    private final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        matcher.addURI(ContactsContract.AUTHORITY, "raw_contacts", RAW_CONTACTS);
        matcher.addURI(ContactsContract.AUTHORITY, "data", DATA);
        matcher.addURI(ContactsContract.AUTHORITY, "contacts", CONTACTS);
        matcher.addURI(ContactsContract.AUTHORITY, "data/phones/filter/*", PHONES_FILTER);
        helper = new SQLiteOpenHelper(getContext(), "contacts_stand_in.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, display_name TEXT)");
                db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER,"
                        + " account_name TEXT, account_type TEXT, display_name TEXT)");
                db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER,"
                        + " mimetype TEXT, data1 TEXT, data2 TEXT, data3 TEXT)");
                db.execSQL("CREATE VIEW view_data AS SELECT data._id AS _id, raw_contact_id, contact_id, mimetype,"
                        + " data1, data2, data3, raw_contacts.display_name AS sort_key"
                        + " FROM data JOIN raw_contacts ON data.raw_contact_id = raw_contacts._id");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = helper.getReadableDatabase();
        switch (matcher.match(uri)) {
            case RAW_CONTACTS:
                return db.query("raw_contacts", projection, selection, selectionArgs, null, null, sortOrder);
            case CONTACTS:
                return db.query("contacts", projection, selection, selectionArgs, null, null, sortOrder);
            case DATA:
                return db.query("view_data", projection, selection, selectionArgs, null, null, sortOrder);
            case PHONES_FILTER:
                // The stored number must equal the normalized filter once its spaces and dashes
                // are dropped, unlike Android's provider, which matches normalized numbers loosely
                // and also matches display names, so here a stored number with parentheses never
                // matches.
                return db.query("view_data", projection, "mimetype=? AND replace(replace(data1, ' ', ''), '-', '')=?",
                        new String[]{Phone.CONTENT_ITEM_TYPE, PhoneNumberUtils.normalizeNumber(uri.getLastPathSegment())}, null, null, sortOrder);
            default:
                throw new IllegalArgumentException("Unknown uri " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = helper.getWritableDatabase();
        switch (matcher.match(uri)) {
            case RAW_CONTACTS: {
                ContentValues contact = new ContentValues();
                contact.putNull("display_name");
                values = new ContentValues(values);
                values.put("contact_id", db.insertOrThrow("contacts", null, contact));
                return ContentUris.withAppendedId(uri, db.insertOrThrow("raw_contacts", null, values));
            }
            case DATA: {
                if (StructuredName.CONTENT_ITEM_TYPE.equals(values.getAsString("mimetype")) && values.getAsString("data1") == null) {
                    values = new ContentValues(values);
                    values.put("data1", nonNull(values.getAsString("data3")) + nonNull(values.getAsString("data2")));
                }
                long id = db.insertOrThrow("data", null, values);
                if (StructuredName.CONTENT_ITEM_TYPE.equals(values.getAsString("mimetype"))) {
                    String[] args = {values.getAsString("data1"), values.getAsString("raw_contact_id")};
                    db.execSQL("UPDATE raw_contacts SET display_name = ? WHERE _id = ?", args);
                    db.execSQL("UPDATE contacts SET display_name = ? WHERE _id = (SELECT contact_id FROM raw_contacts WHERE _id = ?)", args);
                }
                return ContentUris.withAppendedId(uri, id);
            }
            default:
                throw new IllegalArgumentException("Unknown uri " + uri);
        }
    }

    /** Deleting a contact or raw contact removes its data too; a contact goes with its last raw contact. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = helper.getWritableDatabase();
        String where = selection == null ? "1" : selection;
        int count;
        switch (matcher.match(uri)) {
            case DATA:
                return db.delete("data", "_id IN (SELECT _id FROM view_data WHERE " + where + ")", selectionArgs);
            case RAW_CONTACTS:
                // Raw contacts and their data rows are removed outright, unlike Android's
                // provider, which only marks raw contacts deleted unless the caller is a sync
                // adapter.
                db.delete("data", "raw_contact_id IN (SELECT _id FROM raw_contacts WHERE " + where + ")", selectionArgs);
                count = db.delete("raw_contacts", where, selectionArgs);
                break;
            case CONTACTS:
                db.delete("data", "raw_contact_id IN (" + RAW_IDS_OF_CONTACTS + where + "))", selectionArgs);
                db.delete("raw_contacts", "_id IN (" + RAW_IDS_OF_CONTACTS + where + "))", selectionArgs);
                count = db.delete("contacts", where, selectionArgs);
                break;
            default:
                throw new IllegalArgumentException("Unknown uri " + uri);
        }
        db.delete("contacts", "_id NOT IN (SELECT contact_id FROM raw_contacts)", null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("update is not used by ContactsTool");
    }

    @Override
    public String getType(Uri uri) {
        // Null for every uri, unlike Android's provider, which returns the MIME type of each
        // contacts table.
        return null;
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
