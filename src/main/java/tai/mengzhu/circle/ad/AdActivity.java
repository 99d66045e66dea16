package tai.mengzhu.circle.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base of every screen: sets the layout, binds its views and runs initViews().
 * No ad SDK is bundled: the ad calls are a plain stand-in, so banners and feeds stay empty and
 * showAd() goes straight on to onPostCreate().
 */
public abstract class AdActivity extends AppCompatActivity {
    protected Context mContext;
    protected AdActivity mActivity;
    private QMUITipDialog loading;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        setContentView(getLayoutId());
        // Binding comes after setContentView and before initViews, so every @BindView field is set
        // when initViews runs.
        ButterKnife.bind(this);
        initViews();
    }

    /** Called once the ad shown by showAd() is closed. */
    protected void onPostCreate() {
    }

    protected void showAd() {
        onPostCreate();
    }

    /**
     * Takes any number of containers and leaves them untouched.
     */
    protected void loadBanner(ViewGroup... containers) {
    }

    protected void loadFeed(ViewGroup container) {
    }

    /** A fail tip that the view dismisses after a moment. */
    protected void showErrorTip(View view, String text) {
        QMUITipDialog tip = showTip(QMUITipDialog.Builder.ICON_TYPE_FAIL, text);
        // The tip closes 1500 ms later through the view's message queue.
        view.postDelayed(tip::dismiss, 1500);
    }

    public void showLoading(String text) {
        // Only the latest loading tip is kept; dismissLoading closes that one.
        loading = showTip(QMUITipDialog.Builder.ICON_TYPE_LOADING, text);
    }

    private QMUITipDialog showTip(int iconType, String text) {
        QMUITipDialog tip = new QMUITipDialog.Builder(this).setIconType(iconType).setTipWord(text).create();
        tip.show();
        return tip;
    }

    public void dismissLoading() {
        // Does nothing when no loading tip is held, so a second call has no effect.
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }
}
