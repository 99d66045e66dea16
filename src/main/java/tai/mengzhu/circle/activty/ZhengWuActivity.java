/*
 * Lists ZhuangXiuModel entries in a vertical RecyclerView and opens a detail screen for the tapped
 * one. initViews loads the feed ad into fl_feed, sets the top bar, takes the list from
 * ZhuangXiuModel.getData2 and gives it to a ZhengWuAdapter with item_zhengwu_1 rows. onItemClick
 * reads the tapped model from that adapter and passes it to ArticleDetailActivity.start.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.yingcang.ds.tnc.R;

import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.ZhengWuAdapter;
import tai.mengzhu.circle.entity.ZhuangXiuModel;

public class ZhengWuActivity extends AdActivity {

    @BindView(R.id.fl_feed) FrameLayout fl_feed;
    @BindView(R.id.topBar) QMUITopBarLayout topBar;
    @BindView(R.id.content) RecyclerView content;

    private List<ZhuangXiuModel> zhuangXiuList;
    private ZhengWuAdapter adapter;
    /**
     * Holds the last tapped entry; it is set and used within the same click.
     */
    private ZhuangXiuModel selectedModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhengwu;
    }

    @Override
    protected void initViews() {
        loadFeed(fl_feed);
        topBar.setTitle("整屋装修");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        zhuangXiuList = ZhuangXiuModel.getData2();

        // A vertical, non-reversed LinearLayoutManager makes the rows stack top to bottom in list
        // order.
        content.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new ZhengWuAdapter(R.layout.item_zhengwu_1, zhuangXiuList);
        content.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter is not used, because this.adapter is the one the listener was
        // registered on, so position indexes the same data.
        selectedModel = this.adapter.getItem(position);
        ArticleDetailActivity.start(mContext,selectedModel);
    }

    private void onBackClick(View view) {
        finish();
    }
}
