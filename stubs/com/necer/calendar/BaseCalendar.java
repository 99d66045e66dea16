/*
 * Stand-in for the NCalendar library, which no registry here serves: a month of days that a person
 * taps to choose one, with only the members the app calls.
 */
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.InnerPainter;

import org.joda.time.LocalDate;

/**
 * A single view of one month with no paging, where the library's calendar lets a person swipe to
 * other months.
 */
public class BaseCalendar extends View {
    private static final int ROWS = 6;
    private final InnerPainter painter = new InnerPainter();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LocalDate firstOfMonth = new LocalDate().withDayOfMonth(1);
    private LocalDate checked;
    private OnCalendarChangedListener listener;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** SINGLE_DEFAULT_CHECKED chooses today at once. */
    public void setCheckMode(CheckModel checkModel) {
        // The mode is ignored, and any value selects today; the library does this only for
        // SINGLE_DEFAULT_CHECKED.
        checked = new LocalDate();
        firstOfMonth = checked.withDayOfMonth(1);
        invalidate();
    }

    public InnerPainter getCalendarPainter() {
        return painter;
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
        if (checked != null) {
            notifyChanged(DateChangeBehavior.INITIALIZE);
        }
    }

    private void notifyChanged(DateChangeBehavior behavior) {
        if (listener != null) {
            listener.onCalendarChange(this, checked.getYear(), checked.getMonthOfYear(), checked, behavior);
        }
    }

    /** The date in the cell at (x, y), or null outside this month's days. */
    public LocalDate dateAt(float x, float y) {
        int cell = (int) (y / (getHeight() / (float) ROWS)) * 7 + (int) (x / (getWidth() / 7f));
        int day = cell - firstOfMonth.getDayOfWeek() % 7 + 1;
        return day >= 1 && day <= firstOfMonth.dayOfMonth().getMaximumValue() ? firstOfMonth.withDayOfMonth(day) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, width * ROWS / 7);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            LocalDate date = dateAt(event.getX(), event.getY());
            if (date != null) {
                checked = date;
                invalidate();
                notifyChanged(DateChangeBehavior.CLICK);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / (float) ROWS;
        paint.setTextSize(cellHeight / 3);
        LocalDate today = new LocalDate();
        for (int day = 1; day <= firstOfMonth.dayOfMonth().getMaximumValue(); day++) {
            LocalDate date = firstOfMonth.withDayOfMonth(day);
            int cell = firstOfMonth.getDayOfWeek() % 7 + day - 1;
            float cx = (cell % 7 + 0.5f) * cellWidth;
            float cy = (cell / 7 + 0.5f) * cellHeight;
            boolean isChecked = date.equals(checked);
            if (isChecked) {
                paint.setColor(Color.parseColor("#1E88E5"));
                canvas.drawCircle(cx, cy, Math.min(cellWidth, cellHeight) * 0.4f, paint);
            }
            paint.setColor(isChecked ? Color.WHITE : date.equals(today) ? Color.parseColor("#E53935") : Color.BLACK);
            canvas.drawText(String.valueOf(day), cx, cy + paint.getTextSize() / 3, paint);
            if (painter.getPointList().contains(date)) {
                paint.setColor(Color.parseColor("#FB8C00"));
                canvas.drawCircle(cx, cy + cellHeight * 0.3f, cellHeight / 16, paint);
            }
        }
    }
}
