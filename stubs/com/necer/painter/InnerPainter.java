/* Part of the NCalendar stand-in (see com/necer/calendar/BaseCalendar.java): the days marked with a point. */
package com.necer.painter;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

public class InnerPainter {
    private final List<LocalDate> pointList = new ArrayList<>();

    /** Dates as yyyy-MM-dd. */
    public void setPointList(List<String> list) {
        pointList.clear();
        for (String date : list) {
            pointList.add(new LocalDate(date));
        }
    }

    public List<LocalDate> getPointList() {
        return pointList;
    }
}
