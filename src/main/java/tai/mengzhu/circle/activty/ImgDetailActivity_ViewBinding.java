/*
 * Binds and releases the three view fields of ImgDetailActivity. The constructor resolves each
 * view by id within source. unbind clears the fields and the target reference, which makes a
 * repeated unbind throw.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.yingcang.ds.tnc.R;

public class ImgDetailActivity_ViewBinding implements Unbinder {
  protected ImgDetailActivity target;

  @UiThread
  public ImgDetailActivity_ViewBinding(ImgDetailActivity target, View source) {
    this.target = target;
    // Each lookup fails with an error naming the field if the id is missing or the view is of the
    // wrong type.
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rvImage, "field 'rvImage'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.ivDownload, "field 'ivDownload'", QMUIAlphaImageButton.class);
  }

  @Override
  public void unbind() {
    ImgDetailActivity target = this.target;
    // A null target marks bindings that were already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.rvImage = null;
    target.back = null;
    target.ivDownload = null;

    this.target = null;
  }
}
