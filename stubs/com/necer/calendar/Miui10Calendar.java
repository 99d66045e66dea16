/* Part of the NCalendar stand-in (see BaseCalendar.java). */
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

public class Miui10Calendar extends BaseCalendar {
    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
