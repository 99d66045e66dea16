/*
 * Walks every launcher screen in the manifest and follows one tap from each into its next screen.
 * Each screen reached is checked for its text and rendered into a PNG, and NATIVE graphics mode
 * makes that drawing produce real pixels. The strings handed to Ui.historyServer are the ones the
 * calendar and its detail screen are then expected to show. The final count ties the screens
 * reached to the manifest's activity total.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.yingcang.ds.tnc.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.activty.AddBjActivity;
import tai.mengzhu.circle.activty.AddclockActivity;
import tai.mengzhu.circle.activty.BjActivity;
import tai.mengzhu.circle.activty.CalenderActivity;
import tai.mengzhu.circle.activty.ClockActivity;
import tai.mengzhu.circle.activty.ArticleDetailActivity;
import tai.mengzhu.circle.activty.HistoryDetailActivity;
import tai.mengzhu.circle.activty.ImgDetailActivity;
import tai.mengzhu.circle.entity.ZhuangXiuModel;

/**
 * The app's start: every screen of the manifest opens from its start (the launcher ones through their
 * intent filters), shows its title or first content, is printed and saved as target/screens/NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    /**
     * A new folder for each test, handed to the server setup and deleted afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void everyScreenOpensFromItsStart() throws Exception {
        // The strings come in threes. The second of each is expected in the calendar list and the
        // third on the detail screen, as the CalenderActivity branch checks.
        HttpServer server = Ui.historyServer(folder.getRoot().toPath(), "1", "开国大典", "天安门广场", "2", "人类登月", "静海着陆");
        try {
            android.app.Application app = RuntimeEnvironment.getApplication();
            // Asks the package manager for this package's MAIN/LAUNCHER activities, the same query
            // a home screen makes, so each one opens through its intent filter.
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
            List<String> opened = new ArrayList<>();
            Activity last = null;
            for (ResolveInfo info : launchers) {
                Activity activity = Ui.open(Class.forName(info.activityInfo.name).asSubclass(Activity.class),
                        new Intent(main).setClassName(app, info.activityInfo.name));
                opened.add(info.activityInfo.name);
                RecyclerView list = activity.findViewById(R.id.list);
                // The calendar fills its list from a network answer; drawing before both rows
                // arrive would record an empty list.
                if (activity instanceof CalenderActivity) {
                    Ui.waitFor(() -> list.getAdapter().getItemCount() == 2);
                }
                // The launcher label from the manifest is the title each launcher screen must
                // show.
                show(activity, info.loadLabel(app.getPackageManager()).toString());
                if (activity instanceof BjActivity) {
                    activity.findViewById(R.id.topbar_right_btn).performClick();
                    show(Ui.openNext(AddBjActivity.class), "添加总结");
                } else if (activity instanceof ClockActivity) {
                    activity.findViewById(R.id.add).performClick();
                    show(Ui.openNext(AddclockActivity.class), "添加闹钟");
                } else if (activity instanceof CalenderActivity) {
                    Ui.clickRow(list, 1);
                    Activity detail = Ui.openNext(HistoryDetailActivity.class);
                    Ui.waitFor(() -> Ui.texts(detail).contains("静海着陆"));
                    show(detail, "人类登月");
                } else {
                    // The remaining launcher screen keeps its rows in R.id.content, and tapping
                    // the first row opens ArticleDetailActivity with the first entry of
                    // getData2().
                    Ui.clickRow(activity.findViewById(R.id.content), 0);
                    show(Ui.openNext(ArticleDetailActivity.class), ZhuangXiuModel.getData2().get(0).title);
                }
                last = activity;
            }
            // Exactly four launcher screens; a fifth would fall into the else branch, which
            // assumes R.id.content and the article list.
            assertEquals(4, opened.size());
            // ImgDetailActivity has no launcher entry or tap path here, so it is started directly
            // from the last screen with an image URL, and no title is checked.
            ImgDetailActivity.start(last, "http://img.example/a.jpg");
            show(Ui.openNext(ImgDetailActivity.class), null);
            // The five added are the screens reached from others: AddBj, Addclock, HistoryDetail,
            // ArticleDetail and ImgDetail. A manifest activity not reached here breaks the count.
            assertEquals(opened.size() + 5, app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities.length);
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    /**
     * Checks the title when one is given, prints the screen's texts and list sizes, and writes the
     * picture under the activity's simple name. A second screen of the same class would overwrite
     * that file.
     */
    private static void show(Activity activity, String title) throws Exception {
        List<String> texts = Ui.texts(activity);
        if (title != null) {
            assertTrue(activity + " shows " + texts, texts.contains(title));
        }
        StringBuilder lists = new StringBuilder();
        findLists(activity.getWindow().getDecorView(), lists);
        System.out.println(activity.getClass().getSimpleName() + ": " + texts + lists);
        View decor = activity.getWindow().getDecorView();
        // Fixing the measure specs makes every picture 480 by 800, whatever the test display size
        // is.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void findLists(View view, StringBuilder lists) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            lists.append(" list of ").append(((RecyclerView) view).getAdapter().getItemCount());
        }
        // The loop condition rechecks that view is a ViewGroup, so a leaf runs no iterations; the
        // walk goes depth first, in child order.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            findLists(((android.view.ViewGroup) view).getChildAt(i), lists);
        }
    }
}
