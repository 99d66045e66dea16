/* Stand-in for the pickmedialib media helper, which no registry here serves: only the member the app calls. */
package com.quexin.pickmedialib.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

public class MediaUtils {
    /** Hands the file to the media scanner so that the gallery shows it. */
    public static void refreshGallery(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
