/*
 * List screen for stored BjModel entries, shown two per row with the largest ids first. Data flows
 * from LitePal through loadList into BjAdapter. loadList runs during setup, after each deletion
 * and on every onResume, so rows added or edited in AddBjActivity appear on return. Tapping a row
 * opens AddBjActivity with that entry for editing, the add button opens it empty, and a long press
 * asks for confirmation before deleting the row.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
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

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Adapter built in setupRecyclerView; loadList and both item listeners read from it, so it
     * must exist before any of them run.
     */
    private BjAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bj;
    }

    @Override
    protected void initViews() {
        //给topbar设置标题并且添加左按钮、右按钮
        topbar.setTitle("每日总结");
        topbar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        topbar.addRightTextButton("添加", R.id.topbar_right_btn).setOnClickListener(view -> onAddClick(view));
        setupRecyclerView();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onAddClick(View view) {
        startAddActivity();
    }

    private void setupRecyclerView() {
        rv.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // Two columns, with 10 dp converted to pixels for both spacing arguments, matching the
        // span count of the grid layout manager.
        rv.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(mActivity, 10), QMUIDisplayHelper.dp2px(mActivity, 10)));
        adapter = new BjAdapter();//绑定适配器后加载List
        rv.setAdapter(adapter);
        // The adapter shows this empty view when the list set by loadList has no items.
        adapter.setEmptyView(R.layout.empty_ui);
        loadList();

        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {//长按弹出删除确认
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter quickAdapter, @NonNull View view, int position) {
                new QMUIDialog.MessageDialogBuilder(mContext)
                        .setTitle("提示")
                        .setMessage("确定要删除吗？")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                // Deletes by the id of the item at the long-pressed position, read
                                // when the delete button is pressed, then reloads the whole list
                                // from the database instead of removing one row from the adapter.
                                LitePal.delete(BjModel.class, adapter.getItem(position).id);
                                loadList();
                                Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                        }).show();

                // Returning true marks the long press as consumed.
                return true;
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                BjModel item = adapter.getItem(position);
                Intent intent = new Intent(mActivity, AddBjActivity.class);
                // The entry is sent as a Serializable extra; AddBjActivity reads its id to update
                // that row.
                intent.putExtra("item", item);
                startActivity(intent);
            }
        });
    }

    private void loadList() {
        // Sorting by id descending puts entries with larger ids first.
        List<BjModel> list = LitePal.order("id desc")
                .find(BjModel.class);//查询数据库
        adapter.setList(list);
    }

    protected void startAddActivity() {
        startActivity(new Intent(mActivity, AddBjActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadList();
    }
}
