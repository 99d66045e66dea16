/*
 * Connects CalenderActivity's calendar, top bar, date label and history list to views found by id
 * in the given root. Each lookup is required and type-checked, so a missing view throws an
 * exception with the field name. The topBar field is bound to the R.id.topbar view. unbind sets
 * all four fields to null and then the target, and a second call throws.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.necer.calendar.Miui10Calendar;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.yingcang.ds.tnc.R;

public class CalenderActivity_ViewBinding implements Unbinder {
    protected CalenderActivity target;


    @UiThread
    public CalenderActivity_ViewBinding(CalenderActivity target, View view) {
        this.target = target;

        target.miui10Calendar = Utils.findRequiredViewAsType(view, R.id.miui10Calendar, "field 'miui10Calendar'", Miui10Calendar.class);
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.tv_data = Utils.findRequiredViewAsType(view, R.id.tv_data, "field 'tv_data'", TextView.class);
        target.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);

    }


    @Override
    public void unbind() {
        // Reading into a local first lets one null check guard all four field writes that follow.
        CalenderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.miui10Calendar = null;
        target.topBar = null;
        target.tv_data = null;
        target.list = null;

        this.target = null;
    }
}
