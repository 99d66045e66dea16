/*
 * Assigns BjActivity's topbar and rv from the given root view by id, throwing with the field name
 * if either is missing or of the wrong type. unbind sets both to null and rejects a second call.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.yingcang.ds.tnc.R;

public class BjActivity_ViewBinding implements Unbinder {
    protected BjActivity target;


    @UiThread
    public BjActivity_ViewBinding(BjActivity target, View view) {
        this.target = target;

        target.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);

    }


    @Override
    public void unbind() {
        BjActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.topbar = null;
        target.rv = null;

        // Dropping the reference is what lets the next unbind detect that the bindings were
        // already cleared.
        this.target = null;
    }
}
