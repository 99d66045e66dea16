/*
 * Binds ClockActivity's single topBar field to the R.id.topbar view, throwing with the field name
 * if that view is missing or is not a QMUITopBarLayout. unbind clears the field once, and a repeat
 * unbind throws IllegalStateException.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.yingcang.ds.tnc.R;

public class ClockActivity_ViewBinding implements Unbinder {
    protected ClockActivity target;


    @UiThread
    public ClockActivity_ViewBinding(ClockActivity target, View view) {
        this.target = target;

        target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);

    }


    @Override
    public void unbind() {
        ClockActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.topBar = null;

        this.target = null;
    }
}
