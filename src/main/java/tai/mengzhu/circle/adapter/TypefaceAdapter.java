/*
 * Lists font asset paths, rendering each name in its own font and highlighting the row at
 * selectedPosition. Fonts are created from assets on background threads, stored in a map keyed by
 * path, and applied on the main thread. getTypeface reads that same map, so it returns null for a
 * font that has not finished loading.
 */
package tai.mengzhu.circle.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yingcang.ds.tnc.R;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TypefaceAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {

    /**
     * A concurrent map is used because loader threads write to it while the main thread reads.
     */
    private final Map<String, Typeface> typefaceCache = new ConcurrentHashMap<>();

    public TypefaceAdapter(List<String> data) {
        super(R.layout.item_typeface, data);
        this.selectedPosition = 0;

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        TextView textView = helper.getView(R.id.tv_item);
        int dotIndex = item.lastIndexOf(".");
        // Strips the extension and then the folder, e.g. "typeface/abc.ttf" becomes "typeface/abc"
        // and then "abc"; with no dot, or a dot only at index 0, the name keeps its full text.
        String name = dotIndex > 0 ? item.substring(0, dotIndex) : item;
        name = name.replace("typeface/", "");
        textView.setText(name);
        // The tag records which item the view currently shows, and loadTypeface checks it before
        // applying a font.
        textView.setTag(item);
        // A font is absent from the map until its thread finishes, so rebinding the same row
        // earlier starts another load of the same asset.
        if (!typefaceCache.containsKey(item)) {
            // The default-font entry maps to Typeface.DEFAULT without reading any asset.
            if (!item.equals("默认字体")) {
                new Thread(() -> loadTypeface(item, textView)).start();
            } else {
                typefaceCache.put(item, Typeface.DEFAULT);
                textView.setTypeface(typefaceCache.get(item));
            }
        } else {
            textView.setTypeface(typefaceCache.get(item));
        }
        // Non-selected rows are reset to transparent so recycled views do not keep the highlight.
        if (selectedPosition == getItemPosition(item)) textView.setBackgroundColor(Color.parseColor("#7834E9"));
        else textView.setBackgroundColor(Color.TRANSPARENT);
    }


    private void loadTypeface(String item, TextView textView) {
        // Runs on a worker thread; createFromAsset reads the asset at the item's path.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), item);
        typefaceCache.put(item, typeface);
        // A Handler on the main looper runs handleMessage on the UI thread, where the TextView may
        // be changed.
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // A view reused for another row since the load began keeps that row's font.
                if (item.equals(textView.getTag())) textView.setTypeface(typefaceCache.get(item));
            }
        }.sendEmptyMessage(0);
    }

    public Typeface getTypeface(int position) {
        return typefaceCache.get(getItem(position));
    }
}
