/*
 * Exposes a set of SQLite tables to other components through Android's ContentProvider interface,
 * under the one authority registered in the static block. Each public method turns the incoming
 * URI into an integer code with the shared UriMatcher, maps that code to a table name, and runs
 * the matching SQLiteDatabase call on the database reached through the DbHelper set in onCreate.
 * Reads attach the request URI to the returned cursor and writes call notifyChange, so observers
 * watching those URIs learn that data changed. A URI that matches no registered path, or a path a
 * given method has no case for, ends in an IllegalArgumentException.
 */
package com.zn.hjy.xxb.education.data;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import com.zn.hjy.xxb.db.user.UserColumns;
import com.zn.hjy.xxb.education.model.Answer;
import com.zn.hjy.xxb.education.model.AudioAndBoard;
import com.zn.hjy.xxb.education.model.AudioBuy;
import com.zn.hjy.xxb.education.model.CircleModel;
import com.zn.hjy.xxb.education.model.HotLessonDbModel;
import com.zn.hjy.xxb.education.model.ImageCache;
import com.zn.hjy.xxb.education.model.InteractionDetailTable;
import com.zn.hjy.xxb.education.model.InteractionListTable;
import com.zn.hjy.xxb.education.model.MessageListTable;
import com.zn.hjy.xxb.education.model.MyWalletTable;
import com.zn.hjy.xxb.education.model.OpsModel;
import com.zn.hjy.xxb.education.model.PostTable;
import com.zn.hjy.xxb.education.model.Problem;
import com.zn.hjy.xxb.education.model.QueryModel;
import com.zn.hjy.xxb.education.model.ReplyListTable;
import com.zn.hjy.xxb.education.model.SubjectModel;
import com.zn.hjy.xxb.education.model.TagModel;
import com.zn.hjy.xxb.education.model.TeacherDbModel;
import com.zn.hjy.xxb.education.model.UnReadModel;
import com.zn.hjy.xxb.education.model.UploadFiles;
import com.zn.hjy.xxb.education.model.UserMessage;
import com.zn.hjy.xxb.education.model.VideoCommentDbModel;
import com.zn.hjy.xxb.education.model.VipTable;

/**
 * Every operation is a switch over the code returned by uriMatcher.match, with table names written
 * as string literals inside each switch. Adding a table therefore means adding a code constant, an
 * addURI line, and a case in each of query, insert, update, delete and getType that should support
 * it. The sets of cases differ between these methods, so a path that queries fine can still be
 * rejected by another method.
 */
public class Provider extends ContentProvider {
    /**
     * Fully qualified class name, used as the tag for the Logger call that reports inserts which
     * did not produce a positive row id.
     */
    public final static String className = Provider.class.getName();
    /**
     * Static and shared by every instance of the provider. It is built with NO_MATCH, so match()
     * yields -1 for any URI whose authority or path was not registered. No switch below has a case
     * for -1, so such URIs always reach a default branch that throws.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    /**
     * Assigned in onCreate, which the framework calls before any query or write. Every method
     * reaches the database only through this field.
     */
    private DbHelper dbHelper;
    /**
     * Match codes passed to addURI and switched on in each method. Only their distinctness
     * matters, because the values are never stored or returned. A new code can take any int not
     * already taken, other than -1.
     */
    private final static int USER_INFO_2 = 1;
    private final static int UPLOAD = 2;
    private final static int CIRCLE = 3;
    private final static int TAGS = 4;
    private final static int CIRCLE_MESSAGE = 5;
    private final static int PROBLEM = 6;
    private final static int ANSWER = 7;
    private final static int PROBLEM_ANSWER = 8;
    private final static int OPS = 9;
    private final static int UNREAD = 10;
    private final static int SUBJECTS = 11;
    private final static int QUERY = 12;
    private final static int IMAGE_CACHE = 13;
    private final static int POST_LIST_DETAIL = 15;
    private final static int REPLY_LIST_DETAIL = 16;
    private final static int BUYLIST = 17;
    private final static int AUDIOBUY = 18;
    private final static int MESSAGELIST = 19;
    private final static int VIPLIST = 20;
    private final static int FRIEND = 21;
    private final static int HOTLESSON = 22;
    private final static int VIDEOCOMMENT = 24;
    private static final int AUDIO_AND_BOARD = 25;
    private static final int INTERACTIONLIST = 28;
    private static final int INTERACTIONDETAIL = 29;

    /**
     * Runs on the main thread before any other provider method. It only fetches the helper and
     * starts no query or write itself. Returning true reports that the provider loaded.
     */
    @Override
    public boolean onCreate() {
        dbHelper = DbHelper.getInstance(getContext());
        return true;
    }

