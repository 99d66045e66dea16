/* Part of the NCalendar stand-in (see com/necer/calendar/BaseCalendar.java). */
package com.necer.entity;

public class CalendarDate {
    public Lunar lunar;
}
