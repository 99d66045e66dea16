/* Part of the NCalendar stand-in (see com/necer/calendar/BaseCalendar.java): why the date changed. */
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE, CLICK
}
