/*
 * Shows the ColorUtils.getColors palette as swatches. Each row takes its color as background and
 * shows a mark only at selectedPosition, which starts at the first swatch.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yingcang.ds.tnc.R;

import tai.mengzhu.circle.util.ColorUtils;

public class ColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {

    public ColorAdapter() {
        super(R.layout.item_color, ColorUtils.getColors());
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setBackgroundColor(R.id.qiv2_item2, item);
        // getItemPosition looks the value up in the list, so two equal colors both map to the
        // index of the first one.
        helper.setVisible(R.id.qiv2_item1, getItemPosition(item) == selectedPosition);
    }
}
