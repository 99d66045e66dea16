/*
 * Screen for creating or editing one BjModel entry with a title and content. initViews reads an
 * optional serialized "item" extra. When it is present the fields are prefilled and saving updates
 * that row by id. When it is absent saving inserts a new row. save checks both fields, writes
 * through LitePal and closes the screen, so the list screen that opened it sees the change when it
 * reloads.
 */
package tai.mengzhu.circle.activty;

import android.content.ContentValues;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.yingcang.ds.tnc.R;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.BjModel;

/**
 * 总结
 */
public class AddBjActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.et_content)
    EditText et_content;
    /**
     * Entry being edited, or null in add mode; it is set once in initViews and decides which
     * branch save takes.
     */
    private BjModel item;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addbj;
    }

    @Override
    protected void initViews() {//左上角按钮关闭页面
        topbar.addLeftBackImageButton().setOnClickListener(view -> onCancelClick(view));//右上角添加保存按钮
        topbar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(view -> onSaveClick(view));
        item = (BjModel) getIntent().getSerializableExtra("item");
        if (item != null) {
            et_title.setText(item.title);
            et_content.setText(item.content);
            topbar.setTitle("修改总结");
        } else {
            topbar.setTitle("添加总结");
        }
    }

    private void onCancelClick(View view) {
        finish();
    }

    private void onSaveClick(View view) {
        save();
    }

    /**
     * Title is checked before content, so with both empty only the title toast shows;
     * TextUtils.isEmpty rejects "" but lets whitespace-only text through.
     */
    private void save() {
        String title = et_title.getText().toString();
        String content = et_content.getText().toString();
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(mContext, "标题不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(content)) {
            Toast.makeText(mContext, "内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // The update writes only the title and content columns of the row whose id matches the
        // passed item; other columns keep their stored values.
        if (item != null) {
            ContentValues values = new ContentValues();
            values.put("title", title);
            values.put("content", content);
            LitePal.update(BjModel.class, values, item.id);
            finish();
            Toast.makeText(mContext, "修改成功", Toast.LENGTH_SHORT).show();
        } else {
            BjModel model = new BjModel();
            model.title = title;
            model.content = content;
            // save() inserts a new row, and LitePal assigns its id.
            model.save();
            finish();
            Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
        }
    }
}
