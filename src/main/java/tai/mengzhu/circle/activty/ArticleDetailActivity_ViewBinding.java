/*
 * Wires ArticleDetailActivity's four view fields to views found by id under the given root, and
 * clears them again on unbind. The binding holds the activity until unbind is called.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.yingcang.ds.tnc.R;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  protected ArticleDetailActivity target;

  @UiThread
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
    this.target = target;
    // Each lookup throws if the id is absent or the view is of another type, naming the field in
    // the message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleDetailActivity target = this.target;
    // target is null only after an earlier unbind, so a second call throws instead of passing
    // silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.topbar = null;
    target.iv = null;
    target.title = null;
    target.desc = null;

    this.target = null;
  }
}
