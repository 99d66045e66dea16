package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.yingcang.ds.tnc.R;

/**
 * Binds the ZhengWuActivity fields to views in its layout.
 */
public class ZhengWuActivity_ViewBinding implements Unbinder {
  @UiThread
  public ZhengWuActivity_ViewBinding(ZhengWuActivity target, View source) {
    target.fl_feed = Utils.c(source, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
    // The id here is topBar, unlike the topbar id used by the history detail layout.
    target.topBar = Utils.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.content = Utils.c(source, R.id.content, "field 'content'", RecyclerView.class);
  }
}
