/*
 * Binds each list adapter into a real RecyclerView under Robolectric and reads back the rows it
 * produces. The tests cover colour swatches with their check mark, typeface names and selection,
 * and image rows with titles. They also cover a font that becomes ready after its row was rebound,
 * and they pin the sizes of the static data lists.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yingcang.ds.tnc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import tai.mengzhu.circle.adapter.BiZhiAdapter;
import tai.mengzhu.circle.adapter.ColorAdapter;
import tai.mengzhu.circle.adapter.EditImageTabAdapter;
import tai.mengzhu.circle.adapter.GraffitiColorAdapter;
import tai.mengzhu.circle.adapter.TypefaceAdapter;
import tai.mengzhu.circle.adapter.ZhengWuAdapter;
import tai.mengzhu.circle.adapter.ZhuangXiuAdapter;
import tai.mengzhu.circle.entity.BiZhiModel;
import tai.mengzhu.circle.entity.ShouNaModel;
import tai.mengzhu.circle.entity.ZhuangXiuModel;
import tai.mengzhu.circle.util.ColorUtils;

/** J8 and J10: the adapters of the other screens bind their rows; the data lists are fresh each call. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    /**
     * Builds a new started activity on every call and makes the list its content view, so the list
     * is attached to a window and can lay out and create rows.
     */
    private static RecyclerView bind(BaseQuickAdapter<?, ?> adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        return list;
    }

    @Test
    public void colourSwatchesCheckTheFirstRowOnly() {
        // For each adapter, the first id is the view whose background carries the colour and the
        // second is the check mark.
        int[][] ids = {{R.id.qiv2_item2, R.id.qiv2_item1}, {R.id.v_item, R.id.qiv2_item}};
        List<List<Integer>> colours = Arrays.asList(ColorUtils.getColors(), ColorUtils.getGraffitiColors());
        BaseQuickAdapter<?, ?>[] adapters = {new ColorAdapter(), new GraffitiColorAdapter()};
        for (int a = 0; a < 2; a++) {
            RecyclerView list = bind(adapters[a]);
            // The palette must hold no repeated colour; otherwise matching a row's colour to its
            // index could not tell rows apart.
            assertEquals(colours.get(a).size(), colours.get(a).stream().distinct().count());
            for (int row = 0; row < 3; row++) {
                View item = Ui.row(list, row);
                assertEquals((int) colours.get(a).get(row), ((ColorDrawable) item.findViewById(ids[a][0]).getBackground()).getColor());
                // Only row 0 is checked, and the marks on other rows are INVISIBLE rather than
                // GONE.
                assertEquals(row == 0 ? View.VISIBLE : View.INVISIBLE, item.findViewById(ids[a][1]).getVisibility());
            }
        }
    }

    @Test
    public void typefacesShowTheirNamesAndMarkTheSelectedRow() {
        // One entry is a display name and one is an asset path. The path's row must show only the
        // file name, without folder or extension, here 楷体.
        RecyclerView list = bind(new TypefaceAdapter(Arrays.asList("默认字体", "typeface/楷体.ttf")));
        TextView first = (TextView) Ui.row(list, 0);
        TextView second = (TextView) Ui.row(list, 1);
        assertEquals("默认字体", first.getText().toString());
        assertEquals("楷体", second.getText().toString());
        assertEquals(Typeface.DEFAULT, first.getTypeface());
        // The first row counts as selected: it gets the highlight colour while the second stays
        // transparent.
        assertEquals(Color.parseColor("#7834E9"), ((ColorDrawable) first.getBackground()).getColor());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) second.getBackground()).getColor());
    }

    @Test
    public void aFontLoadedAfterItsRowIsReusedLeavesTheRowAlone() throws Exception {
        // Row 0's typeface is not ready at once; the test later waits until getTypeface(0) is
        // non-null.
        TypefaceAdapter adapter = new TypefaceAdapter(Arrays.asList("装修攻略/b1.txt", "默认字体"));
        RecyclerView list = bind(adapter);
        BaseViewHolder holder = (BaseViewHolder) list.getChildViewHolder(Ui.row(list, 0));
        // Rebinding the same holder to position 1 mimics recycling: the view belongs to the
        // default-font entry before position 0's typeface is ready.
        adapter.onBindViewHolder(holder, 1);
        Ui.waitFor(() -> adapter.getTypeface(0) != null);
        // The pause leaves time for any update queued for position 0 to land, so the check shows
        // whether it touched the reused view.
        Thread.sleep(100);
        Ui.idle();
        assertEquals(Typeface.DEFAULT, ((TextView) holder.itemView).getTypeface());
    }

    @Test
    public void imageRowsBindImageTitleAndArea() {
        // Two launcher mipmaps are enough to check that row 1 gets an image.
        RecyclerView tabs = bind(new EditImageTabAdapter(Arrays.asList(R.mipmap.ic_launcher, R.mipmap.ic_qs)));
        assertNotNull(((ImageView) Ui.row(tabs, 1).findViewById(R.id.iv_item)).getDrawable());
        ZhuangXiuModel model = ZhuangXiuModel.getData2().get(1);
        BaseQuickAdapter<?, ?>[] adapters = {new BiZhiAdapter(R.layout.item_zhengwu_1, BiZhiModel.getData()),
                new ZhuangXiuAdapter(R.layout.item_zhengwu_1, ZhuangXiuModel.getData2()),
                new ZhengWuAdapter(R.layout.item_zhengwu_1, ZhuangXiuModel.getData2())};
        for (BaseQuickAdapter<?, ?> adapter : adapters) {
            View row = Ui.row(bind(adapter), 1);
            assertNotNull(((ImageView) row.findViewById(R.id.item_img)).getDrawable());
            // BiZhiAdapter rows are checked only for their image; the other two adapters must show
            // the title of the same model entry.
            if (!(adapter instanceof BiZhiAdapter)) {
                assertEquals(model.title, ((TextView) row.findViewById(R.id.item_title)).getText().toString());
            }
        }
        // ZhengWuAdapter's row 1 must also show the area text 83㎡.
        assertTrue(Ui.texts(Ui.row(bind(adapters[2]), 1)).contains("83㎡"));
    }

    @Test
    public void dataListsAreFreshEachCall() {
        // These counts pin the sizes of the static lists. The rest shows that clearing a returned
        // list changes neither the next call's result nor another list.
        assertEquals(20, BiZhiModel.getData().size());
        assertEquals(10, ShouNaModel.getData().size());
        assertEquals(10, ZhuangXiuModel.getData().size());
        assertEquals(8, ZhuangXiuModel.getData2().size());
        List<ZhuangXiuModel> first = ZhuangXiuModel.getData2();
        first.clear();
        assertNotSame(first, ZhuangXiuModel.getData2());
        assertEquals(8, ZhuangXiuModel.getData2().size());
        assertEquals(20, BiZhiModel.getData().size());
    }
}
