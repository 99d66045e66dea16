/*
 * Shows a titled screen whose body is an AlarmFragment, placed in R.id.content by a fragment
 * transaction in initViews; the back button only finishes the activity.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.yingcang.ds.tnc.R;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.fragment.AlarmFragment;

public class ClockActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alorm;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("睡眠闹钟");
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replaces the fragment that a re-created screen restores, so only one is shown.
        transaction.replace(R.id.content, new AlarmFragment());
        // commit schedules the replacement to run later, so the fragment is not yet attached when
        // initViews returns.
        transaction.commit();

    }


    private void onBackClick(View view) {
        finish();
    }
}
