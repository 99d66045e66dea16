/*
 * Builds two colour palettes as lists of packed ARGB ints: fourteen general colours and nine for
 * graffiti. Each list keeps a fixed order that list rows follow by index.
 */
package tai.mengzhu.circle.util;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class ColorUtils {

    public static List<Integer> getColors() {
        return parse("#FFFFFF", "#000000", "#F44336", "#E91E63", "#9C27B0", "#3F51B5", "#2196F3", "#00BCD4",
                "#4CAF50", "#CDDC39", "#FFEB3B", "#FF9800", "#795548", "#9E9E9E");
    }

    public static List<Integer> getGraffitiColors() {
        return parse("#000000", "#FFFFFF", "#FF0000", "#FF9900", "#FFFF00", "#00FF00", "#00FFFF", "#0000FF",
                "#9900FF");
    }

    private static List<Integer> parse(String... colors) {
        List<Integer> list = new ArrayList<>();
        for (String color : colors) {
            // Color.parseColor throws IllegalArgumentException on a malformed string, and a new
            // list is built on every call.
            list.add(Color.parseColor(color));
        }
        return list;
    }
}
