package tai.mengzhu.circle;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import historyapi.HistoryServer;

/** Test helpers: opening screens as the app does, reading what they show, and the history server. */
final class Ui {

    /** Opens the activity that the app's own code last started. */
    static <T extends Activity> T openNext(Class<T> expected) {
        idle();
        // getNextStartedActivity takes the intent off Robolectric's queue of started activities,
        // so each start can be opened only once. Building with this intent passes its extras to
        // the new screen.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A null intent short-circuits before getComponent, so a missing start fails with this
        // message rather than a NullPointerException.
        assertTrue("no activity started", intent != null && intent.getComponent().getClassName().equals(expected.getName()));
        return open(expected, intent);
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static View row(RecyclerView list, int position) {
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a row of a list as a person would. */
    static void clickRow(RecyclerView list, int position) {
        row(list, position).performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for work done on other threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Checks the condition every 20 ms for up to 10 s. Each pass runs the main looper, so
        // callbacks posted from background threads get delivered.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
        }
    }

    /** Every text shown under the view, the top bar titles included. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Hidden and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            // EditText is a TextView too, so typed field contents count as shown text. Zero-width
            // spaces are removed before any comparison.
            texts.add(((TextView) view).getText().toString().replace("\u200B", ""));
        } else if (view instanceof QMUIQQFaceView) {
            texts.add(String.valueOf(((QMUIQQFaceView) view).getText()));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns an empty list when no dialog was shown or the latest one is already dismissed.
        return dialog == null || !dialog.isShowing() ? new ArrayList<>() : texts(dialog.getWindow().getDecorView());
    }

    /** Starts the history server with these events for today and points the app's HTTP at it. */
    static HttpServer historyServer(Path dir, String... idTitleContent) throws Exception {
        Calendar today = Calendar.getInstance();
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < idTitleContent.length; i += 3) {
            // idTitleContent comes in threes of id, title and content, and the title also fills
            // des; a length that is not a multiple of three throws. The month adds 1 because
            // Calendar months start at 0. The year grows with the index: the first event gets 1950
            // and the second (i = 3) gets 1953.
            json.append(i == 0 ? "" : ",").append(String.format("{\"_id\":\"%s\",\"month\":%d,\"day\":%d,\"year\":\"19%d\","
                            + "\"title\":\"%s\",\"des\":\"%s\",\"pic\":\"\",\"content\":\"%s\"}", idTitleContent[i],
                    today.get(Calendar.MONTH) + 1, today.get(Calendar.DATE), 50 + i, idTitleContent[i + 1],
                    idTitleContent[i + 1], idTitleContent[i + 2]));
        }
        Path data = Files.write(dir.resolve("history.json"), json.append("]").toString().getBytes(StandardCharsets.UTF_8));
        HttpServer server = HistoryServer.start(0, data);
        // Port 0 lets the server pick a free port, which is read back here for the proxy setting.
        proxy(server.getAddress().getPort());
        return server;
    }

    static void proxy(int port) {
        // These are JVM-wide system properties, so they stay for later tests in the same JVM. They
        // affect only plain http URLs.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }
}
