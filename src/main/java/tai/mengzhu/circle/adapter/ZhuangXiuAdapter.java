/*
 * Binds ZhuangXiuModel rows with only the center-cropped image and the title. The caller's layout
 * needs item_img and item_title, and the area field is not shown.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yingcang.ds.tnc.R;

import java.util.List;

import tai.mengzhu.circle.entity.ZhuangXiuModel;

public class ZhuangXiuAdapter extends BaseQuickAdapter<ZhuangXiuModel, BaseViewHolder> {
    public ZhuangXiuAdapter(int layoutResId, @Nullable List<ZhuangXiuModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ZhuangXiuModel item) {
        // The image view is looked up on each bind, then Glide fills it with item.img.
        ImageView iv = helper.findView(R.id.item_img);
        // The launcher icon is applied by placeholder while the image loads.
        Glide.with(getContext())
                .load(item.img)
                .centerCrop()
                .placeholder(R.mipmap.ic_launcher)
                .into(iv);
        // Only the title text is set; no other model field reaches the row.
        helper.setText(R.id.item_title,item.title);

    }
}
