/*
 * Binds and releases the three view fields of ZhengWuActivity. The constructor looks each view up
 * by id in source and stores it on the target. unbind sets them back to null and forgets the
 * target, and a second call throws.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.yingcang.ds.tnc.R;

public class ZhengWuActivity_ViewBinding implements Unbinder {
  protected ZhengWuActivity target;

  @UiThread
  public ZhengWuActivity_ViewBinding(ZhengWuActivity target, View source) {
    this.target = target;
    target.fl_feed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
    // The id here is topBar in camel case, unlike the topbar id used by the other detail screens'
    // bindings.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ZhengWuActivity target = this.target;
    // A null target means unbind has already cleared the bindings.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.fl_feed = null;
    target.topBar = null;
    target.content = null;

    this.target = null;
  }
}
