package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.e.d_2;
import com.chad.library.adapter.base.e.e_2;
import com.qmuiteam.qmui.g.f_2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.b_2;
import com.yingcang.ds.tnc.R;

import java.util.List;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.BjAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.BjModel;

/**
 * 总结
 */
public class BjActivity extends AdActivity {

    /**
     * Filled in by BjActivity_ViewBinding; null after unbind.
     */
    @BindView
    QMUITopBarLayout topbar;
    @BindView
    RecyclerView rv;
    private BjAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bj;
    }

    @Override
    protected void initViews() {
        //给topbar设置标题并且添加左按钮、右按钮
        topbar.o("每日总结");
        topbar.j().setOnClickListener(view -> onBackClick(view));
        topbar.n("添加", R.id.topbar_right_btn).setOnClickListener(view -> onAddClick(view));
        setupRecyclerView();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onAddClick(View view) {
        startAddActivity();
    }

    private void setupRecyclerView() {
        // Two columns; the item decoration below must use the same span count.
        rv.setLayoutManager(new GridLayoutManager(mActivity, 2));
        rv.addItemDecoration(new GridSpaceItemDecoration(2, f_2.a(mActivity, 10), f_2.a(mActivity, 10)));
        adapter = new BjAdapter();//绑定适配器后加载List
        rv.setAdapter(adapter);
        // Sets the layout shown when the list is empty.
        adapter.R(R.layout.empty_ui);
        loadList();

        // Long press asks for confirmation and deletes only after "删除" is pressed.
        adapter.a0(new e_2() {//长按弹出删除确认
            @Override
            public boolean a(@NonNull BaseQuickAdapter quickAdapter, @NonNull View view, int position) {
                new QMUIDialog.a(mContext)
                        .u("提示")
                        .B("确定要删除吗？")
                        .c("取消", new b_2.b_3() {
                            @Override
                            public void a(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .b(0, "删除", 2, new b_2.b_3() {
                            @Override
                            public void a(QMUIDialog dialog, int index) {
                                // The position is captured when the long press happens; the list
                                // is reloaded right after the delete so positions match the
                                // database again.
                                LitePal.delete(BjModel.class, adapter.getItem(position).id);
                                loadList();
                                Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                        }).v();

                // Returning true consumes the long press so it does not also trigger the item
                // click.
                return true;
            }
        });

        adapter.Y(new d_2() {
            @Override
            public void a(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                BjModel item = adapter.getItem(i);
                Intent intent = new Intent(mActivity, AddBjActivity.class);
                // Passing the entry switches the edit screen into edit mode; BjModel must stay
                // Serializable.
                intent.putExtra("item", item);
                startActivity(intent);
            }
        });
    }

    private void loadList() {
        // Newest entries first, because ids increase as entries are inserted.
        List<BjModel> list = LitePal.order("id desc")
                .find(BjModel.class);//查询数据库
        adapter.U(list);
    }

    protected void startAddActivity() {
        startActivity(new Intent(mActivity, AddBjActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to this screen so that edits and additions made on the edit
        // screen show up.
        loadList();
    }
}
