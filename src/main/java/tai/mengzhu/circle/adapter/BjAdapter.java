/*
 * Shows BjModel entries in bj_item rows, copying title and content into the matching TextViews.
 * The constructor fixes the layout but passes no data, so the list starts empty until data is set
 * through the base adapter.
 */
package tai.mengzhu.circle.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yingcang.ds.tnc.R;

import tai.mengzhu.circle.entity.BjModel;

public class BjAdapter extends BaseQuickAdapter<BjModel, BaseViewHolder> {
    public BjAdapter() {
        super(R.layout.bj_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BjModel item) {
        helper.setText(R.id.title, item.title);
        helper.setText(R.id.content, item.content);
    }

}
