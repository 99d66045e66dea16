/*
 * Drives two screens through Robolectric as a person would, using the Ui helpers to catch each
 * activity the app starts and build it with the app's own intent. One test taps the third
 * renovation entry and checks that the article page shows the matching asset text and title, then
 * closes on the top bar's back button. The other checks that the clock screen, even after being
 * recreated, holds a single alarm fragment whose add button opens the add-alarm page.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.yingcang.ds.tnc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import tai.mengzhu.circle.activty.AddclockActivity;
import tai.mengzhu.circle.activty.ArticleDetailActivity;
import tai.mengzhu.circle.activty.ClockActivity;
import tai.mengzhu.circle.activty.ZhengWuActivity;
import tai.mengzhu.circle.entity.ZhuangXiuModel;
import tai.mengzhu.circle.fragment.AlarmFragment;

/** J6 and J7: the sleep alarm screens and the renovation articles. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void renovationEntryOpensItsArticle() throws Exception {
        ZhengWuActivity list = Robolectric.buildActivity(ZhengWuActivity.class).setup().get();
        Ui.clickRow(list.findViewById(R.id.content), 2);
        ArticleDetailActivity article = Ui.openNext(ArticleDetailActivity.class);
        ZhuangXiuModel model = ZhuangXiuModel.getData2().get(2);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Position 2 is the third row, and the test expects its body to come from b3.txt. The file
        // is collected as raw bytes and decoded as UTF-8 only once at the end, so multi-byte
        // characters are never split.
        try (InputStream in = article.getAssets().open("装修攻略/b3.txt")) {
            for (int b; (b = in.read()) != -1; ) {
                body.write(b);
            }
        }
        assertTrue(body.size() > 0);
        assertEquals(body.toString("UTF-8"), ((TextView) article.findViewById(R.id.desc)).getText().toString());
        assertTrue(Ui.texts(article).contains(model.title));
        article.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(article.isFinishing());
    }

    @Test
    public void alarmFragmentOpensAddClock() {
        // recreate() rebuilds the activity from its saved state; the count of 1 that follows shows
        // the fragment is not added a second time on restore.
        ClockActivity clock = Robolectric.buildActivity(ClockActivity.class).setup().recreate().get();
        assertEquals(1, clock.getSupportFragmentManager().getFragments().size());
        assertTrue(clock.getSupportFragmentManager().findFragmentById(R.id.content) instanceof AlarmFragment);
        clock.findViewById(R.id.add).performClick();
        AddclockActivity add = Ui.openNext(AddclockActivity.class);
        assertEquals("[添加闹钟]", Ui.texts(add).toString());
        add.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(add.isFinishing());
    }
}
