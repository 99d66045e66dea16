/*
 * Calendar screen with a horizontal list of history entries for today's month and day. initViews
 * sets up a single-selection calendar with marked days, shows the chosen date in tv_data, and
 * starts a network request whose result fills HistoryAdapter. Tapping an entry records it in
 * selectedItem and calls showAd. The runnable posted in onPostCreate later opens
 * HistoryDetailActivity for that recorded entry and then clears it.
 */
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
import com.necer.entity.Lunar;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.Miui10Calendar;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.InnerPainter;
import com.necer.utils.CalendarUtil;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;
import com.yingcang.ds.tnc.R;

import org.joda.time.LocalDate;

import rxhttp.wrapper.param.RxHttp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.HistoryAdapter;
import tai.mengzhu.circle.entity.DListRsp;
import tai.mengzhu.circle.entity.DSAHistoryModel;

public class CalenderActivity extends AdActivity {
    @BindView(R.id.miui10Calendar)
    Miui10Calendar miui10Calendar;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.list)
    RecyclerView list;

    private HistoryAdapter adapter;

    /**
     * Backing list handed to the adapter at construction; showData replaces the adapter's contents
     * through setList.
     */
    private List<DSAHistoryModel> historyList = new ArrayList<>();
    /**
     * Entry waiting to be opened after showAd; null when nothing is pending.
     */
    private DSAHistoryModel selectedItem;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_calender;
    }

    @Override
    protected void initViews() {
        List<String> markedDays = Arrays.asList("2018-10-01", "2018-11-19", "2018-11-20"
                , "2018-05-23", "2019-01-01", "2018-12-23");
        miui10Calendar.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED);//单选模式，默认选中
        ((InnerPainter) miui10Calendar.getCalendarPainter()).setPointList(markedDays);
        topBar.setTitle("日历");
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                finish();

            }

        });

        miui10Calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {

            @Override

            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior) {

                // localDate can be null when no date is selected, and the label is then cleared.
                if (localDate != null) {

                    Lunar lunar = CalendarUtil.getCalendarDate(localDate).lunar;

                    // The pattern gives the ISO date plus the full weekday name, for example
                    // 2019-01-01(Tuesday) in an English locale; the lunar day is only logged.
                    tv_data.setText(localDate.toString("yyyy-MM-dd(EEEE)"));

                    Log.i("lunarDay", "lunarDay=" + lunar.lunarDay);

                } else {

                    tv_data.setText("");

                }


            }

        });


        adapter = new HistoryAdapter(historyList);
        // The lambda parameter named adapter shadows the field, so onItemClick reads the field
        // through this.adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        loadData();


    }


    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedItem = this.adapter.getItem(position);
        showAd();
    }

    @Override
    protected void onPostCreate() {
        super.onPostCreate();

        // Posting to the top bar's message queue delays the check until the queue runs it.
        // Afterwards selectedItem is null, so each stored tap opens the detail screen at most
        // once.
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

        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so adding 1 gives the calendar month: in March it reads 2
        // and 3 is sent. DATE is the day of the month.
        int month = now.get(Calendar.MONTH) + 1;
        int day = now.get(Calendar.DATE);

        // The query asks for entries matching today's month and day. RxLife.asOnMain delivers
        // results on the main thread and disposes of the request with the activity's lifecycle, so
        // showData and showError can touch views.
        RxHttp.get("http://api.juheapi.com/japi/toh?key=YOUR_API_KEY&v=1.0")
                .add("month", month)
                .add("day", day)
                .asClass(DListRsp.class)
                .as(RxLife.asOnMain(this))
                .subscribe(rsp -> showData(rsp)
                        , e -> showError(e));
    }

    private void showData(DListRsp rsp) {
        adapter.setList(rsp.getResult());
    }

    /**
     * On failure the list keeps what it already showed, and a tip anchored to it reports the
     * error.
     */
    private void showError(Throwable e) {

        showErrorTip(list, "获取数据失败");

    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, CalenderActivity.class));
    }
}
