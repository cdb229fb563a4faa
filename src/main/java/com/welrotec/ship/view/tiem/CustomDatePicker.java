/*
 * Builds a DatePicker and a hidden 24-hour TimePicker in a bottom dialog and limits the result to
 * a range fixed at construction. show sets the pickers from a time string, and the 确定 button's
 * pick reads them back, clamps the result and formats it; clamp is the one place where both
 * directions pass through the range. showSpecificTime decides whether the hour and minute are
 * shown and used.
 */
package com.welrotec.ship.view.tiem;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.welrotec.ship.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A bottom dialog to pick a date (and, with showSpecificTime, an hour and minute) between a start
 * and an end time, both "yyyy-MM-dd HH:mm"; the pick goes to the ResultHandler in the same form.
 * A pick outside the range is moved to its nearer end; an end before the start leaves the range
 * open after the start.
 */
public class CustomDatePicker {
    private static final String PATTERN = "yyyy-MM-dd HH:mm";
    private final Dialog mDialog;
    private final DatePicker mDate;
    private final TimePicker mTime;
    private final ResultHandler mHandler;
    private final Date mStart;
    private final Date mEnd;
    /**
     * False by default, so results are dates only, taken at midnight.
     */
    private boolean mSpecificTime;

    public interface ResultHandler {
        void handle(String time);
    }

    public CustomDatePicker(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        mHandler = resultHandler;
        // An unreadable start becomes the moment of construction.
        mStart = parse(startDate, new Date());
        Date end = parse(endDate, null);
        // An end that is missing, unreadable or not after the start is stored as null, which means
        // no upper bound.
        mEnd = end != null && end.after(mStart) ? end : null;
        mDate = new DatePicker(context);
        mDate.setId(R.id.date_picker_date);
        mDate.setCalendarViewShown(false);
        mTime = new TimePicker(context);
        mTime.setId(R.id.date_picker_time);
        mTime.setIs24HourView(true);
        mTime.setVisibility(View.GONE);
        TextView ok = new TextView(context);
        ok.setId(R.id.date_picker_ok);
        ok.setText("确定");
        ok.setGravity(Gravity.CENTER);
        ok.setPadding(0, 24, 0, 24);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pick();
            }
        });
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(mDate);
        layout.addView(mTime);
        layout.addView(ok);
        mDialog = new Dialog(context, R.style.BottomDialog);
        mDialog.setContentView(layout);
        mDialog.setCanceledOnTouchOutside(true);
    }

    private static Date parse(String text, Date fallback) {
        try {
            // A null text makes parse throw NullPointerException, which is caught here so that it
            // too yields the fallback.
            return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(text);
        } catch (ParseException | NullPointerException e) {
            return fallback;
        }
    }

    /** Opens at the given time (or the start when it can't be read). */
    public void show(String time) {
        Calendar at = Calendar.getInstance();
        // An unreadable time opens at the start; a readable one outside the range opens at the
        // nearer end.
        at.setTime(clamp(parse(time, mStart)));
        mDate.updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
        mTime.setHour(at.get(Calendar.HOUR_OF_DAY));
        mTime.setMinute(at.get(Calendar.MINUTE));
        mDialog.show();
    }

    private Date clamp(Date date) {
        // The start is checked first; with mEnd null only the lower bound applies.
        if (date.before(mStart)) {
            return mStart;
        }
        return mEnd != null && date.after(mEnd) ? mEnd : date;
    }

    private void pick() {
        Calendar at = Calendar.getInstance();
        // clear() zeroes the seconds and milliseconds, so the result holds only the picked fields.
        at.clear();
        // DatePicker and Calendar both count months from 0, so the month passes straight through.
        at.set(mDate.getYear(), mDate.getMonth(), mDate.getDayOfMonth(),
                mSpecificTime ? mTime.getHour() : 0, mSpecificTime ? mTime.getMinute() : 0);
        String pattern = mSpecificTime ? PATTERN : "yyyy-MM-dd";
        // Without specific time the pick is midnight of the chosen day; if the start falls later
        // that same day, clamp returns the start, which still formats as the same day.
        mHandler.handle(new SimpleDateFormat(pattern, Locale.CHINA).format(clamp(at.getTime())));
        mDialog.dismiss();
    }

    public void showSpecificTime(boolean show) {
        mSpecificTime = show;
        mTime.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** The date and time fields here are spinners that stop at their ends; looping is not offered. */
    public void setIsLoop(boolean isLoop) {
    }
}
