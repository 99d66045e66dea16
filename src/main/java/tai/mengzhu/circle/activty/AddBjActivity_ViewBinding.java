/*
 * Binds the three views that AddBjActivity declares with @BindView, looking each one up by id in
 * the given root view and casting it, and clears them again on unbind. A missing or wrongly typed
 * view makes the constructor throw an exception naming the field.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.yingcang.ds.tnc.R;

public class AddBjActivity_ViewBinding implements Unbinder {
    protected AddBjActivity target;


    @UiThread
    public AddBjActivity_ViewBinding(AddBjActivity target, View view) {
        this.target = target;

        target.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.et_title = Utils.findRequiredViewAsType(view, R.id.et_title, "field 'et_title'", EditText.class);
        target.et_content = Utils.findRequiredViewAsType(view, R.id.et_content, "field 'et_content'", EditText.class);

    }


    @Override
    public void unbind() {
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        AddBjActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.topbar = null;
        target.et_title = null;
        target.et_content = null;

        this.target = null;
    }
}
