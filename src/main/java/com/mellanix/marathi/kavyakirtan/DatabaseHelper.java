/*
 * Turns each request for a list of strings into one SELECT on the ready-made database file, with
 * only the key value bound as a parameter, and returns one column in _id order. Every public
 * getter is a one-line call into column() that fixes the column, the table of one collection (1 to
 * 18) and the key column, and passes the caller's number as the key value. getName reads group
 * names by list, getSubName and gettitlename read one group's entry titles, and getfortdesc reads
 * that group's texts, so a title and a text at the same index belong together.
 */
package com.mellanix.marathi.kavyakirtan;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the database that DatabaseManager extracts. Collection N has two tables:
 * nameN(_id, list, name) holds its groups, and kirtanN(_id, grp, title, text) their entries, where
 * grp is the group's 0-based row among the groups. Every list is in _id order.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Used here and in MainActivity's existence check, which decides whether extraction runs; the
     * helper opens the file of this name in the app's database folder.
     */
    public static final String DATABASE_NAME = "kirtan.db";

    public DatabaseHelper(Context context) {
        // Version 1 with no cursor factory. SQLiteOpenHelper compares this number with the file's
        // version, and they match, so nothing is created or upgraded. Raising this number would
        // send the first open to the empty onUpgrade.
        super(context, DATABASE_NAME, null, 1);
    }

    // The database ships ready-made (user_version 1), so neither is called.
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Runs SELECT column FROM table WHERE key = ? ORDER BY _id and collects the first result
     * column of each row. For example, column("title", "kirtan3", "grp", 1) gives the titles of
     * collection 3's second group. When no row matches, the result is an empty list, not null.
     */
    private List<String> column(String column, String table, String key, int value) {
        List<String> result = new ArrayList<>();
        // Column, table and key are pasted into the SQL text, so they must name a real table and
        // columns or rawQuery throws. getReadableDatabase() opens the file on first use and reuses
        // that connection afterwards.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT " + column + " FROM " + table
                + " WHERE " + key + " = ? ORDER BY _id", new String[]{String.valueOf(value)});
        // The cursor starts before the first row, so the loop visits each row once and ends at
        // once on an empty result.
        while (cursor.moveToNext()) {
            // Index 0 is the only selected column; an SQL NULL comes back as null and is added as
            // is.
            result.add(cursor.getString(0));
        }
        // Releases the cursor after the loop; the database itself stays open for the next call.
        cursor.close();
        return result;
    }

    /**
     * Group names of collection N whose list column equals the argument. The test reads
     * getName16(1).get(1) as the second group of list 1.
     */
    public List<String> getName1(int list) { return column("name", "name1", "list", list); }
    public List<String> getName2(int list) { return column("name", "name2", "list", list); }
    public List<String> getName3(int list) { return column("name", "name3", "list", list); }
    public List<String> getName4(int list) { return column("name", "name4", "list", list); }
    public List<String> getName5(int list) { return column("name", "name5", "list", list); }
    public List<String> getName6(int list) { return column("name", "name6", "list", list); }
    public List<String> getName7(int list) { return column("name", "name7", "list", list); }
    public List<String> getName8(int list) { return column("name", "name8", "list", list); }
    public List<String> getName9(int list) { return column("name", "name9", "list", list); }
    public List<String> getName10(int list) { return column("name", "name10", "list", list); }
    public List<String> getName11(int list) { return column("name", "name11", "list", list); }
    public List<String> getName12(int list) { return column("name", "name12", "list", list); }
    public List<String> getName13(int list) { return column("name", "name13", "list", list); }
    public List<String> getName14(int list) { return column("name", "name14", "list", list); }
    public List<String> getName15(int list) { return column("name", "name15", "list", list); }
    public List<String> getName16(int list) { return column("name", "name16", "list", list); }
    public List<String> getName17(int list) { return column("name", "name17", "list", list); }
    public List<String> getName18(int list) { return column("name", "name18", "list", list); }
    /**
     * Runs exactly the same query as gettitlenameN, so either name gives the same list.
     */
    public List<String> getSubName1(int grp) { return column("title", "kirtan1", "grp", grp); }
    public List<String> getSubName2(int grp) { return column("title", "kirtan2", "grp", grp); }
    public List<String> getSubName3(int grp) { return column("title", "kirtan3", "grp", grp); }
    public List<String> getSubName4(int grp) { return column("title", "kirtan4", "grp", grp); }
    public List<String> getSubName5(int grp) { return column("title", "kirtan5", "grp", grp); }
    public List<String> getSubName6(int grp) { return column("title", "kirtan6", "grp", grp); }
    public List<String> getSubName7(int grp) { return column("title", "kirtan7", "grp", grp); }
    public List<String> getSubName8(int grp) { return column("title", "kirtan8", "grp", grp); }
    public List<String> getSubName9(int grp) { return column("title", "kirtan9", "grp", grp); }
    public List<String> getSubName10(int grp) { return column("title", "kirtan10", "grp", grp); }
    public List<String> getSubName11(int grp) { return column("title", "kirtan11", "grp", grp); }
    public List<String> getSubName12(int grp) { return column("title", "kirtan12", "grp", grp); }
    public List<String> getSubName13(int grp) { return column("title", "kirtan13", "grp", grp); }
    public List<String> getSubName14(int grp) { return column("title", "kirtan14", "grp", grp); }
    public List<String> getSubName15(int grp) { return column("title", "kirtan15", "grp", grp); }
    public List<String> getSubName16(int grp) { return column("title", "kirtan16", "grp", grp); }
    public List<String> getSubName17(int grp) { return column("title", "kirtan17", "grp", grp); }
    public List<String> getSubName18(int grp) { return column("title", "kirtan18", "grp", grp); }
    /**
     * The titles come back in the same _id order as getfortdescN's texts, so title i names text i.
     */
    public List<String> gettitlename1(int grp) { return column("title", "kirtan1", "grp", grp); }
    public List<String> gettitlename2(int grp) { return column("title", "kirtan2", "grp", grp); }
    public List<String> gettitlename3(int grp) { return column("title", "kirtan3", "grp", grp); }
    public List<String> gettitlename4(int grp) { return column("title", "kirtan4", "grp", grp); }
    public List<String> gettitlename5(int grp) { return column("title", "kirtan5", "grp", grp); }
    public List<String> gettitlename6(int grp) { return column("title", "kirtan6", "grp", grp); }
    public List<String> gettitlename7(int grp) { return column("title", "kirtan7", "grp", grp); }
    public List<String> gettitlename8(int grp) { return column("title", "kirtan8", "grp", grp); }
    public List<String> gettitlename9(int grp) { return column("title", "kirtan9", "grp", grp); }
    public List<String> gettitlename10(int grp) { return column("title", "kirtan10", "grp", grp); }
    public List<String> gettitlename11(int grp) { return column("title", "kirtan11", "grp", grp); }
    public List<String> gettitlename12(int grp) { return column("title", "kirtan12", "grp", grp); }
    public List<String> gettitlename13(int grp) { return column("title", "kirtan13", "grp", grp); }
    public List<String> gettitlename14(int grp) { return column("title", "kirtan14", "grp", grp); }
    public List<String> gettitlename15(int grp) { return column("title", "kirtan15", "grp", grp); }
    public List<String> gettitlename16(int grp) { return column("title", "kirtan16", "grp", grp); }
    public List<String> gettitlename17(int grp) { return column("title", "kirtan17", "grp", grp); }
    public List<String> gettitlename18(int grp) { return column("title", "kirtan18", "grp", grp); }
    /**
     * Entry texts of group grp, one per row. In the tested data each text begins with its title
     * and a newline, which lets the tests match a page to its entry.
     */
    public List<String> getfortdesc1(int grp) { return column("text", "kirtan1", "grp", grp); }
    public List<String> getfortdesc2(int grp) { return column("text", "kirtan2", "grp", grp); }
    public List<String> getfortdesc3(int grp) { return column("text", "kirtan3", "grp", grp); }
    public List<String> getfortdesc4(int grp) { return column("text", "kirtan4", "grp", grp); }
    public List<String> getfortdesc5(int grp) { return column("text", "kirtan5", "grp", grp); }
    public List<String> getfortdesc6(int grp) { return column("text", "kirtan6", "grp", grp); }
    public List<String> getfortdesc7(int grp) { return column("text", "kirtan7", "grp", grp); }
    public List<String> getfortdesc8(int grp) { return column("text", "kirtan8", "grp", grp); }
    public List<String> getfortdesc9(int grp) { return column("text", "kirtan9", "grp", grp); }
    public List<String> getfortdesc10(int grp) { return column("text", "kirtan10", "grp", grp); }
    public List<String> getfortdesc11(int grp) { return column("text", "kirtan11", "grp", grp); }
    public List<String> getfortdesc12(int grp) { return column("text", "kirtan12", "grp", grp); }
    public List<String> getfortdesc13(int grp) { return column("text", "kirtan13", "grp", grp); }
    public List<String> getfortdesc14(int grp) { return column("text", "kirtan14", "grp", grp); }
    public List<String> getfortdesc15(int grp) { return column("text", "kirtan15", "grp", grp); }
    public List<String> getfortdesc16(int grp) { return column("text", "kirtan16", "grp", grp); }
    public List<String> getfortdesc17(int grp) { return column("text", "kirtan17", "grp", grp); }
    public List<String> getfortdesc18(int grp) { return column("text", "kirtan18", "grp", grp); }
}