    /**
     * Maps the URI to a table, or for problem_answer to a join, and runs a SELECT with the
     * caller's projection, selection, arguments and sort order passed through. Grouping and having
     * are always null. A null projection selects every column, and a null selection returns every
     * row. The returned cursor is tied to the request URI, so a later notifyChange on that URI
     * marks its data as changed.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        // Holds the result of whichever branch runs. The null check after the switch guards the
        // setNotificationUri call.
        Cursor cor = null;
        // One builder serves all the single-table branches. Each branch sets its table name just
        // before querying, and exactly one branch runs per call, so no table setting carries over
        // between calls.
        SQLiteQueryBuilder sb = new SQLiteQueryBuilder();
        // A URI under this authority whose only path segment is answer matches ANSWER (7) and
        // reads the answer table. The same URI with an id segment such as 5 appended matches no
        // registered pattern, because none uses a # wildcard, so it falls to the default branch
        // and throws.
        switch (uriMatcher.match(uri)) {

            case INTERACTIONLIST:
                sb.setTables("InteractionList");
                // This is the pattern shared by the single-table branches. groupBy and having are
                // null, so rows come back ungrouped. The caller's selection text becomes the WHERE
                // clause as given, and selectionArgs are bound to its ? placeholders in order.
                // Reads use getWritableDatabase, the same handle the write methods use.
                cor = sb.query(dbHelper.getWritableDatabase(), projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case INTERACTIONDETAIL:
                sb.setTables("InteractionDetail");
                cor = sb.query(dbHelper.getWritableDatabase(), projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case AUDIO_AND_BOARD:
                sb.setTables("audio_and_board");
                cor = sb.query(dbHelper.getWritableDatabase(), projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case VIDEOCOMMENT:
                sb.setTables("videoComment");
                cor = sb.query(dbHelper.getWritableDatabase(), projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case MESSAGELIST:
                sb.setTables("messagelist");
                cor = sb.query(dbHelper.getWritableDatabase(), projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case ANSWER:
                sb.setTables("answer");
                cor = sb.query(dbHelper.getWritableDatabase(), projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case PROBLEM:
                sb.setTables("problem");
                cor = sb.query(dbHelper.getWritableDatabase(), projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case PROBLEM_ANSWER:
                // The join branch creates its own builder and database handle instead of reusing
                // sb. It still yields an ordinary cursor, so the common notification step after
                // the switch applies to it as well.
                SQLiteDatabase database = dbHelper.getWritableDatabase();
                SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
                // LEFT OUTER JOIN keeps every problem row even when no answer row has a matching
                // key, and for such a problem the answer columns come back null. The join columns
                // are written without table prefixes. Any column name that exists in both tables
                // must be qualified in the projection and selection, or SQLite rejects the
                // statement as ambiguous.
                builder.setTables("problem"
                        + " LEFT OUTER JOIN "
                        + "answer"
                        + " ON ("
                        + "image_uuid"
                        + " = " + "image_id" + ")");
                // A null projection here returns the columns of both tables side by side, and
                // sortOrder may name columns from either table.
                cor = builder.query(database, projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case SUBJECTS:
                sb.setTables("subjects");
                cor = sb.query(dbHelper.getWritableDatabase(), projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case USER_INFO_2:
                sb.setTables("user_info_2");
                cor = sb.query(dbHelper.getWritableDatabase(), projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case UNREAD:
                sb.setTables("unread");
                // Unlike the other branches, this one passes null as the order. Any sortOrder the
                // caller supplies is not applied, and unread rows come back in whatever order
                // SQLite produces.
                cor = sb.query(dbHelper.getWritableDatabase(), projection, selection, selectionArgs, null, null, null);
                break;
            case OPS:
                sb.setTables("ops");
                cor = sb.query(dbHelper.getWritableDatabase(), projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case UPLOAD:
                sb.setTables("Upload");
                cor = sb.query(dbHelper.getWritableDatabase(), projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case CIRCLE:
                sb.setTables("circle");
                cor = sb.query(dbHelper.getWritableDatabase(), projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case TAGS:
                sb.setTables("tags");
                cor = sb.query(dbHelper.getWritableDatabase(), projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case CIRCLE_MESSAGE:
                // The table name, the matcher path and the MIME type all use the spelling
                // cirlce_message. They must stay identical for this path to reach this table.
                sb.setTables("cirlce_message");
                cor = sb.query(dbHelper.getWritableDatabase(), projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case QUERY:
                sb.setTables("query");
                cor = sb.query(dbHelper.getWritableDatabase(), projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case IMAGE_CACHE:
                sb.setTables("image_cache");
                cor = sb.query(dbHelper.getWritableDatabase(), projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case POST_LIST_DETAIL:
                sb.setTables("postlist");
                cor = sb.query(dbHelper.getWritableDatabase(), projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case REPLY_LIST_DETAIL:
                sb.setTables("replylist");
                cor = sb.query(dbHelper.getWritableDatabase(), projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case BUYLIST:
                sb.setTables("buylist");
                cor = sb.query(dbHelper.getWritableDatabase(), projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case AUDIOBUY:
                sb.setTables("audiobuy");
                cor = sb.query(dbHelper.getWritableDatabase(), projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case VIPLIST:
                sb.setTables("viplist");
                cor = sb.query(dbHelper.getWritableDatabase(), projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case FRIEND:
                sb.setTables("friend");
                cor = sb.query(dbHelper.getWritableDatabase(), projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case HOTLESSON:
                sb.setTables("hotLesson");
                cor = sb.query(dbHelper.getWritableDatabase(), projection, selection, selectionArgs, null, null, sortOrder);
                break;
            default:
                // Every registered code has a case in query, so only URIs that match no registered
                // path arrive here.
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // Registering the request URI lets a later notifyChange on that URI flag this cursor as
        // changed. Update and delete notify on the exact request URI, so a cursor from the same
        // path sees those writes. Whether inserts reach it depends on how the model-class URI used
        // in insert relates to the request URI.
        if (null != cor)
            cor.setNotificationUri(getContext().getContentResolver(), uri);
        // The caller receives the cursor and is responsible for closing it.
        return cor;
    }

    /**
     * Each case inserts the values into one table. On success it returns a URI made of a model
     * class constant plus the new row id, and notifies observers of that URI. The base of the
     * returned URI comes from the model class, not from the request URI. On failure the method
     * logs the result and returns null instead of throwing.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // outUri is set only on a successful insert and is returned at once. Reaching the end of
        // the method therefore means no positive id was produced.
        Uri outUri = null;
        long rowId = 0;
        // Among the registered paths, only problem_answer has no case here. An insert through it
        // throws, just as an insert through any unregistered URI does.
        switch (uriMatcher.match(uri)) {

            case INTERACTIONLIST:
                // SQLiteDatabase.insert catches SQL errors such as constraint violations and
                // returns -1 rather than throwing. Because nullColumnHack is null, empty or null
                // values cannot produce a row, and such a call also ends with -1.
                rowId = dbHelper.getWritableDatabase().insert("InteractionList", null, values);
                // An automatically assigned row id is positive, so a positive id means success: an
                // id of 12 yields the constant URI with /12 appended. A result of -1 skips this
                // block, is logged, and breaks out of the switch to the final return null.
                if (rowId > 0) {
                    outUri = ContentUris.withAppendedId(InteractionListTable.Columns.INTERACTIONLISTURI, rowId);
                    // The notification is sent on the new row's URI before that URI is returned,
                    // so observers hear only about rows that were actually written.
                    getContext().getContentResolver().notifyChange(outUri, null);
                    return outUri;
                }
                // Logs the non-positive id under the className tag. The method then leaves the
                // switch and returns null.
                com.zn.hjy.xxb.education.util.Logger.log(className, "insert rowsId : " + rowId);
                break;
            case INTERACTIONDETAIL:
                rowId = dbHelper.getWritableDatabase().insert("InteractionDetail", null, values);
                if (rowId > 0) {
                    outUri = ContentUris.withAppendedId(InteractionDetailTable.Columns.INTERACTIONDETAILURI, rowId);
                    getContext().getContentResolver().notifyChange(outUri, null);
                    return outUri;
                }
                com.zn.hjy.xxb.education.util.Logger.log(className, "insert rowsId : " + rowId);
                break;
            case AUDIOBUY:
                rowId = dbHelper.getWritableDatabase().insert("audiobuy", null, values);
                if (rowId > 0) {
                    outUri = ContentUris.withAppendedId(AudioBuy.Columns.URI, rowId);
                    getContext().getContentResolver().notifyChange(outUri, null);
                    return outUri;
                }
                com.zn.hjy.xxb.education.util.Logger.log(className, "insert rowsId : " + rowId);
                break;
            case BUYLIST:
                rowId = dbHelper.getWritableDatabase().insert("buylist", null, values);
                if (rowId > 0) {
                    // The row URI for buylist is built from MyWalletTable's constant rather than
                    // from a class named after the table.
                    outUri = ContentUris.withAppendedId(MyWalletTable.Columns.MYWALLETURL, rowId);
                    getContext().getContentResolver().notifyChange(outUri, null);
                    return outUri;
                }
                com.zn.hjy.xxb.education.util.Logger.log(className, "insert rowsId : " + rowId);
                break;
            case ANSWER:
                rowId = dbHelper.getWritableDatabase().insert("answer", null, values);
                if (rowId > 0) {
                    outUri = ContentUris.withAppendedId(Answer.Columns.URI, rowId);
                    getContext().getContentResolver().notifyChange(outUri, null);
                    return outUri;
                }
                com.zn.hjy.xxb.education.util.Logger.log(className, "insert rowsId : " + rowId);
                break;
            case REPLY_LIST_DETAIL:
                rowId = dbHelper.getWritableDatabase().insert("replylist", null, values);
                if (rowId > 0) {
                    outUri = ContentUris.withAppendedId(ReplyListTable.ReplyListColumns.REPLYLISTURI, rowId);
                    getContext().getContentResolver().notifyChange(outUri, null);
                    return outUri;
                }
                com.zn.hjy.xxb.education.util.Logger.log(className, "insert rowsId : " + rowId);
                break;
            case POST_LIST_DETAIL:
                rowId = dbHelper.getWritableDatabase().insert("postlist", null, values);
                if (rowId > 0) {
                    outUri = ContentUris.withAppendedId(PostTable.PostColumns.POSTLISTURI, rowId);
                    getContext().getContentResolver().notifyChange(outUri, null);
                    return outUri;
                }
                com.zn.hjy.xxb.education.util.Logger.log(className, "insert rowsId : " + rowId);
                break;
            case PROBLEM:
                rowId = dbHelper.getWritableDatabase().insert("problem", null, values);
                if (rowId > 0) {
                    outUri = ContentUris.withAppendedId(Problem.Columns.URI, rowId);
                    getContext().getContentResolver().notifyChange(outUri, null);
                    return outUri;
                }
                com.zn.hjy.xxb.education.util.Logger.log(className, "insert rowsId : " + rowId);
                break;
            case FRIEND:
                rowId = dbHelper.getWritableDatabase().insert("friend", null, values);
                if (rowId > 0) {
                    // Rows in the friend table get their URI from TeacherDbModel's constant.
                    outUri = ContentUris.withAppendedId(TeacherDbModel.Columns.URI, rowId);
                    getContext().getContentResolver().notifyChange(outUri, null);
                    return outUri;
                }
                com.zn.hjy.xxb.education.util.Logger.log(className, "insert rowsId : " + rowId);
                break;
            case SUBJECTS:
                rowId = dbHelper.getWritableDatabase().insert("subjects", null, values);
                if (rowId > 0) {
                    outUri = ContentUris.withAppendedId(SubjectModel.Columns.URI, rowId);
                    getContext().getContentResolver().notifyChange(outUri, null);
                    return outUri;
                }
                com.zn.hjy.xxb.education.util.Logger.log(className, "insert rowsId : " + rowId);
                break;
            case USER_INFO_2:
                rowId = dbHelper.getWritableDatabase().insert("user_info_2", null, values);
                if (rowId > 0) {
                    // user_info_2 rows take their URI base from UserColumns in the db.user
                    // package, while every other table here uses a constant from the education
                    // model package.
                    outUri = ContentUris.withAppendedId(UserColumns.URI, rowId);
                    getContext().getContentResolver().notifyChange(outUri, null);
                    return outUri;
                }
                com.zn.hjy.xxb.education.util.Logger.log(className, "insert rowsId : " + rowId);
                break;
            case OPS:
                rowId = dbHelper.getWritableDatabase().insert("ops", null, values);
                if (rowId > 0) {
                    outUri = ContentUris.withAppendedId(OpsModel.Columns.URI, rowId);
                    getContext().getContentResolver().notifyChange(outUri, null);
                    return outUri;
                }
                com.zn.hjy.xxb.education.util.Logger.log(className, "insert rowsId : " + rowId);
                break;
            case UNREAD:
                rowId = dbHelper.getWritableDatabase().insert("unread", null, values);
                if (rowId > 0) {
                    outUri = ContentUris.withAppendedId(UnReadModel.Columns.URI, rowId);
                    getContext().getContentResolver().notifyChange(outUri, null);
                    return outUri;
                }
                com.zn.hjy.xxb.education.util.Logger.log(className, "insert rowsId : " + rowId);
                break;
            case UPLOAD:
                rowId = dbHelper.getWritableDatabase().insert("Upload", null, values);
                if (rowId > 0) {
                    outUri = ContentUris.withAppendedId(UploadFiles.Columns.URI, rowId);
                    getContext().getContentResolver().notifyChange(outUri, null);
                    return outUri;
                }
                com.zn.hjy.xxb.education.util.Logger.log(className, "insert rowsId : " + rowId);
                break;
            case CIRCLE:
                rowId = dbHelper.getWritableDatabase().insert("circle", null, values);
                if (rowId > 0) {
                    outUri = ContentUris.withAppendedId(CircleModel.Columns.URI, rowId);
                    getContext().getContentResolver().notifyChange(outUri, null);
                    return outUri;
                }
                com.zn.hjy.xxb.education.util.Logger.log(className, "insert rowsId : " + rowId);
                break;
            case TAGS:
                rowId = dbHelper.getWritableDatabase().insert("tags", null, values);
                if (rowId > 0) {
                    outUri = ContentUris.withAppendedId(TagModel.Columns.URI, rowId);
                    getContext().getContentResolver().notifyChange(outUri, null);
                    return outUri;
                }
                com.zn.hjy.xxb.education.util.Logger.log(className, "insert rowsId : " + rowId);
                break;
            case CIRCLE_MESSAGE:
                rowId = dbHelper.getWritableDatabase().insert("cirlce_message", null, values);
                if (rowId > 0) {
                    // Rows in cirlce_message get their URI from UserMessage's constant.
                    outUri = ContentUris.withAppendedId(UserMessage.Columns.URI, rowId);
                    getContext().getContentResolver().notifyChange(outUri, null);
                    return outUri;
                }
                com.zn.hjy.xxb.education.util.Logger.log(className, "insert rowsId : " + rowId);
                break;
            case QUERY:
                rowId = dbHelper.getWritableDatabase().insert("query", null, values);
                if (rowId > 0) {
                    outUri = ContentUris.withAppendedId(QueryModel.Columns.URI, rowId);
                    getContext().getContentResolver().notifyChange(outUri, null);
                    return outUri;
                }
                com.zn.hjy.xxb.education.util.Logger.log(className, "insert rowsId : " + rowId);
                break;
            case IMAGE_CACHE:
                rowId = dbHelper.getWritableDatabase().insert("image_cache", null, values);
                if (rowId > 0) {
                    outUri = ContentUris.withAppendedId(ImageCache.Columns.URI, rowId);
                    getContext().getContentResolver().notifyChange(outUri, null);
                    return outUri;
                }
                com.zn.hjy.xxb.education.util.Logger.log(className, "insert rowsId : " + rowId);
                break;

            case MESSAGELIST:
                rowId = dbHelper.getWritableDatabase().insert("messagelist", null, values);
                if (rowId > 0) {
                    outUri = ContentUris.withAppendedId(MessageListTable.Columns.URI, rowId);
                    getContext().getContentResolver().notifyChange(outUri, null);
                    return outUri;
                }
                com.zn.hjy.xxb.education.util.Logger.log(className, "insert rowsId : " + rowId);
                break;
            case VIPLIST:
                rowId = dbHelper.getWritableDatabase().insert("viplist", null, values);
                if (rowId > 0) {
                    // viplist rows use VipTable's VIPURL constant as the URI base.
                    outUri = ContentUris.withAppendedId(VipTable.Columns.VIPURL, rowId);
                    getContext().getContentResolver().notifyChange(outUri, null);
                    return outUri;
                }
                com.zn.hjy.xxb.education.util.Logger.log(className, "insert rowsId : " + rowId);
                break;
            case HOTLESSON:
                rowId = dbHelper.getWritableDatabase().insert("hotLesson", null, values);
                if (rowId > 0) {
                    outUri = ContentUris.withAppendedId(HotLessonDbModel.Columns.URI, rowId);
                    getContext().getContentResolver().notifyChange(outUri, null);
                    return outUri;
                }
                com.zn.hjy.xxb.education.util.Logger.log(className, "insert rowsId : " + rowId);
                break;
            case VIDEOCOMMENT:
                rowId = dbHelper.getWritableDatabase().insert("videoComment", null, values);
                if (rowId > 0) {
                    outUri = ContentUris.withAppendedId(VideoCommentDbModel.Columns.URI, rowId);
                    getContext().getContentResolver().notifyChange(outUri, null);
                    return outUri;
                }
                com.zn.hjy.xxb.education.util.Logger.log(className, "insert rowsId : " + rowId);
                break;
            case AUDIO_AND_BOARD:
                rowId = dbHelper.getWritableDatabase().insert("audio_and_board", null, values);
                if (rowId > 0) {
                    outUri = ContentUris.withAppendedId(AudioAndBoard.Columns.URI, rowId);
                    getContext().getContentResolver().notifyChange(outUri, null);
                    return outUri;
                }
                com.zn.hjy.xxb.education.util.Logger.log(className, "insert rowsId : " + rowId);
                break;
            default:
                // Reached for problem_answer and for any URI that matches no registered path.
                throw new IllegalArgumentException("Unknown URI " + uri);

        }
        // Reached only after a failed insert was logged above. Callers should treat null as
        // meaning nothing was inserted.
        return null;
    }

    /**
     * Runs one UPDATE on the table matched by the URI, using the caller's values, selection and
     * arguments, and returns how many rows changed. A null selection applies the values to every
     * row of that table. After each update the method notifies on the exact request URI, whether
     * or not any row changed.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        // The database handle is obtained before the URI is checked. An unknown URI therefore
        // still opens the handle and then throws from the default branch.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int count = 0;
        // Only 22 of the 25 registered codes have a case here. replylist, InteractionDetail and
        // problem_answer reach the default branch and throw.
        switch (uriMatcher.match(uri)) {
            case AUDIOBUY:
                // db.update returns the number of rows matched. SQLiteDatabase rejects empty or
                // null ContentValues with an IllegalArgumentException instead of returning 0.
                count = db.update("audiobuy", values, selection, selectionArgs);
                // Called even when count is 0, so observers may query again although nothing
                // changed.
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case BUYLIST:
                count = db.update("buylist", values, selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case ANSWER:
                count = db.update("answer", values, selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case POST_LIST_DETAIL:
                count = db.update("postlist", values, selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case PROBLEM:
                count = db.update("problem", values, selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case SUBJECTS:
                count = db.update("subjects", values, selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case USER_INFO_2:
                count = db.update("user_info_2", values, selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case OPS:
                count = db.update("ops", values, selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case UNREAD:
                count = db.update("unread", values, selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case UPLOAD:
                count = db.update("Upload", values, selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case CIRCLE:
                count = db.update("circle", values, selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case TAGS:
                count = db.update("tags", values, selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case CIRCLE_MESSAGE:
                count = db.update("cirlce_message", values, selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case QUERY:
                count = db.update("query", values, selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case IMAGE_CACHE:
                count = db.update("image_cache", values, selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case VIPLIST:
                count = db.update("viplist", values, selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case FRIEND:
                count = db.update("friend", values, selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case HOTLESSON:
                count = db.update("hotLesson", values, selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case VIDEOCOMMENT:
                count = db.update("videoComment", values, selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case AUDIO_AND_BOARD:
                count = db.update("audio_and_board", values, selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case MESSAGELIST:
                count = db.update("messagelist", values, selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case INTERACTIONLIST:
                count = db.update("InteractionList", values, selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            default:
                // Reached for unregistered URIs and for the three registered paths that have no
                // update case.
                throw new IllegalArgumentException("Unknow URI " + uri);
        }
        // The row count from the single branch that ran. It stays 0 only when the update matched
        // no rows, because unknown URIs throw before this point.
        return count;

    }

    /**
     * Removes the rows of the matched table that satisfy the selection and returns how many were
     * removed. A null selection deletes every row in that table. Like update, it notifies on the
     * request URI after every delete, even when nothing was removed.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = 0;
        // As in update, the handle is obtained before the URI is validated.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Every registered code except problem_answer has a case here, so a delete through the
        // join path throws.
        switch (uriMatcher.match(uri)) {
            case ANSWER:
                // With a selection containing one ? and a one-element selectionArgs, the argument
                // is bound to that placeholder, so the caller does not quote it. count is the
                // number of rows the WHERE clause matched and removed.
                count = db.delete("answer", selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case POST_LIST_DETAIL:
                count = db.delete("postlist", selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case REPLY_LIST_DETAIL:
                // replylist accepts insert and delete here, but update has no case for it.
                count = db.delete("replylist", selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;

            case PROBLEM:
                count = db.delete("problem", selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case SUBJECTS:
                count = db.delete("subjects", selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case USER_INFO_2:
                count = db.delete("user_info_2", selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case OPS:
                count = db.delete("ops", selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case UNREAD:
                count = db.delete("unread", selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case UPLOAD:
                count = db.delete("Upload", selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case CIRCLE:
                count = db.delete("circle", selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case CIRCLE_MESSAGE:
                count = db.delete("cirlce_message", selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case TAGS:
                count = db.delete("tags", selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case BUYLIST:
                count = db.delete("buylist", selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case QUERY:
                count = db.delete("query", selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case IMAGE_CACHE:
                count = db.delete("image_cache", selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case AUDIOBUY:
                count = db.delete("audiobuy", selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case MESSAGELIST:
                count = db.delete("messagelist", selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case VIPLIST:
                count = db.delete("viplist", selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case FRIEND:
                count = db.delete("friend", selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case HOTLESSON:
                count = db.delete("hotLesson", selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case VIDEOCOMMENT:
                count = db.delete("videoComment", selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case AUDIO_AND_BOARD:
                count = db.delete("audio_and_board", selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case INTERACTIONLIST:
                count = db.delete("InteractionList", selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            case INTERACTIONDETAIL:
                // InteractionDetail likewise accepts insert and delete, but update has no case for
                // it.
                count = db.delete("InteractionDetail", selection, selectionArgs);
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            default:
                // Reached only for URIs that match no registered path, and for problem_answer.
                throw new IllegalArgumentException("Unnown URI" + uri);

        }
        return count;

    }

    /**
     * Returns a vnd.android.cursor.dir type for each supported path, which marks the URI as naming
     * a set of rows rather than a single row. Each subtype is the same vendor prefix followed by
     * the path. replylist, InteractionList and InteractionDetail have no case here, so getType
     * throws for them even though queries on those paths succeed.
     */
    @Override
    public String getType(Uri uri) {
        String result;
        switch (uriMatcher.match(uri)) {
            case USER_INFO_2:
                result = "vnd.android.cursor.dir/vnd.com.zn.hjy.xxb.hejiaoyu.liveaa.sdk.user_info_2";
                break;
            case OPS:
                result = "vnd.android.cursor.dir/vnd.com.zn.hjy.xxb.hejiaoyu.liveaa.sdk.ops";
                break;
            case UNREAD:
                result = "vnd.android.cursor.dir/vnd.com.zn.hjy.xxb.hejiaoyu.liveaa.sdk.unread";
                break;
            case SUBJECTS:
                result = "vnd.android.cursor.dir/vnd.com.zn.hjy.xxb.hejiaoyu.liveaa.sdk.subjects";
                break;
            case UPLOAD:
                result = "vnd.android.cursor.dir/vnd.com.zn.hjy.xxb.hejiaoyu.liveaa.sdk.Upload";
                break;
            case CIRCLE:
                result = "vnd.android.cursor.dir/vnd.com.zn.hjy.xxb.hejiaoyu.liveaa.sdk.circle";
                break;
            case TAGS:
                result = "vnd.android.cursor.dir/vnd.com.zn.hjy.xxb.hejiaoyu.liveaa.sdk.tags";
                break;
            case ANSWER:
                result = "vnd.android.cursor.dir/vnd.com.zn.hjy.xxb.hejiaoyu.liveaa.sdk.answer";
                break;
            case CIRCLE_MESSAGE:
                result = "vnd.android.cursor.dir/vnd.com.zn.hjy.xxb.hejiaoyu.liveaa.sdk.cirlce_message";
                break;
            case QUERY:
                result = "vnd.android.cursor.dir/vnd.com.zn.hjy.xxb.hejiaoyu.liveaa.sdk.query";
                break;
            case IMAGE_CACHE:
                result = "vnd.android.cursor.dir/vnd.com.zn.hjy.xxb.hejiaoyu.liveaa.sdk.image_cache";
                break;
            case PROBLEM:
                result = "vnd.android.cursor.dir/vnd.com.zn.hjy.xxb.hejiaoyu.liveaa.sdk.problem";
                break;
            case PROBLEM_ANSWER:
                // problem_answer has a type here even though query is its only data operation.
                result = "vnd.android.cursor.dir/vnd.com.zn.hjy.xxb.hejiaoyu.liveaa.sdk.problem_answer";
                break;
            case POST_LIST_DETAIL:
                result = "vnd.android.cursor.dir/vnd.com.zn.hjy.xxb.hejiaoyu.liveaa.sdk.postlist";
                break;
            case BUYLIST:
                result = "vnd.android.cursor.dir/vnd.com.zn.hjy.xxb.hejiaoyu.liveaa.sdk.buylist";
                break;
            case AUDIOBUY:
                result = "vnd.android.cursor.dir/vnd.com.zn.hjy.xxb.hejiaoyu.liveaa.sdk.audiobuy";
                break;
            case MESSAGELIST:
                result = "vnd.android.cursor.dir/vnd.com.zn.hjy.xxb.hejiaoyu.liveaa.sdk.messagelist";
                break;
            case VIPLIST:
                result = "vnd.android.cursor.dir/vnd.com.zn.hjy.xxb.hejiaoyu.liveaa.sdk.viplist";
                break;
            case FRIEND:
                result = "vnd.android.cursor.dir/vnd.com.zn.hjy.xxb.hejiaoyu.liveaa.sdk.friend";
                break;
            case HOTLESSON:
                result = "vnd.android.cursor.dir/vnd.com.zn.hjy.xxb.hejiaoyu.liveaa.sdk.hotLesson";
                break;
            case VIDEOCOMMENT:
                result = "vnd.android.cursor.dir/vnd.com.zn.hjy.xxb.hejiaoyu.liveaa.sdk.videoComment";
                break;
            case AUDIO_AND_BOARD:
                result = "vnd.android.cursor.dir/vnd.com.zn.hjy.xxb.hejiaoyu.liveaa.sdk.audio_and_board";
                break;
            default:
                // Reached for unregistered URIs and for the three registered paths without a type.
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return result;
    }

    static {

        // Runs once when the class loads, after uriMatcher exists, because its declaration appears
        // earlier in the file. Each path is one exact segment under a single authority and is
        // matched case-sensitively, so Upload, hotLesson and InteractionList must keep their
        // capitals. No pattern has a # or * wildcard, so URIs with extra segments do not match.
        // This authority must equal the one the provider is declared with for requests to reach
        // it.
        uriMatcher.addURI("com.zn.hjy.xxb.hejiaoyu.liveaa.sdk", "replylist", REPLY_LIST_DETAIL);
        uriMatcher.addURI("com.zn.hjy.xxb.hejiaoyu.liveaa.sdk", "postlist", POST_LIST_DETAIL);
        uriMatcher.addURI("com.zn.hjy.xxb.hejiaoyu.liveaa.sdk", "user_info_2", USER_INFO_2);
        uriMatcher.addURI("com.zn.hjy.xxb.hejiaoyu.liveaa.sdk", "Upload", UPLOAD);
        uriMatcher.addURI("com.zn.hjy.xxb.hejiaoyu.liveaa.sdk", "circle", CIRCLE);
        uriMatcher.addURI("com.zn.hjy.xxb.hejiaoyu.liveaa.sdk", "tags", TAGS);
        uriMatcher.addURI("com.zn.hjy.xxb.hejiaoyu.liveaa.sdk", "cirlce_message", CIRCLE_MESSAGE);
        uriMatcher.addURI("com.zn.hjy.xxb.hejiaoyu.liveaa.sdk", "answer", ANSWER);
        uriMatcher.addURI("com.zn.hjy.xxb.hejiaoyu.liveaa.sdk", "problem", PROBLEM);
        // problem_answer is not a table name; query turns this path into the problem-to-answer
        // join.
        uriMatcher.addURI("com.zn.hjy.xxb.hejiaoyu.liveaa.sdk", "problem_answer", PROBLEM_ANSWER);
        uriMatcher.addURI("com.zn.hjy.xxb.hejiaoyu.liveaa.sdk", "ops", OPS);
        uriMatcher.addURI("com.zn.hjy.xxb.hejiaoyu.liveaa.sdk", "unread", UNREAD);
        uriMatcher.addURI("com.zn.hjy.xxb.hejiaoyu.liveaa.sdk", "subjects", SUBJECTS);
        uriMatcher.addURI("com.zn.hjy.xxb.hejiaoyu.liveaa.sdk", "query", QUERY);
        uriMatcher.addURI("com.zn.hjy.xxb.hejiaoyu.liveaa.sdk", "image_cache", IMAGE_CACHE);
        uriMatcher.addURI("com.zn.hjy.xxb.hejiaoyu.liveaa.sdk", "buylist", BUYLIST);
        uriMatcher.addURI("com.zn.hjy.xxb.hejiaoyu.liveaa.sdk", "audiobuy", AUDIOBUY);
        uriMatcher.addURI("com.zn.hjy.xxb.hejiaoyu.liveaa.sdk", "messagelist", MESSAGELIST);
        uriMatcher.addURI("com.zn.hjy.xxb.hejiaoyu.liveaa.sdk", "viplist", VIPLIST);
        uriMatcher.addURI("com.zn.hjy.xxb.hejiaoyu.liveaa.sdk", "friend", FRIEND);
        uriMatcher.addURI("com.zn.hjy.xxb.hejiaoyu.liveaa.sdk", "hotLesson", HOTLESSON);
        uriMatcher.addURI("com.zn.hjy.xxb.hejiaoyu.liveaa.sdk", "videoComment", VIDEOCOMMENT);
        uriMatcher.addURI("com.zn.hjy.xxb.hejiaoyu.liveaa.sdk", "audio_and_board", AUDIO_AND_BOARD);
        // Like Upload and hotLesson, these paths are spelled exactly as the table names used in
        // the switches above.
        uriMatcher.addURI("com.zn.hjy.xxb.hejiaoyu.liveaa.sdk", "InteractionList", INTERACTIONLIST);
        uriMatcher.addURI("com.zn.hjy.xxb.hejiaoyu.liveaa.sdk", "InteractionDetail", INTERACTIONDETAIL);
    }
}
