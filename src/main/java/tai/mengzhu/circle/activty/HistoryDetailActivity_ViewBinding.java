package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.yingcang.ds.tnc.R;

/**
 * Looks each view up by id and assigns it to the activity's bound fields.
 */
public class HistoryDetailActivity_ViewBinding implements Unbinder {
  @UiThread
  public HistoryDetailActivity_ViewBinding(HistoryDetailActivity target, View source) {
    // The layout must contain views with these ids and types, or the lookup fails here.
    target.topBar = Utils.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.iv = Utils.c(source, R.id.iv, "field 'iv'", ImageView.class);
    target.title = Utils.c(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.c(source, R.id.desc, "field 'desc'", TextView.class);
  }
}
