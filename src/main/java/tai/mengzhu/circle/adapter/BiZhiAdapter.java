/*
 * Shows each BiZhiModel as an image. The constructor takes the row layout and list from the
 * caller, and convert loads item.img with Glide into the item_img view of the bound row.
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

import tai.mengzhu.circle.entity.BiZhiModel;

public class BiZhiAdapter extends BaseQuickAdapter<BiZhiModel, BaseViewHolder> {
    public BiZhiAdapter(int layoutResId, @Nullable List<BiZhiModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BiZhiModel item) {
        // The view is found on every bind, and centerCrop scales the image to fill it, cropping
        // whatever overflows.
        ImageView iv = helper.findView(R.id.item_img);
        // The launcher icon is applied by placeholder while the image loads.
        Glide.with(getContext())
                .load(item.img)
                .centerCrop()
                .placeholder(R.mipmap.ic_launcher)
                .into(iv);


    }
}
