/* Part of the NCalendar stand-in (see com/necer/calendar/BaseCalendar.java). */
package com.necer.enumeration;

public enum CheckModel {
    SINGLE_DEFAULT_CHECKED
}
