package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.yingcang.ds.tnc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tai.mengzhu.circle.activty.AddBjActivity;
import tai.mengzhu.circle.activty.BjActivity;
import tai.mengzhu.circle.adapter.BjAdapter;
import tai.mengzhu.circle.entity.BjModel;
import tai.mengzhu.circle.entity.TaibenFolderItemModel;
import tai.mengzhu.circle.entity.TaibenFolderListModel;
import tai.mengzhu.circle.entity.TaibenFolderModel;
import tai.mengzhu.circle.entity.TaibenModel;

/** J1, J2 and J9: summaries listed, added, edited and deleted, and a folder summed up, on the database. */
@RunWith(RobolectricTestRunner.class)
public class SummariesTest {

    @Test
    public void summariesAreAddedEditedAndDeleted() {
        ActivityController<BjActivity> controller = Robolectric.buildActivity(BjActivity.class).setup();
        BjActivity list = controller.get();
        RecyclerView rv = list.findViewById(R.id.rv);
        for (String title : new String[]{"周一", "周二"}) {
            list.findViewById(R.id.topbar_right_btn).performClick();
            save(Ui.openNext(AddBjActivity.class), title, title + "的总结");
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        }
        // Pausing and resuming makes the list show what the add screen saved. The expected order
        // puts the later summary, 周二, first.
        controller.pause().resume();
        assertEquals(Arrays.asList("周二", "周一"), titles(rv));
        // Row 1 starts 10 dp to the right of where row 0 ends, so the two rows sit side by side
        // with a 10 dp gap.
        assertEquals(QMUIDisplayHelper.dp2px(list, 10), Ui.row(rv, 1).getLeft() - Ui.row(rv, 0).getRight());

        // With the newest first, row 1 is 周一, and that is the summary opened for editing here.
        Ui.clickRow(rv, 1);
        AddBjActivity edit = Ui.openNext(AddBjActivity.class);
        assertTrue(Ui.texts(edit).containsAll(Arrays.asList("修改总结", "周一", "周一的总结")));
        save(edit, "周一改", "新的内容");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        controller.pause().resume();
        // The edited summary keeps its place behind 周二 rather than moving to the front.
        assertEquals(Arrays.asList("周二", "周一改"), titles(rv));
        assertEquals("新的内容", LitePal.where("title=?", "周一改").findFirst(BjModel.class).content);

        Ui.row(rv, 0).performLongClick();
        Ui.idle();
        assertTrue(Ui.dialogTexts().containsAll(Arrays.asList("提示", "确定要删除吗？")));
        // Cancelling must leave both rows in the database; only the later confirm with 删除 removes
        // one.
        Ui.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消").performClick();
        Ui.idle();
        assertEquals(2, LitePal.order("id").find(BjModel.class).size());
        Ui.row(rv, 0).performLongClick();
        Ui.idle();
        Ui.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除").performClick();
        Ui.idle();
        // The list drops the deleted row without a pause and resume, unlike adds and edits.
        assertEquals(Arrays.asList("周一改"), titles(rv));
        assertEquals(1, LitePal.order("id").find(BjModel.class).size());

        // Leaving the add screen through the back button saves nothing, so the list is unchanged
        // after a reload.
        list.findViewById(R.id.topbar_right_btn).performClick();
        Ui.openNext(AddBjActivity.class).findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick();
        controller.pause().resume();
        assertEquals(Arrays.asList("周一改"), titles(rv));
    }

    @Test
    public void emptyTitleOrContentWritesNothing() {
        BjActivity list = Robolectric.buildActivity(BjActivity.class).setup().get();
        assertEquals(Arrays.asList("暂无数据"), Ui.texts(list.findViewById(R.id.rv)));
        list.findViewById(R.id.topbar_right_btn).performClick();
        AddBjActivity add = Ui.openNext(AddBjActivity.class);
        save(add, "", "内容");
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        save(add, "标题", "");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // Neither rejected save closes the add screen or writes a row.
        assertTrue(!add.isFinishing() && LitePal.order("id").find(BjModel.class).isEmpty());
    }

    @Test
    public void folderCountsItsItemsAndSkipsMissingRecords() {
        Robolectric.buildActivity(BjActivity.class).setup();
        TaibenFolderModel folder = new TaibenFolderModel();
        folder.setTitle("收藏");
        folder.save();
        // Id 999 has no saved record, so the folder's second item points at nothing. The fourth
        // record is given to a different folder.
        long[] taibenIds = {record("第一篇"), 999, record("第三篇"), record("第四篇")};
        for (int i = 0; i < 3; i++) {
            TaibenFolderItemModel item = new TaibenFolderItemModel();
            item.setFolderId(folder.getId());
            item.setTaibenId(taibenIds[i]);
            item.save();
        }
        TaibenFolderItemModel other = new TaibenFolderItemModel();
        other.setFolderId(folder.getId() + 1);
        other.setTaibenId(taibenIds[3]);
        other.save();
        TaibenFolderListModel model = new TaibenFolderListModel(folder);
        model.load();
        // The count of 3 includes the item with the missing record but not the other folder's
        // item. The two titles skip the missing record: they are the first and third records, not
        // the first and 999.
        assertEquals(3, model.getTaibenCount());
        assertEquals("第一篇", model.getTaibenTitle1());
        assertEquals("第三篇", model.getTaibenTitle2());
    }

    private static long record(String title) {
        TaibenModel model = new TaibenModel();
        model.setTitle(title);
        model.save();
        return model.getId();
    }

    /**
     * Fills both fields and taps the save button in the top bar, then runs the looper so the toast
     * and any finish take effect.
     */
    private static void save(AddBjActivity screen, String title, String content) {
        ((EditText) screen.findViewById(R.id.et_title)).setText(title);
        ((EditText) screen.findViewById(R.id.et_content)).setText(content);
        screen.findViewById(R.id.topbar_right_btn).performClick();
        Ui.idle();
    }

    /**
     * Reads the adapter's data rather than the views, so it gives the list order even for rows
     * that are not laid out.
     */
    private static List<String> titles(RecyclerView rv) {
        List<String> titles = new ArrayList<>();
        for (BjModel model : ((BjAdapter) rv.getAdapter()).getData()) {
            titles.add(model.title);
        }
        return titles;
    }
}
