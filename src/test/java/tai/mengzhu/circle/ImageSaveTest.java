/*
 * Runs the image screen's download against a loopback server that holds one picture. With
 * permission, the bytes land in the public Pictures folder and the media scanner gets the path. A
 * refused permission writes nothing, and a 404 only shows and then closes the loading tip.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.sun.net.httpserver.HttpServer;
import com.yingcang.ds.tnc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import tai.mengzhu.circle.activty.ImgDetailActivity;

/** J5: the image viewer saves its picture to the gallery once the storage permission is granted. */
@RunWith(RobolectricTestRunner.class)
public class ImageSaveTest {
    /**
     * Fixed bytes the server returns, which the saved file must match exactly.
     */
    private static final byte[] PICTURE = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
    private HttpServer server;
    /**
     * The same public Pictures folder that DownloadUtils writes into.
     */
    private final File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

    @Before
    public void serveAPicture() throws Exception {
        // Port 0 lets the system pick a free port, and open() reads it back from the server
        // address.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/wall/sea.png");
            // Only /wall/sea.png exists; any other path gets 404, where a length of -1 tells
            // HttpServer there is no body.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? PICTURE.length : -1);
            exchange.getResponseBody().write(found ? PICTURE : new byte[0]);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private ImgDetailActivity open(String path) {
        // The URL reaches the screen in the img extra.
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        return Ui.open(ImgDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), ImgDetailActivity.class).putExtra("img", url));
    }

    @Test
    public void grantedDownloadSavesAndRefreshesGallery() throws Exception {
        // Granting up front lets the download click go ahead without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ImgDetailActivity screen = open("/wall/sea.png");
        screen.findViewById(R.id.ivDownload).performClick();
        Ui.waitFor(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        File saved = new File(pictures, "sea.png");
        // The file is named after the URL's last segment, and its bytes must equal PICTURE.
        assertArrayEquals(PICTURE, Files.readAllBytes(saved.toPath()));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));
        // No dialog text is left, so the loading tip was closed after success.
        assertTrue(Ui.dialogTexts().isEmpty());
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void deniedPermissionSavesNothing() {
        ImgDetailActivity screen = open("/wall/sea.png");
        screen.findViewById(R.id.ivDownload).performClick();
        Ui.idle();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // Without a grant, the click asks for write-external-storage alone.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        // Answering as denied must end the flow with no file, no toast and no dialog text.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        Ui.idle();
        assertFalse(new File(pictures, "sea.png").exists());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(Ui.dialogTexts().isEmpty());
    }

    @Test
    public void missingPictureEndsWithoutToast() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ImgDetailActivity screen = open("/wall/gone.png");
        screen.findViewById(R.id.ivDownload).performClick();
        // The 404 becomes a failure in DownloadUtils. The tip shown there must now exist but no
        // longer be showing, with 正在下载 as its only text.
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("[正在下载]", Ui.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(new File(pictures, "gone.png").exists());
    }
}
