package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.necer.b.b_2;
import com.necer.c.d_2;
import com.necer.c.e_2;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.Miui10Calendar;
import com.necer.e.a;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.f_2;
import com.rxjava.rxlife.h_2;
import com.yingcang.ds.tnc.R;

import d.a.a.e.c_2;

import g.a.a.l;

import h.f.i.p;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.HistoryAdapter;
import tai.mengzhu.circle.entity.DListRsp;
import tai.mengzhu.circle.entity.DSAHistoryModel;

public class CalenderActivity extends AdActivity {
    @BindView
    Miui10Calendar miui10Calendar;
    @BindView
    QMUITopBarLayout topBar;
    @BindView
    TextView tv_data;
    @BindView
    RecyclerView list;

    private HistoryAdapter adapter;

    /**
     * Starts empty; the adapter shows it until the network response replaces the data.
     */
    private List<DSAHistoryModel> historyList = new ArrayList<>();
    private DSAHistoryModel selectedItem;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_calender;
    }

    @Override
    protected void initViews() {
        // These fixed dates are handed to the calendar painter to be drawn as marked days.
        List<String> strings = Arrays.asList("2018-10-01", "2018-11-19", "2018-11-20"
                , "2018-05-23", "2019-01-01", "2018-12-23");
        miui10Calendar.setCheckMode(d_2.SINGLE_DEFAULT_CHECKED);//单选模式，默认选中
        ((com.necer.f.d_2) miui10Calendar.getCalendarPainter()).m(strings);
        topBar.o("日历");
        topBar.j().setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                finish();

            }

        });

        miui10Calendar.setOnCalendarChangedListener(new a() {

            @Override

            public void a(BaseCalendar baseCalendar, int year, int month, l LocalDate, e_2 dateChangeBehavior) {

                // The date can be null, so the label is cleared instead of being formatted.
                if (LocalDate != null) {

                    b_2 lunar = com.necer.g.c_2.a(LocalDate).b;

                    tv_data.setText(LocalDate.z("yyyy-MM-dd(EEEE)"));

                    Log.i("lunarDay", "lunarDay=" + lunar.b);

                } else {

                    tv_data.setText("");

                }


            }

        });


        adapter = new HistoryAdapter(historyList);
        adapter.Y((adapter, view, position) -> onItemClick(adapter, view, position));
        list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        loadData();


    }


    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The detail screen is not opened here; showAd runs first and onPostCreate opens the
        // stored item afterwards.
        selectedItem = this.adapter.getItem(position);
        showAd();
    }

    @Override
    protected void onPostCreate() {
        super.onPostCreate();

        // The post delays the check until the view is ready; the item is always reset so the
        // detail screen opens once per click.
        topBar.post(new Runnable() {
            @Override
            public void run() {
                if (selectedItem != null) {
                    HistoryDetailActivity.start(mContext, selectedItem.get_id());
                }
                selectedItem = null;
            }
        });

    }


    private void loadData() {

        Calendar instance = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so one is added; for example January gives 0 + 1 = 1.
        int month = instance.get(Calendar.MONTH) + 1;
        int day = instance.get(Calendar.DATE);

        ((f_2) p.k("http://api.juheapi.com/japi/toh?key=YOUR_API_KEY&v=1.0")
                .e("month", month)
                .e("day", day)
                .b(DListRsp.class)
                .g(h_2.c(this)))
                .a((c_2<DListRsp>) rsp -> showData(rsp)
                        , (c_2<Throwable>) e -> showError(e));
    }

    private void showData(DListRsp rsp) {
        // Replaces the whole list with the response result.
        adapter.U(rsp.getResult());
    }

    private void showError(Throwable e) {

        // Errors only show a tip; the list keeps whatever it showed before.
        showErrorTip(list, "获取数据失败");

    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, CalenderActivity.class));
    }
}
