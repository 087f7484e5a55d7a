/*
 * Adds and removes device contacts, one at a time or in batches, from JSON request objects, and
 * reports the outcome through a callback map holding "resultCode" and "msg". Each public entry
 * point first reads its optional flags and required fields, then asks ContactsToolPermissionsUtils
 * for contact read and write permission. Provider work happens only in the granted branch; the
 * denied branch reports 100 and may open a settings dialog. Inserts can rescan existing contacts
 * to choose between three outcomes: add a phone row to a matching contact, create a new contact
 * through initAddOperations, or do nothing. Deletes look the number up through the phone filter
 * URI, then remove either that one phone row or the whole contact. Every change goes through
 * ContentResolver.applyBatch under the contacts authority.
 */
package com.by.yuquan.app.addressbook;

import android.Manifest;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ContactsTool {

    /**
     * Receives the outcome map. The codes set in this class are 200 success, 90 contact already
     * present, 98 no contact for the number, 99 failure and 100 permission denied.
     */
    public interface ContactsToolResultCallBackLister {

        public void callback(HashMap result);

    }

    /**
     * dataObj must hold phoneNumber, familyName and givenName. isPermissionsDialog and rechecking
     * are optional and stay false when absent or not boolean. A missing required field throws
     * inside the outer try and yields code 99 before any permission check.
     */
    public static void addressBookInsert(Context context, JSONObject dataObj, final ContactsToolResultCallBackLister lister) throws Exception {
        Boolean rechecking = false;
        Boolean isPermissionsDialog = false;
        // Each flag is read in its own try, so one missing key does not stop the other from being
        // read.
        try {
            isPermissionsDialog = dataObj.getBoolean("isPermissionsDialog");
        } catch (Exception e) {
        }
        try {
            rechecking = dataObj.getBoolean("rechecking");
        } catch (Exception e) {
        }
        // Copied into final locals so the anonymous permission listener can capture them.
        final Boolean rechecking0 = rechecking;
        final Boolean isPermissionsDialog0 = isPermissionsDialog;
        try {
            // Shared by the granted and denied branches of the listener. The catch blocks build a
            // fresh map instead.
            final HashMap hashMap = new HashMap();
            final String phoneNumber = dataObj.getString("phoneNumber");
            final String familyName = dataObj.getString("familyName");
            final String givenName = dataObj.getString("givenName");
            String[] permissionList = {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};
            ContactsToolPermissionsUtils.getInstance().checkPermisson(context, permissionList, ContactsToolPermissionsUtils.CODE_1, new ContactsToolPermissionsUtils.ContactsToolPermissionsUtilsLister() {
                @Override
                public void grantedPermission() {
                    ContentResolver contentResolver = context.getContentResolver();
                    //直接使用context.getContentResolver()即可
                    Boolean nameExist = false;
                    Boolean phoneOnly = false;
                    long rawContactContactId = 0;
                    // With rechecking off, both flags stay false and the three-step new-contact
                    // batch is built. With it on, every Data row is walked and all rows of that
                    // row's contact are loaded, so a contact is visited once per data row it owns.
                    // This scan sits before the try below, so only building or applying the batch
                    // maps to code 99.
                    if (rechecking0) {
                        //重新检查一次
                        Cursor cursor_0 = contentResolver.query(ContactsContract.Data.CONTENT_URI, new String[]{ContactsContract.Data.CONTACT_ID, ContactsContract.Data.RAW_CONTACT_ID}, null, null, "sort_key");
                        if (cursor_0 != null && cursor_0.getCount() > 0) {
                            while (cursor_0.moveToNext()) {
                                long ContactID = cursor_0.getLong(cursor_0.getColumnIndex(ContactsContract.Data.CONTACT_ID));
                                // Overwritten on every row. After the loop it holds the raw
                                // contact of the row where the scan stopped, which is the matched
                                // contact when the break fired.
                                rawContactContactId = cursor_0.getLong(cursor_0.getColumnIndex(ContactsContract.Data.RAW_CONTACT_ID));
                                Cursor cursor_1 = contentResolver.query(ContactsContract.Data.CONTENT_URI, new String[]{ContactsContract.Data.MIMETYPE, ContactsContract.Data.DATA1,}, ContactsContract.Data.CONTACT_ID + "=" + ContactID, null, null);
                                if (cursor_1 != null && cursor_1.getCount() > 0) {
                                    while (cursor_1.moveToNext()) {
                                        String MIME = cursor_1.getString(cursor_1.getColumnIndex(ContactsContract.Data.MIMETYPE));
                                        if (ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(MIME)) {
                                            String validationSDS = cursor_1.getString(cursor_1.getColumnIndex(ContactsContract.Data.DATA1));
                                            // The stored display name must equal familyName and
                                            // givenName joined with no separator; for example, "A"
                                            // and "B" must match "AB".
                                            if (validationSDS.equals(familyName + givenName)) {
                                                //名字存在
                                                nameExist = true;
                                            }
                                        }
                                        if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(MIME)) {

                                            String validationSDS = cursor_1.getString(cursor_1.getColumnIndex(ContactsContract.Data.DATA1));
                                            // This is exact string equality, so a stored number
                                            // written with spaces or dashes does not match the
                                            // same digits sent without them.
                                            if (validationSDS.equals(phoneNumber)) {
                                                //号码存在
                                                phoneOnly = true;
                                            }
                                        }
                                    }
                                }
                                if (cursor_1 != null) {
                                    cursor_1.close();
                                }
                                // Stops at the first contact that matches on name or on number.
                                // Both flags can be set from that contact's rows before the break.
                                if (nameExist || phoneOnly) {
                                    break;
                                }
                            }
                        }
                        if (cursor_0 != null) {
                            cursor_0.close();
                        }
                    }
                    // Decision rules: name and number found gives no operations. Only the name
                    // found adds one phone row to rawContactContactId. Only the number found also
                    // gives no operations. Neither found builds the full new-contact batch.
                    ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();
                    try {
                        if (nameExist) {
                            if (!phoneOnly) {
                                // Phone.TYPE "2" is the platform's TYPE_MOBILE value, the same
                                // type initAddOperations uses.
                                ContentProviderOperation operation = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                        .withValue(ContactsContract.Data.RAW_CONTACT_ID, rawContactContactId)
                                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                                        .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phoneNumber)
                                        .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, "2").build();
                                operations.add(operation);
                            }
                        } else {
                            if (!phoneOnly) {
                                HashMap<String, Object> res = initAddOperations(familyName, givenName, phoneNumber);
                                operations = (ArrayList<ContentProviderOperation>) res.get("data");
                            }
                        }


                        // An empty list means the number was already present, so this is reported
                        // as code 90 rather than as an error.
                        if (operations.size() > 0) {
                            contentResolver.applyBatch(ContactsContract.AUTHORITY, operations);
                            hashMap.put("resultCode", 200);
                            hashMap.put("msg", "操作成功");
                            lister.callback(hashMap);
                        } else {
                            hashMap.put("resultCode", 90);
                            hashMap.put("msg", "通讯录已经存在该联系人");
                            lister.callback(hashMap);
                        }
                    } catch (Exception e) {
                        Log.d("更新异常", e.toString());
                        HashMap hashMap = new HashMap();
                        hashMap.put("resultCode", 99);
                        hashMap.put("msg", "操作失败");
                        lister.callback(hashMap);
                    }
                }

                @Override
                public void denidePermission() {
                    // When isPermissionsDialog is true the settings dialog is not shown, but the
                    // caller still gets code 100.
                    if (!isPermissionsDialog0) {
                        ContactsToolPermissionsUtils.getInstance().settingDialog(context, "获取通讯录权限失败", "通讯录读写权限");
                    }
                    hashMap.put("resultCode", 100);
                    hashMap.put("msg", "没有权限");
                    lister.callback(hashMap);
                }
            });
        } catch (Exception e) {
            HashMap hashMap = new HashMap();
            hashMap.put("resultCode", 99);
            hashMap.put("msg", "操作失败");
            lister.callback(hashMap);
        }
    }

    /**
     * dataObj carries a "list" array of objects, each with phoneNumber, familyName and givenName,
     * plus the same optional flags as the single insert. Each entry is committed by its own
     * applyBatch. A failure part-way therefore reports 99 while entries already applied stay
     * inserted.
     */
    public static void addressBookBatchInsert(Context context, JSONObject dataObj, final ContactsToolResultCallBackLister lister) throws Exception {
        Boolean rechecking = false;
        Boolean isPermissionsDialog = false;
        try {
            isPermissionsDialog = dataObj.getBoolean("isPermissionsDialog");
        } catch (Exception e) {
        }
        try {
            rechecking = dataObj.getBoolean("rechecking");
        } catch (Exception e) {
        }
        final Boolean rechecking0 = rechecking;
        final Boolean isPermissionsDialog0 = isPermissionsDialog;
        try {
            final HashMap hashMap = new HashMap();
            final JSONArray phoneList = dataObj.getJSONArray("list");
            String[] permissionList = {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};
            ContactsToolPermissionsUtils.getInstance().checkPermisson(context, permissionList, ContactsToolPermissionsUtils.CODE_1, new ContactsToolPermissionsUtils.ContactsToolPermissionsUtilsLister() {
                @Override
                public void grantedPermission() {
                    try {
                        //查询通讯录以前的数据
                        ArrayList<HashMap> oldContactList = new ArrayList<HashMap>();
                        if (rechecking0) {
                            // The snapshot is taken once before the loop and never refreshed.
                            // Contacts inserted for earlier entries are not seen when later
                            // entries of the same list are checked.
                            oldContactList = queryContactDatas(context);
                        }
                        ContentResolver contentResolver = context.getContentResolver();
                        for (int i = 0; i < phoneList.length(); i++) {
                            // An element that is not a JSONObject makes this cast throw, which
                            // ends the whole batch with code 99.
                            JSONObject temp = (JSONObject) phoneList.get(i);
                            final String phoneNumber = temp.getString("phoneNumber");
                            final String familyName = temp.getString("familyName");
                            final String givenName = temp.getString("givenName");
                            Boolean nameExist = false;
                            Boolean phoneOnly = false;
                            long rawContactContactId = 0;
                            // Unlike the single insert, this scan breaks only on a name match. A
                            // number match alone keeps scanning, so phoneOnly can come from a
                            // different contact visited earlier. Without a break,
                            // rawContactContactId ends as the last entry visited.
                            if (rechecking0) {
                                for (int i1 = 0; i1 < oldContactList.size(); i1++) {
                                    HashMap item = oldContactList.get(i1);
                                    String name = (String) item.get("name");
                                    ArrayList<String> phones = (ArrayList<String>) item.get("phones");
                                    long contactId = (Long) item.get("contactId");
                                    rawContactContactId = (Long) item.get("rawContactId");
                                    // The call is made on the joined request name, so a map with
                                    // no "name" key simply does not match.
                                    if ((familyName + givenName).equals(name)) {
                                        nameExist = true;
                                    }
                                    for (int i2 = 0; i2 < phones.size(); i2++) {
                                        if (phones.get(i2).equals(phoneNumber)) {
                                            phoneOnly = true;
                                        }
                                    }
                                    if (nameExist) {
                                        break;
                                    }
                                }
                            }
                            // Same decision rules as the single insert. When nothing is needed,
                            // the entry is skipped silently instead of being reported as code 90.
                            ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();
                            if (nameExist) {
                                if (!phoneOnly) {
                                    ContentProviderOperation operation = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                            .withValue(ContactsContract.Data.RAW_CONTACT_ID, rawContactContactId)
                                            .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                                            .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phoneNumber)
                                            .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, "2").build();
                                    operations.add(operation);
                                }
                            } else {
                                if (!phoneOnly) {
                                    HashMap<String, Object> res = initAddOperations(familyName, givenName, phoneNumber);
                                    operations = (ArrayList<ContentProviderOperation>) res.get("data");
                                }
                            }
                            if (operations.size() > 0) {
                                contentResolver.applyBatch(ContactsContract.AUTHORITY, operations);
                            }
                        }
                        // Success is reported once after every entry is processed, even if all of
                        // them were skipped as already present.
                        hashMap.put("resultCode", 200);
                        hashMap.put("msg", "操作成功");
                        lister.callback(hashMap);

                    } catch (Exception e) {
                        HashMap hashMap = new HashMap();
                        hashMap.put("resultCode", 99);
                        hashMap.put("msg", "操作失败");
                        lister.callback(hashMap);
                    }
                }

                @Override
                public void denidePermission() {
                    if (!isPermissionsDialog0) {
                        ContactsToolPermissionsUtils.getInstance().settingDialog(context, "获取通讯录权限失败", "通讯录读写权限");
                    }
                    hashMap.put("resultCode", 100);
                    hashMap.put("msg", "没有权限");
                    lister.callback(hashMap);
                }
            });
        } catch (Exception e) {
            HashMap hashMap = new HashMap();
            hashMap.put("resultCode", 99);
            hashMap.put("msg", "操作失败");
            lister.callback(hashMap);
        }
    }

    /**
     * dataObj needs a "phone" string; only isPermissionsDialog is optional. Every contact row
     * found for the number is handled, then one code is reported for the whole call.
     */
    public static void addressBookDelete(final Context context, JSONObject dataObj, final ContactsToolResultCallBackLister lister) throws Exception {
        Boolean isPermissionsDialog = false;
        try {
            isPermissionsDialog = dataObj.getBoolean("isPermissionsDialog");
        } catch (Exception e) {
        }
        final Boolean isPermissionsDialog0 = isPermissionsDialog;
        try {
            final HashMap hashMap = new HashMap();
            final String phone = dataObj.getString("phone");
            String[] permissionList = {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};
            ContactsToolPermissionsUtils.getInstance().checkPermisson(context, permissionList, ContactsToolPermissionsUtils.CODE_1, new ContactsToolPermissionsUtils.ContactsToolPermissionsUtilsLister() {
                @Override
                public void grantedPermission() {
                    ContentResolver contentResolver = context.getContentResolver();
                    // The number is appended as a path segment of the phone filter URI, so
                    // matching is left to the contacts provider rather than to string equality as
                    // in the insert paths.
                    Uri contactUri = Uri.parse("content://com.android.contacts/data/phones/filter/" + phone); //这个地方指定了查询的数据为联系人。
                    //查询固定号码的联系人
                    try {
                        Uri strPerson = Uri.withAppendedPath(ContactsContract.Data.CONTENT_URI, "/phones/filter" + phone);
                        Cursor cursor = contentResolver.query(contactUri,
                                new String[]{ContactsContract.Data._ID, ContactsContract.Data.CONTACT_ID, ContactsContract.Data.MIMETYPE, ContactsContract.Data.DATA1},
                                null, null, null);
                        // No matching row means no contact has this number, reported as code 98.
                        if (cursor != null && cursor.getCount() > 0) {
                            while (cursor.moveToNext()) {
                                long contactDataId = cursor.getLong(cursor.getColumnIndex(ContactsContract.Data._ID));
                                long contactId = cursor.getLong(cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID));
                                String mimeType = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.MIMETYPE));
                                String data = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DATA1));
                                // Counts how many phone rows the matched contact has, to decide
                                // how much to delete.
                                Cursor cursor_0 = contentResolver.query(ContactsContract.Data.CONTENT_URI,
                                        new String[]{ContactsContract.Data._ID, ContactsContract.Data.MIMETYPE},
                                        ContactsContract.Data.CONTACT_ID + "=? and " + ContactsContract.Data.MIMETYPE + "=?",
                                        new String[]{String.valueOf(contactId), ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE}, null);
                                Boolean phoneRepeat = false;
                                if (cursor_0 != null && cursor_0.getCount() > 0) {
                                    int phonesNumbers = 0;
                                    while (cursor_0.moveToNext()) {
                                        String MIME = cursor_0.getString(cursor_0.getColumnIndex(ContactsContract.Data.MIMETYPE));
                                        phonesNumbers += 1;
                                    }
                                    // Example: a contact with two numbers gives phonesNumbers 2,
                                    // so only the matched phone row is removed. With a single
                                    // number the whole contact is removed.
                                    if (phonesNumbers > 1) {
                                        phoneRepeat = true;
                                    }
                                }
                                if (cursor_0 != null) {
                                    cursor_0.close();
                                }
                                ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();

                                if (phoneRepeat) {
                                    ContentProviderOperation deleteData =
                                            ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                                                    .withSelection(ContactsContract.Data._ID + "=?" + " and " + ContactsContract.Data.DATA1 + "=?",
                                                            new String[]{String.valueOf(contactDataId), data}).build();
                                    operations.add(deleteData);
                                } else {
                                    // Three deletes in one batch: the aggregate contact, all its
                                    // data rows and all its raw contacts, each keyed by contactId.
                                    ContentProviderOperation delete =
                                            ContentProviderOperation.newDelete(ContactsContract.Contacts.CONTENT_URI)
                                                    .withSelection(ContactsContract.Contacts._ID + "=?", new String[]{String.valueOf(contactId)}).build();
                                    operations.add(delete);
                                    //删除data表的数据
                                    ContentProviderOperation deleteData =
                                            ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                                                    .withSelection(ContactsContract.Data.CONTACT_ID + "=?", new String[]{String.valueOf(contactId)}).build();
                                    operations.add(deleteData);

                                    //删除raw_contacts表的数据
                                    ContentProviderOperation deleteMimetype =
                                            ContentProviderOperation.newDelete(ContactsContract.RawContacts.CONTENT_URI)
                                                    .withSelection(ContactsContract.RawContacts.CONTACT_ID + "=?", new String[]{String.valueOf(contactId)}).build();
                                    operations.add(deleteMimetype);
                                }
                                // One batch is applied per matched row. If a later batch fails,
                                // deletions from earlier rows stay in place and the call reports
                                // 99.
                                contentResolver.applyBatch(ContactsContract.AUTHORITY, operations);
                            }
                            // Code 200 is sent once, after all matching rows are processed.
                            hashMap.put("resultCode", 200);
                            hashMap.put("msg", "操作成功");
                            lister.callback(hashMap);
                        } else {
                            hashMap.put("resultCode", 98);
                            hashMap.put("msg", "未找到联系人");
                            lister.callback(hashMap);
                        }
                        if (cursor != null) {
                            cursor.close();
                        }
                    } catch (Exception e) {
                        HashMap hashMap = new HashMap();
                        hashMap.put("resultCode", 99);
                        hashMap.put("msg", "操作失败");
                        lister.callback(hashMap);
                    }
                }

                @Override
                public void denidePermission() {
                    if (!isPermissionsDialog0) {
                        ContactsToolPermissionsUtils.getInstance().settingDialog(context, "获取通讯录权限失败", "通讯录读写权限");
                    }
                    hashMap.put("resultCode", 100);
                    hashMap.put("msg", "没有权限");
                    lister.callback(hashMap);
                }
            });
        } catch (Exception e) {
            HashMap hashMap = new HashMap();
            hashMap.put("resultCode", 99);
            hashMap.put("msg", "操作失败");
            lister.callback(hashMap);
        }
    }

    /**
     * dataObj needs a "phones" array of number strings. Each number is handled as in
     * addressBookDelete, but a number with no match is skipped silently and the call still reports
     * 200 at the end.
     */
    public static void addressBookBatchDelete(final Context context, JSONObject dataObj, final ContactsToolResultCallBackLister lister) throws Exception {
        Boolean isPermissionsDialog = false;
        try {
            isPermissionsDialog = dataObj.getBoolean("isPermissionsDialog");
        } catch (Exception e) {
        }
        final Boolean isPermissionsDialog0 = isPermissionsDialog;
        try {
            final HashMap hashMap = new HashMap();
            final JSONArray phoneList = dataObj.getJSONArray("phones");
            String[] permissionList = {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};
            ContactsToolPermissionsUtils.getInstance().checkPermisson(context, permissionList, ContactsToolPermissionsUtils.CODE_1, new ContactsToolPermissionsUtils.ContactsToolPermissionsUtilsLister() {
                @Override
                public void grantedPermission() {
                    try {
                        ContentResolver contentResolver = context.getContentResolver();
                        for (int i = 0; i < phoneList.length(); i++) {
                            // getString throws for a missing index, and the catch below turns that
                            // into code 99 for the whole call.
                            final String phone = phoneList.getString(i);
                            Uri contactUri = Uri.parse("content://com.android.contacts/data/phones/filter/" + phone); //这个地方指定了查询的数据为联系人。
                            //查询固定号码的联系人
                            Cursor cursor = contentResolver.query(contactUri,
                                    new String[]{ContactsContract.Data._ID, ContactsContract.Data.CONTACT_ID, ContactsContract.Data.DATA1},
                                    null, null, null);
                            if (cursor != null && cursor.getCount() > 0) {
                                while (cursor.moveToNext()) {
                                    long contactDataId = cursor.getLong(cursor.getColumnIndex(ContactsContract.Data._ID));
                                    long contactId = cursor.getLong(cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID));
                                    String data = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DATA1));
                                    Cursor cursor_0 = contentResolver.query(ContactsContract.Data.CONTENT_URI,
                                            new String[]{ContactsContract.Data._ID, ContactsContract.Data.MIMETYPE},
                                            ContactsContract.Data.CONTACT_ID + "=? and " + ContactsContract.Data.MIMETYPE + "=?",
                                            new String[]{String.valueOf(contactId), ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE}, null);
                                    Boolean phoneRepeat = false;
                                    if (cursor_0 != null && cursor_0.getCount() > 0) {
                                        int phonesNumbers = 0;
                                        while (cursor_0.moveToNext()) {
                                            String MIME = cursor_0.getString(cursor_0.getColumnIndex(ContactsContract.Data.MIMETYPE));
                                            phonesNumbers += 1;
                                        }
                                        if (phonesNumbers > 1) {
                                            phoneRepeat = true;
                                        }
                                    }
                                    if (cursor_0 != null) {
                                        cursor_0.close();
                                    }
                                    ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();

                                    // Same rule as the single delete: keep the contact when it
                                    // still has another phone row, otherwise remove the contact,
                                    // its data rows and its raw contacts together.
                                    if (phoneRepeat) {
                                        ContentProviderOperation deleteData =
                                                ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                                                        .withSelection(ContactsContract.Data._ID + "=?" + " and " + ContactsContract.Data.DATA1 + "=?",
                                                                new String[]{String.valueOf(contactDataId), data}).build();
                                        operations.add(deleteData);
                                    } else {
                                        ContentProviderOperation delete =
                                                ContentProviderOperation.newDelete(ContactsContract.Contacts.CONTENT_URI)
                                                        .withSelection(ContactsContract.Contacts._ID + "=?", new String[]{String.valueOf(contactId)}).build();
                                        operations.add(delete);
                                        //删除data表的数据
                                        ContentProviderOperation deleteData =
                                                ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                                                        .withSelection(ContactsContract.Data.CONTACT_ID + "=?", new String[]{String.valueOf(contactId)}).build();
                                        operations.add(deleteData);

                                        //删除raw_contacts表的数据
                                        ContentProviderOperation deleteMimetype =
                                                ContentProviderOperation.newDelete(ContactsContract.RawContacts.CONTENT_URI)
                                                        .withSelection(ContactsContract.RawContacts.CONTACT_ID + "=?", new String[]{String.valueOf(contactId)}).build();
                                        operations.add(deleteMimetype);
                                    }
                                    // Each matched row is committed separately. An exception stops
                                    // the remaining numbers, while deletions already applied
                                    // remain.
                                    contentResolver.applyBatch(ContactsContract.AUTHORITY, operations);
                                }
                            }
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        hashMap.put("resultCode", 200);
                        hashMap.put("msg", "操作成功");
                        lister.callback(hashMap);
                    } catch (Exception e) {
                        HashMap hashMap = new HashMap();
                        hashMap.put("resultCode", 99);
                        hashMap.put("msg", "操作失败");
                        lister.callback(hashMap);
                    }

                }

                @Override
                public void denidePermission() {
                    if (!isPermissionsDialog0) {
                        ContactsToolPermissionsUtils.getInstance().settingDialog(context, "获取通讯录权限失败", "通讯录读写权限");
                    }
                    hashMap.put("resultCode", 100);
                    hashMap.put("msg", "没有权限");
                    lister.callback(hashMap);
                }
            });
        } catch (Exception e) {
            HashMap hashMap = new HashMap();
            hashMap.put("resultCode", 99);
            hashMap.put("msg", "操作失败");
            lister.callback(hashMap);
        }
    }


    /**
     * Builds the three inserts that create one new contact, without touching the provider. Callers
     * apply them with applyBatch after reading the list from the "data" key.
     */
    public static HashMap initAddOperations(String familyName, String givenName, String phoneNumber) {
        ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();
        // Must stay first: the next two inserts take their RAW_CONTACT_ID from the result at
        // operation index 0 through withValueBackReference.
        ContentProviderOperation operation = ContentProviderOperation.newInsert(RawContacts.CONTENT_URI)
                .withValue(RawContacts.ACCOUNT_NAME, null)
                .build();
        operations.add(operation);
        // Given and family parts are stored separately. The provider fills the display name in
        // DATA1, which the recheck scans compare against.
        operation = ContentProviderOperation.newInsert(Data.CONTENT_URI)
                .withValueBackReference(Data.RAW_CONTACT_ID, 0)
                .withValue(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
                .withValue(StructuredName.GIVEN_NAME, givenName)
                .withValue(StructuredName.FAMILY_NAME, familyName)
                .build();
        operations.add(operation);
        operation = ContentProviderOperation.newInsert(Data.CONTENT_URI)
                .withValueBackReference(Data.RAW_CONTACT_ID, 0)
                .withValue(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE)
                .withValue(Phone.NUMBER, phoneNumber)
                .withValue(Phone.TYPE, "2")
                .build();
        operations.add(operation);
        HashMap hashMap = new HashMap();
        // "handleType" is never read; callers use only "data".
        hashMap.put("handleType", 1);
        hashMap.put("data", operations);
        return hashMap;
    }

    /**
     * Returns one map per Data row, not per contact, so a contact with n data rows appears n
     * times, each time with its full phone list. A contact with no structured name has no "name"
     * key.
     */
    static ArrayList<HashMap> queryContactDatas(Context context) {
        ContentResolver resolver = context.getContentResolver();
        // Rows come back in sort_key order, and the returned list follows that order.
        Cursor cursor = resolver.query(Data.CONTENT_URI, new String[]{Data.CONTACT_ID, Data.RAW_CONTACT_ID}, null, null, "sort_key");
        ArrayList<HashMap> contactList = new ArrayList<HashMap>();
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                long ContactID = cursor.getLong(cursor.getColumnIndex(Data.CONTACT_ID));
                long rawContactId = cursor.getLong(cursor.getColumnIndex(Data.RAW_CONTACT_ID));
                ArrayList<String> phoneList = new ArrayList<String>();
                // The selection is built by concatenating the numeric contact id, so no selection
                // arguments are passed.
                Cursor cursor_0 = resolver.query(Data.CONTENT_URI, new String[]{Data.MIMETYPE, Data.DATA1, Data.DATA2}, Data.CONTACT_ID + "=" + ContactID, null, null);
                Log.d("=====", "数据查询中...." + ContactID + rawContactId);
                // A contact whose query returns no rows adds no map at all.
                if (cursor_0 != null && cursor_0.getCount() > 0) {
                    HashMap contact = new HashMap();
                    contact.put("contactId", ContactID);
                    contact.put("rawContactId", rawContactId);
                    while (cursor_0.moveToNext()) {
                        String MIME = cursor_0.getString(cursor_0.getColumnIndex(Data.MIMETYPE));
                        if (StructuredName.CONTENT_ITEM_TYPE.equals(MIME)) {
                            String Name = cursor_0.getString(cursor_0.getColumnIndex(Data.DATA1));
                            // If a contact has more than one structured-name row, the last one
                            // read replaces the earlier ones.
                            contact.put("name", Name);
                            Log.d("cxz", Name);
                        }
                        if (Phone.CONTENT_ITEM_TYPE.equals(MIME)) {
                            String Phone = cursor_0.getString(cursor_0.getColumnIndex(Data.DATA1));
                            // Numbers are kept exactly as stored, which is the form the batch
                            // insert compares against with string equality.
                            phoneList.add(Phone);
                        }
                    }
                    contact.put("phones", phoneList);
                    contactList.add(contact);
                }
                if (cursor_0 != null) {
                    cursor_0.close();
                }
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return contactList;
    }
}
