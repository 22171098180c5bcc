package com.cmcc.andedu_phone.datasource;

import android.content.Context;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.bean.tab.SimpleValue;
import com.cmcc.andedu_phone.datebase.ResourceDB;
import com.cmcc.andedu_phone.utils.CursorHelper;
import com.cmcc.andedu_phone.utils.Des3;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * The resource label tree of the resource database as SimpleValues: sections, then by parent id the
 * subjects (table1), materials (table2), grades (table3) and terms (table4). Each value carries
 * the row's ID, LABLE_NAME, LABLE_ID and PARENT_LABLE_ID.
 */
public class settingDB {

    private static final String[] COLUMNS = {ResourceDB.Table1.ID, ResourceDB.Table1.LABLE_ID, ResourceDB.Table1.LABLE_NAME,
            ResourceDB.Table1.PARENT_ID, ResourceDB.Table1.PARENT_LABLE_ID, ResourceDB.Table1.PARENT_LABLE_NAME};

    /**
     * The sections (小学, 初中, 高中 ...): id PARENT_ID, name PARENT_LABLE_NAME, label PARENT_LABLE_ID.
     */
    public ArrayList<SimpleValue> initSectionList(Context context) {
        ArrayList<SimpleValue> list = new ArrayList<>();
        net.sqlcipher.Cursor cursor = db().query(true, ResourceDB.Table1.TABLE_NAME, COLUMNS, null, null,
                ResourceDB.Table1.PARENT_LABLE_ID, null, ResourceDB.Table1.PARENT_LABLE_ID, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                CursorHelper helper = new CursorHelper(cursor);
                SimpleValue value = new SimpleValue(helper.getLong(ResourceDB.Table1.PARENT_ID), helper.getString(ResourceDB.Table1.PARENT_LABLE_NAME));
                value.setLableId(helper.getLong(ResourceDB.Table1.PARENT_LABLE_ID));
                list.add(value);
            }
            cursor.close();
        }
        return list;
    }

    /**
     * The rows of tableName (table1 ... table4) under parentId.
     */
    public ArrayList<SimpleValue> getValueList(String tableName, long parentId) {
        return query(tableName, ResourceDB.Table1.PARENT_ID + " = ?", new String[]{String.valueOf(parentId)});
    }

    /**
     * The subjects of a section that have the chosen grade (label lableId) under a version with
     * label parentLableId.
     */
    public ArrayList<SimpleValue> getSubjectValueList(String sectionId, String lableId, String parentLableId) {
        ArrayList<SimpleValue> result = new ArrayList<>();
        String byParentAndLabel = ResourceDB.Table1.PARENT_ID + " = ? AND " + ResourceDB.Table1.LABLE_ID + " = ?";
        for (SimpleValue subject : query(ResourceDB.Table1.TABLE_NAME, ResourceDB.Table1.PARENT_ID + " = ?", new String[]{sectionId})) {
            for (SimpleValue version : query(ResourceDB.Table2.TABLE_NAME, byParentAndLabel, new String[]{String.valueOf(subject.getId()), parentLableId})) {
                if (!query(ResourceDB.Table3.TABLE_NAME, byParentAndLabel, new String[]{String.valueOf(version.getId()), lableId}).isEmpty()) {
                    result.add(subject);
                    break;
                }
            }
        }
        return result;
    }

    private ArrayList<SimpleValue> query(String tableName, String selection, String[] args) {
        ArrayList<SimpleValue> list = new ArrayList<>();
        net.sqlcipher.Cursor cursor = db().query(true, tableName, COLUMNS, selection, args, null, null, ResourceDB.Table1.LABLE_ID, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                CursorHelper helper = new CursorHelper(cursor);
                SimpleValue value = new SimpleValue(helper.getLong(ResourceDB.Table1.ID), helper.getString(ResourceDB.Table1.LABLE_NAME));
                value.setLableId(helper.getLong(ResourceDB.Table1.LABLE_ID));
                value.setParentLableId(helper.getLong(ResourceDB.Table1.PARENT_LABLE_ID));
                list.add(value);
            }
            cursor.close();
        }
        return list;
    }

    private static SQLiteDatabase db() {
        return BaseApplication.getInstance().getResourceDB().getReadableDatabase(Des3.getDbEncryptKey());
    }
}
