/*
 * Shows the ColorUtils.getGraffitiColors palette as colored views. The mark view is visible only
 * on the row at selectedPosition, which is the first entry initially.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yingcang.ds.tnc.R;

import tai.mengzhu.circle.util.ColorUtils;

public class GraffitiColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {

    public GraffitiColorAdapter() {
        super(R.layout.item_graffiti_color, ColorUtils.getGraffitiColors());
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setBackgroundColor(R.id.v_item, item);
        // The position comes from looking up the color value, so duplicate colors resolve to the
        // first matching index.
        helper.setVisible(R.id.qiv2_item, getItemPosition(item) == selectedPosition);
    }
}
