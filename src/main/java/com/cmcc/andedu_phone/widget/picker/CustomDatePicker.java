package com.cmcc.andedu_phone.widget.picker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.databinding.A2DialogDatePickerBinding;
import com.cmcc.andedu_phone.databinding.DialogDatePickerBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Bottom dialog with year, month, day (and, with precise time, hour and minute) wheels limited to
 * the range [begin, end]. Confirm passes the chosen time to the Callback; cancel passes 0, which
 * callers take as "no time".
 */
public class CustomDatePicker {

    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    private final Callback mCallback;
    private final Dialog mDialog;
    private final Calendar mBegin = Calendar.getInstance();
    private final Calendar mEnd = Calendar.getInstance();
    private final Calendar mSelected = Calendar.getInstance();
    private PickerView[] mWheels;
    private View[] mPreciseViews;
    private View mTitle;
    private boolean mPreciseTime = true;

    public CustomDatePicker(Context context, Callback callback, String beginDateStr, String endDateStr) {
        this(context, callback, beginDateStr, endDateStr, false);
    }

    protected CustomDatePicker(Context context, Callback callback, String beginDateStr, String endDateStr, boolean center) {
        mCallback = callback;
        mBegin.setTimeInMillis(DateFormatUtils.str2Long(beginDateStr));
        mEnd.setTimeInMillis(DateFormatUtils.str2Long(endDateStr));
        mDialog = new Dialog(context, R.style.MineMyDialogStyleBottom);
        LayoutInflater inflater = LayoutInflater.from(context);
        TextView cancel, confirm;
        if (center) {
            A2DialogDatePickerBinding b = A2DialogDatePickerBinding.inflate(inflater);
            mWheels = new PickerView[]{b.dpvYear, b.dpvMonth, b.dpvDay, b.dpvHour, b.dpvMinute};
            mPreciseViews = new View[]{b.dpvHour, b.dpvMinute, b.tvHourUnit, b.tvMinuteUnit};
            cancel = b.tvCancel;
            confirm = b.tvConfirm;
            mDialog.setContentView(b.getRoot());
        } else {
            DialogDatePickerBinding b = DialogDatePickerBinding.inflate(inflater);
            mWheels = new PickerView[]{b.dpvYear, b.dpvMonth, b.dpvDay, b.dpvHour, b.dpvMinute};
            mPreciseViews = new View[]{b.dpvHour, b.dpvMinute, b.tvHourUnit, b.tvMinuteUnit};
            mTitle = b.tvTitle;
            cancel = b.tvCancel;
            confirm = b.tvConfirm;
            mDialog.setContentView(b.getRoot());
        }
        Window window = mDialog.getWindow();
        window.setGravity(center ? Gravity.CENTER : Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancel.setOnClickListener(v -> {
            mDialog.dismiss();
            mCallback.onTimeSelected(0);
        });
        confirm.setOnClickListener(v -> {
            mDialog.dismiss();
            mCallback.onTimeSelected(mSelected.getTimeInMillis());
        });
        for (int i = 0; i < mWheels.length; i++) {
            final int field = i;
            mWheels[i].setOnSelectListener((view, index) -> onWheelSelected(field, index));
        }
    }

    /** The title above the wheels, which callers may hide. */
    public View getView() {
        return mTitle;
    }

    public void setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
    }

    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        mPreciseTime = canShowPreciseTime;
        for (View view : mPreciseViews) {
            view.setVisibility(canShowPreciseTime ? View.VISIBLE : View.GONE);
        }
    }

    public void setScrollLoop(boolean canLoop) {
        for (PickerView wheel : mWheels) {
            wheel.setCanScrollLoop(canLoop);
        }
    }

    public void setCanShowAnim(boolean canShowAnim) {
        for (PickerView wheel : mWheels) {
            wheel.setCanShowAnim(canShowAnim);
        }
    }

    /** Opens the dialog at the given time, moved into the allowed range. */
    public void show(long timestamp) {
        mSelected.setTimeInMillis(timestamp);
        clamp();
        refreshWheels();
        mDialog.show();
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    private void onWheelSelected(int wheel, int index) {
        int value = first(wheel) + index;
        if (FIELDS[wheel] != Calendar.DAY_OF_MONTH) {
            // Keeps the day valid when the month gets shorter.
            int day = mSelected.get(Calendar.DAY_OF_MONTH);
            mSelected.set(Calendar.DAY_OF_MONTH, 1);
            mSelected.set(FIELDS[wheel], wheel == 1 ? value - 1 : value);
            mSelected.set(Calendar.DAY_OF_MONTH, Math.min(day, mSelected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            mSelected.set(Calendar.DAY_OF_MONTH, value);
        }
        clamp();
        refreshWheels();
    }

    private void clamp() {
        if (!mPreciseTime) {
            mSelected.set(Calendar.HOUR_OF_DAY, mBegin.get(Calendar.HOUR_OF_DAY));
            mSelected.set(Calendar.MINUTE, mBegin.get(Calendar.MINUTE));
        }
        mSelected.set(Calendar.SECOND, 0);
        mSelected.set(Calendar.MILLISECOND, 0);
        if (mSelected.before(mBegin)) {
            mSelected.setTimeInMillis(mBegin.getTimeInMillis());
        } else if (mSelected.after(mEnd)) {
            mSelected.setTimeInMillis(mEnd.getTimeInMillis());
        }
    }

    /** True when every field above the wheel's own equals the given bound's. */
    private boolean sameAbove(int wheel, Calendar bound) {
        for (int i = 0; i < wheel; i++) {
            if (mSelected.get(FIELDS[i]) != bound.get(FIELDS[i])) {
                return false;
            }
        }
        return true;
    }

    /** The wheel's first value: the begin's where the fields above match it, else the field's least. */
    private int first(int wheel) {
        int least = wheel == 1 || wheel == 2 ? 1 : 0;
        int value = mBegin.get(FIELDS[wheel]) + (wheel == 1 ? 1 : 0);
        return wheel == 0 || sameAbove(wheel, mBegin) ? value : least;
    }

    private int last(int wheel) {
        int most;
        if (wheel == 0) {
            return mEnd.get(Calendar.YEAR);
        } else if (wheel == 1) {
            most = 12;
        } else if (wheel == 2) {
            most = mSelected.getActualMaximum(Calendar.DAY_OF_MONTH);
        } else {
            most = wheel == 3 ? 23 : 59;
        }
        int value = mEnd.get(FIELDS[wheel]) + (wheel == 1 ? 1 : 0);
        return sameAbove(wheel, mEnd) ? value : most;
    }

    private void refreshWheels() {
        for (int wheel = 0; wheel < mWheels.length; wheel++) {
            List<String> items = new ArrayList<>();
            int first = first(wheel);
            for (int v = first; v <= last(wheel); v++) {
                items.add(v < 10 ? "0" + v : String.valueOf(v));
            }
            int current = mSelected.get(FIELDS[wheel]) + (wheel == 1 ? 1 : 0);
            mWheels[wheel].setDataList(items);
            mWheels[wheel].setSelectedIndex(current - first);
            mWheels[wheel].setCanScroll(items.size() > 1);
        }
    }
}
