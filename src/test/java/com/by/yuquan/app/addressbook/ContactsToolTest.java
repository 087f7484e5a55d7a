/*
 * Drives ContactsTool's insert, batch insert, delete and batch delete against Robolectric's
 * contacts provider, collecting every callback's resultCode in order in results. Helpers build
 * entries named 李雷, wrap them under "list" for batch calls, and read the book back as one line per
 * contact followed by its numbers. Every test but the last grants the read and write contacts
 * permissions first; the last denies them and expects 100 from each call.
 */
package com.by.yuquan.app.addressbook;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.provider.Settings;

import com.by.yuquan.app.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContactsToolTest {
    private static final String[] PERMISSIONS = {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};

    private Activity activity;
    /**
     * One code per callback in call order, so the newest answer is the last element; a batch call
     * adds a single code however many entries it carries.
     */
    private final List<Object> results = new ArrayList<>();
    private final ContactsTool.ContactsToolResultCallBackLister lister = new ContactsTool.ContactsToolResultCallBackLister() {
        @Override
        public void callback(HashMap result) {
            results.add(result.get("resultCode"));
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void grant() {
        shadowOf(activity.getApplication()).grantPermissions(PERMISSIONS);
    }

    private static JSONObject entry(String phone) throws Exception {
        return new JSONObject().put("familyName", "李").put("givenName", "雷").put("phoneNumber", phone);
    }

    /**
     * Sets rechecking so the insert first looks for the number among existing contacts, and turns
     * off isPermissionsDialog.
     */
    private static JSONObject rechecking(JSONObject obj) throws Exception {
        return obj.put("isPermissionsDialog", false).put("rechecking", true);
    }

    private static JSONObject batch(JSONObject... entries) throws Exception {
        return new JSONObject().put("list", new JSONArray(Arrays.asList(entries)));
    }

    /**
     * Relies on the callback having run before addressBookInsert returns; with results still
     * empty, get(-1) would throw IndexOutOfBoundsException.
     */
    private Object insert(JSONObject obj) throws Exception {
        ContactsTool.addressBookInsert(activity, obj, lister);
        return results.get(results.size() - 1);
    }

    private Object delete(String phone) throws Exception {
        ContactsTool.addressBookDelete(activity, new JSONObject().put("phone", phone), lister);
        return results.get(results.size() - 1);
    }

    /** Each contact as "display name, its numbers", in insertion order. */
    private List<String> addressBook() {
        List<String> book = new ArrayList<>();
        // Ordering by contact id gives insertion order, which the expected lists rely on.
        Cursor contacts = activity.getContentResolver().query(Contacts.CONTENT_URI,
                new String[]{Contacts._ID, Contacts.DISPLAY_NAME}, null, null, Contacts._ID);
        while (contacts.moveToNext()) {
            // String.valueOf turns a missing display name into "null", as in "null 13500000000"
            // below.
            StringBuilder line = new StringBuilder(String.valueOf(contacts.getString(1)));
            // Only phone rows of this contact are read, in data-row order, so numbers appear in
            // the order they were added.
            Cursor phones = activity.getContentResolver().query(Data.CONTENT_URI, new String[]{Data.DATA1},
                    Data.CONTACT_ID + "=? and " + Data.MIMETYPE + "=?",
                    new String[]{contacts.getString(0), Phone.CONTENT_ITEM_TYPE}, Data._ID);
            while (phones.moveToNext()) {
                line.append(' ').append(phones.getString(0));
            }
            phones.close();
            book.add(line.toString());
        }
        contacts.close();
        return book;
    }

    private int rows(Uri uri) {
        Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    @Test
    public void insertAddsContactThenOnlyANewNumberUnderTheSameName() throws Exception {
        grant();
        assertEquals(200, insert(entry("13800000000")));
        assertEquals(Collections.singletonList("李雷 13800000000"), addressBook());

        // Re-adding an existing number with rechecking answers 90 and writes nothing; the next
        // line shows that rechecking alone, with the dialog flag unset, gives the same 90.
        assertEquals(90, insert(rechecking(entry("13800000000"))));
        assertEquals(90, insert(entry("13800000000").put("rechecking", true)));
        // A new number under an existing name is appended to that contact instead of creating a
        // second one.
        assertEquals(200, insert(rechecking(entry("13900000000"))));
        assertEquals(Collections.singletonList("李雷 13800000000 13900000000"), addressBook());

        // An entry without phoneNumber answers 99.
        assertEquals(99, insert(new JSONObject().put("familyName", "李").put("givenName", "雷")));
        // Only one raw contact remains, so neither the 90 answers nor the 99 answer added rows.
        assertEquals(1, rows(RawContacts.CONTENT_URI));
    }

    @Test
    public void batchInsertWritesEachEntryAndRecheckingSkipsPresentOnes() throws Exception {
        grant();
        JSONObject list = batch(entry("13800000000"),
                entry("13900000000").put("familyName", "韩").put("givenName", "梅梅"),
                entry("13700000000").put("familyName", "王").put("givenName", "芳"));
        ContactsTool.addressBookBatchInsert(activity, list, lister);
        // Three entries, one callback.
        assertEquals(Collections.singletonList(200), results);
        List<String> three = Arrays.asList("李雷 13800000000", "韩梅梅 13900000000", "王芳 13700000000");
        assertEquals(three, addressBook());

        // Rechecking the same batch skips all three present numbers but still answers 200, not 90.
        ContactsTool.addressBookBatchInsert(activity, rechecking(list), lister);
        assertEquals(Arrays.asList(200, 200), results);
        assertEquals(three, addressBook());

        // Adds a nameless raw contact with a phone directly through the provider, so the book
        // holds a contact ContactsTool never wrote.
        ContentValues phone = new ContentValues();
        phone.put(Data.RAW_CONTACT_ID, ContentUris.parseId(activity.getContentResolver().insert(RawContacts.CONTENT_URI, new ContentValues())));
        phone.put(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);
        phone.put(Phone.NUMBER, "13500000000");
        activity.getContentResolver().insert(Data.CONTENT_URI, phone);
        // With rechecking, the new number joins the existing 李雷 contact; the nameless contact is
        // left as it was.
        ContactsTool.addressBookBatchInsert(activity, rechecking(batch(entry("13600000000"))), lister);
        assertEquals(Arrays.asList(200, 200, 200), results);
        assertEquals(Arrays.asList("李雷 13800000000 13600000000", "韩梅梅 13900000000", "王芳 13700000000", "null 13500000000"), addressBook());
    }

    @Test
    public void deleteRemovesTheNumberThenTheContactWithItsLastNumber() throws Exception {
        grant();
        insert(entry("13800000000"));
        insert(rechecking(entry("13900000000")));

        // Removing one of two numbers keeps the contact.
        assertEquals(200, delete("13800000000"));
        assertEquals(Collections.singletonList("李雷 13900000000"), addressBook());

        // Removing the last number removes the contact itself; the next check confirms no raw
        // contact or data rows are left.
        assertEquals(200, delete("13900000000"));
        assertEquals(Collections.emptyList(), addressBook());
        assertEquals(0, rows(RawContacts.CONTENT_URI) + rows(Data.CONTENT_URI));

        // Deleting a number that is no longer present answers 98.
        assertEquals(98, delete("13900000000"));

        // The stored number contains spaces, and 韩梅梅 below is a separate contact holding the same
        // digits.
        insert(entry("138 0000 0000"));
        insert(rechecking(entry("13900000000")));
        insert(entry("13800000000").put("familyName", "韩").put("givenName", "梅梅"));
        results.clear();
        assertEquals(200, delete("13800000000"));
        // One delete clears the spaced number and 韩梅梅's copy and drops the emptied 韩梅梅 contact,
        // yet answers only once.
        assertEquals(Collections.singletonList(200), results);
        assertEquals(Collections.singletonList("李雷 13900000000"), addressBook());
    }

    @Test
    public void batchDeleteRemovesEachListedNumber() throws Exception {
        grant();
        ContactsTool.addressBookBatchInsert(activity, batch(entry("13800000000"),
                entry("13900000000").put("familyName", "韩").put("givenName", "梅梅")), lister);
        insert(rechecking(entry("13700000000")));

        ContactsTool.addressBookBatchDelete(activity,
                new JSONObject().put("phones", new JSONArray(Arrays.asList("13800000000", "13900000000", "13600000000"))), lister);
        // Two codes come from the inserts and one from the batch delete, which answers 200 even
        // though 13600000000 was never stored.
        assertEquals(Arrays.asList(200, 200, 200), results);
        assertEquals(Collections.singletonList("李雷 13700000000"), addressBook());
    }

    @Test
    public void withoutPermissionEachCallGives100AndOffersTheSettingsPage() throws Exception {
        shadowOf(activity.getApplication()).denyPermissions(PERMISSIONS);
        // With isPermissionsDialog true no dialog appears; the dialog checked later comes from the
        // calls without that flag.
        ContactsTool.addressBookInsert(activity, entry("13800000000").put("isPermissionsDialog", true), lister);
        assertNull(ShadowDialog.getLatestDialog());

        ContactsTool.addressBookInsert(activity, entry("13800000000"), lister);
        ContactsTool.addressBookBatchInsert(activity, batch(entry("13800000000")), lister);
        ContactsTool.addressBookDelete(activity, new JSONObject().put("phone", "13800000000"), lister);
        // Even an empty phones list answers 100 without permission.
        ContactsTool.addressBookBatchDelete(activity, new JSONObject().put("phones", new JSONArray()), lister);
        assertEquals(Arrays.asList(100, 100, 100, 100, 100), results);
        assertEquals(0, rows(RawContacts.CONTENT_URI));

        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming the dialog opens this package's application details settings page.
        dialog.findViewById(R.id.dialog_submit).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.fromParts("package", activity.getPackageName(), null), settings.getData());
    }
}
