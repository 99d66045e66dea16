/*
 * Fills the topbar and bannerView fields of AddclockActivity from the given root view and sets
 * them to null on unbind. The lookup by id fails with an exception naming the field if the view is
 * absent or of another type.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.yingcang.ds.tnc.R;

public class AddclockActivity_ViewBinding implements Unbinder {
    protected AddclockActivity target;


    @UiThread
    public AddclockActivity_ViewBinding(AddclockActivity target, View view) {
        this.target = target;

        target.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);

    }


    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is checked; a repeat call
        // throws because target has been set to null.
        AddclockActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.topbar = null;
        target.bannerView = null;

        this.target = null;
    }
}
