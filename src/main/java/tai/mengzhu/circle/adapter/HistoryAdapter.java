/*
 * Binds DSAHistoryModel records into knowledge_item rows. Year, description and picture come from
 * the record. The lunar day, day of month and English weekday-month string are computed from the
 * current date on each bind, so every row shows today's date.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.necer.entity.Lunar;
import com.necer.utils.CalendarUtil;
import com.yingcang.ds.tnc.R;

import org.joda.time.LocalDate;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import tai.mengzhu.circle.entity.DSAHistoryModel;

public class HistoryAdapter extends BaseQuickAdapter<DSAHistoryModel, BaseViewHolder> {


    public HistoryAdapter(List<DSAHistoryModel> dsaHistoryModels) {
        super(R.layout.knowledge_item, dsaHistoryModels);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DSAHistoryModel dsaHistoryModel) {
        // The pattern yields the full weekday name, a comma, the abbreviated month and a two-digit
        // day, in English regardless of device locale.
        SimpleDateFormat sdf = new SimpleDateFormat(
                "EEEE,MMMdd", Locale.ENGLISH);
        LocalDate today = new LocalDate();

        String todayStr = sdf.format(System.currentTimeMillis());

        // CalendarUtil turns the Joda date into a calendar entry whose lunar field supplies
        // lunarDayStr.
        Lunar lunar = CalendarUtil.getCalendarDate(today).lunar;

        baseViewHolder.setText(R.id.year, dsaHistoryModel.getYear());
        // The view with id month receives the lunar day string.
        baseViewHolder.setText(R.id.month, lunar.lunarDayStr);
        baseViewHolder.setText(R.id.day, today.toString("dd"));
        baseViewHolder.setText(R.id.date, todayStr);
        baseViewHolder.setText(R.id.desc, dsaHistoryModel.getDes());

        // Glide is scoped to the row's itemView, and the placeholder shows until the picture
        // arrives.
        Glide.with(baseViewHolder.itemView).load(dsaHistoryModel.getPic())
                .placeholder(R.mipmap.ic_qs)
                .into((ImageView) baseViewHolder.findView(R.id.iv));
    }
}
