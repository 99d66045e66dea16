/*
 * Shows the add-alarm screen: a titled top bar whose back button finishes the activity, and a
 * banner container handed to loadBanner.
 */
package tai.mengzhu.circle.activty;

import android.widget.FrameLayout;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.yingcang.ds.tnc.R;

import tai.mengzhu.circle.ad.AdActivity;

public class AddclockActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addclock;
    }

    @Override
    protected void initViews() {
        // AdActivity.onCreate binds topbar and bannerView before it calls initViews, so both
        // fields are set by this point.
        topbar.setTitle("添加闹钟");
        topbar.addLeftBackImageButton().setOnClickListener(view -> finish());
        loadBanner(bannerView);
    }
}
