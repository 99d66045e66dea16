/* Part of the NCalendar stand-in (see com/necer/calendar/BaseCalendar.java): the lunar date of a day. */
package com.necer.utils;

import android.icu.util.ChineseCalendar;

import com.necer.entity.CalendarDate;
import com.necer.entity.Lunar;

import org.joda.time.LocalDate;

import java.util.GregorianCalendar;

public class CalendarUtil {
    private static final String[] NUMBERS = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /**
     * Only the lunar day and its name are set here. The library's result also carries holidays,
     * solar terms and the full lunar date.
     */
    public static CalendarDate getCalendarDate(LocalDate localDate) {
        ChineseCalendar chinese = new ChineseCalendar(new GregorianCalendar(
                localDate.getYear(), localDate.getMonthOfYear() - 1, localDate.getDayOfMonth()).getTime());
        Lunar lunar = new Lunar();
        lunar.lunarDay = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        lunar.lunarDayStr = lunarDayStr(lunar.lunarDay);
        CalendarDate calendarDate = new CalendarDate();
        calendarDate.lunar = lunar;
        return calendarDate;
    }

    private static String lunarDayStr(int day) {
        if (day <= 10) {
            return "初" + NUMBERS[day];
        } else if (day < 20) {
            return "十" + NUMBERS[day - 10];
        } else if (day == 20) {
            return "二十";
        } else if (day < 30) {
            return "廿" + NUMBERS[day - 20];
        }
        return "三十";
    }
}
