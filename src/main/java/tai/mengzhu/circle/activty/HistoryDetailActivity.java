/*
 * Shows one detail record fetched over HTTP. initViews sets up the top bar and starts loadDetail,
 * which requests the record using the "id" extra that start put into the Intent. The parsed
 * DListRsp goes to showDetail, and any error goes to showError. RxLife binds the subscription to
 * this activity's lifecycle.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;
import com.yingcang.ds.tnc.R;

import rxhttp.wrapper.param.RxHttp;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.DListRsp;
import tai.mengzhu.circle.entity.DSAHistoryModel;

public class HistoryDetailActivity extends AdActivity {

    @BindView(R.id.topbar) QMUITopBarLayout topBar;
    @BindView(R.id.iv) ImageView iv;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.desc) TextView desc;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_detail;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("详情");
        // The image button added on the left side of the bar finishes the activity when tapped.
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
        loadDetail();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void showDetail(DListRsp rsp) {
        // Only the first entry of the result list is displayed; its title, content and picture
        // fill the three bound views.
        DSAHistoryModel model = rsp.getResult().get(0);
        title.setText(model.getTitle());
        desc.setText(model.getContent());
        // The placeholder stays in the ImageView until Glide has loaded the picture.
        Glide.with(mContext).load(model.getPic()).placeholder(R.mipmap.his_item_iv).into(iv);
    }

    private void showError(Throwable throwable) {
        // The throwable's details are ignored, so every failure shows the same tip, anchored to
        // the top bar.
        showErrorTip(topBar, "获取数据失败");
    }

    private void loadDetail() {
        RxHttp request = RxHttp.get("http://api.juheapi.com/japi/tohdet?key=YOUR_API_KEY&v=1.0");
        // The id read back from the Intent is added as a query parameter of the GET request.
        request.add("id", getIntent().getStringExtra("id"));
        // RxLife.asOnMain delivers both callbacks on the main thread and ends the subscription
        // with the activity's lifecycle, so showDetail never runs against a destroyed screen.
        request.asClass(DListRsp.class)
                .as(RxLife.asOnMain(this))
                .subscribe(this::showDetail, this::showError);
    }

    /**
     * The id passed here is the value loadDetail later reads from the Intent under the same "id"
     * key.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, HistoryDetailActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }
}
