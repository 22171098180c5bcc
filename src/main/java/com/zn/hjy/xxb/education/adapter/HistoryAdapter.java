package com.zn.hjy.xxb.education.adapter;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zn.hjy.xxb.education.EDUApplication;
import com.zn.hjy.xxb.education.R;
import com.zn.hjy.xxb.education.data.DataSync;
import com.zn.hjy.xxb.education.model.ClassModel;
import com.zn.hjy.xxb.education.model.Problem;
import com.zn.hjy.xxb.education.util.AppUtil;

/**
 * Rows of the question history: time, subject, recognised text (bold while new) and photo. A tap
 * opens the answers; in edit mode (the list's loading state) it selects the row instead.
 */
public class HistoryAdapter extends SimpleCursorAdapter {
    private boolean editMode;

    public HistoryAdapter(Context context, int layout, Cursor c, String[] from, int[] to) {
        super(context, layout, c, from, to, 0);
    }

    public void setLoading(Boolean loading) {
        editMode = Boolean.TRUE.equals(loading);
    }

    public boolean isLoading() {
        return editMode;
    }

    /**
     * Photos are loaded in bindView, which also knows the local file.
     */
    @Override
    public void setViewImage(ImageView v, String value) {
    }

    @Override
    public void bindView(View view, final Context context, Cursor cursor) {
        super.bindView(view, context, cursor);
        final String imageId = cursor.getString(cursor.getColumnIndex(Problem.Columns.IMAGE_UUID));
        final long time = cursor.getLong(cursor.getColumnIndex(Problem.Columns.TIME_STAMP));
        String url = cursor.getString(cursor.getColumnIndex(Problem.Columns.IMAGE_URL));
        String path = cursor.getString(cursor.getColumnIndex(Problem.Columns.IMAGE_PATH));
        final String imageUrl = TextUtils.isEmpty(url) && path != null ? "file://" + path : url;
        int statusCode = cursor.getInt(cursor.getColumnIndex(Problem.Columns.STATUS_CODE));
        ClassModel subject = AppUtil.getClassModel(cursor.getInt(cursor.getColumnIndex(Problem.Columns.KIND)) - 1);
        boolean selected = cursor.getInt(cursor.getColumnIndex(Problem.Columns.IS_SELECTED)) == 1;

        ((TextView) view.findViewById(R.id.name)).setText(DateFormat.format("yyyy-MM-dd HH:mm", time));
        ((TextView) view.findViewById(R.id.subject_text)).setText(subject != null ? subject.getClassName() : "");
        TextView body = (TextView) view.findViewById(R.id.body);
        if (TextUtils.isEmpty(body.getText())) {
            body.setText(statusCode == Problem.Columns.STATE_CODE_NO_RESULT
                    || statusCode == Problem.Columns.STATE_CODE_NO_DATA ? "未找到相关答案" : "正在识别...");
        }
        body.setTypeface(null, cursor.getInt(cursor.getColumnIndex(Problem.Columns.IS_NEW)) == 1
                ? Typeface.BOLD : Typeface.NORMAL);
        ImageLoader.getInstance().displayImage(imageUrl, (ImageView) view.findViewById(R.id.photo),
                EDUApplication.options_Question);
        view.setBackgroundColor(editMode && selected ? 0x33FF9900 : Color.TRANSPARENT);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editMode) {
                    DataSync.toggleSelection(context, imageId);
                } else if (context instanceof Activity) {
                    AppUtil.openAnswer((Activity) context, imageId, imageUrl, time, "history");
                }
            }
        });
    }
}
