/*
 * Checks the calendar screen against the HttpServer started for each test. It covers the list of
 * today's events, the detail opened from a row, and the failure tip for an unknown id or an
 * unreachable server. It also checks that the date label follows a tapped day.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.necer.calendar.Miui10Calendar;
import com.necer.utils.CalendarUtil;
import com.sun.net.httpserver.HttpServer;
import com.yingcang.ds.tnc.R;

import org.joda.time.LocalDate;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import tai.mengzhu.circle.activty.CalenderActivity;
import tai.mengzhu.circle.activty.HistoryDetailActivity;

/** J3 and J4: the calendar, today's events from the history API, and an event's detail. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void todaysEventsOpenTheirDetail() throws Exception {
        // Ids 11 and 12 are served, so row 1 must open the detail for id 12, and 404 below is an
        // id outside that set.
        HttpServer server = Ui.historyServer(folder.getRoot().toPath(), "11", "开国大典", "天安门广场", "12", "人类登月", "静海着陆");
        try {
            CalenderActivity calendar = Robolectric.buildActivity(CalenderActivity.class).setup().get();
            RecyclerView list = calendar.findViewById(R.id.list);
            Ui.waitFor(() -> list.getAdapter().getItemCount() == 2);
            // Besides both titles, the list must show today's two-digit day of month and today's
            // lunar day string.
            assertTrue(Ui.texts(list).containsAll(Arrays.asList("开国大典", "人类登月", new LocalDate().toString("dd"),
                    CalendarUtil.getCalendarDate(new LocalDate()).lunar.lunarDayStr)));
            Ui.clickRow(list, 1);
            HistoryDetailActivity detail = Ui.openNext(HistoryDetailActivity.class);
            assertEquals("12", detail.getIntent().getStringExtra("id"));
            Ui.waitFor(() -> Ui.texts(detail).containsAll(Arrays.asList("详情", "人类登月", "静海着陆")));
            // The right top-bar button on the detail screen closes it.
            detail.findViewById(R.id.topbar_right_btn).performClick();
            assertTrue(detail.isFinishing());

            Intent unknown = new Intent(RuntimeEnvironment.getApplication(), HistoryDetailActivity.class).putExtra("id", "404");
            HistoryDetailActivity missing = Ui.open(HistoryDetailActivity.class, unknown);
            Ui.waitFor(() -> Ui.dialogTexts().contains("获取数据失败"));
            // After the failure tip the title stays empty, so no text from another event is shown.
            assertEquals("", ((TextView) missing.findViewById(R.id.title)).getText().toString());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void serverDownShowsTipAndEmptyList() throws Exception {
        HttpServer server = Ui.historyServer(folder.getRoot().toPath());
        // Stopping the server before the screen opens leaves its port closed, so the history
        // request fails.
        server.stop(0);
        CalenderActivity calendar = Robolectric.buildActivity(CalenderActivity.class).setup().get();
        Ui.waitFor(() -> Ui.dialogTexts().contains("获取数据失败"));
        assertEquals(0, ((RecyclerView) calendar.findViewById(R.id.list)).getAdapter().getItemCount());
    }

    @Test
    public void calendarChoosesTodayAndATappedDay() {
        CalenderActivity screen = Robolectric.buildActivity(CalenderActivity.class).setup().get();
        TextView label = screen.findViewById(R.id.tv_data);
        // On opening, the label shows today in the yyyy-MM-dd(EEEE) pattern, with the weekday
        // spelt by the default locale.
        assertEquals(new LocalDate().toString("yyyy-MM-dd(EEEE)"), label.getText().toString());
        Miui10Calendar calendar = screen.findViewById(R.id.miui10Calendar);
        Ui.idle();
        // The grid is read as 7 columns by 6 rows. The calendar must already be laid out, because
        // a zero size would put every cell at the origin.
        float cellWidth = calendar.getWidth() / 7f;
        float cellHeight = calendar.getHeight() / 6f;
        for (int cell = 0; cell < 42; cell++) {
            // Cell centres: cell 9 sits in column 2 and row 1, so x is 2.5 cell widths and y is
            // 1.5 cell heights.
            float x = (cell % 7 + 0.5f) * cellWidth;
            float y = (cell / 7 + 0.5f) * cellHeight;
            LocalDate date = calendar.dateAt(x, y);
            // The first cell that maps to a date other than today gets a down and an up event at
            // its centre, and the label must switch to that date.
            if (date != null && !date.equals(new LocalDate())) {
                long now = SystemClock.uptimeMillis();
                calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
                assertEquals(date.toString("yyyy-MM-dd(EEEE)"), label.getText().toString());
                break;
            }
        }
        // Two fixed conversions pin the lunar day strings that the list check above relies on.
        assertEquals("初一", CalendarUtil.getCalendarDate(new LocalDate(2024, 2, 10)).lunar.lunarDayStr);
        assertEquals("廿九", CalendarUtil.getCalendarDate(new LocalDate(2024, 3, 9)).lunar.lunarDayStr);
    }
}
