/*
 * Opens one article from a serialized model passed in the intent. It shows the article's title and
 * picture, then reads the body text from an asset file and falls back to the model's own text when
 * that asset can't be read. start() packs the model into the intent that this screen unpacks.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.yingcang.ds.tnc.R;

import java.io.IOException;

import okio.BufferedSource;
import okio.Okio;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.ZhuangXiuModel;

/**
 * One renovation article: its title, image and the body read from assets at model.content.
 */
public class ArticleDetailActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.desc)
    TextView desc;

    @Override
    protected int getLayoutId() {
        // Reuses the history-detail layout, which supplies the topbar, iv, title and desc views
        // bound above.
        return R.layout.activity_history_detail;
    }

    @Override
    protected void initViews() {
        // start() is what puts the model extra in the intent, and every line below assumes it is
        // present.
        ZhuangXiuModel model = (ZhuangXiuModel) getIntent().getSerializableExtra("model");
        topbar.setTitle(model.title);
        topbar.addLeftBackImageButton().setOnClickListener(view -> finish());
        title.setText(model.title);
        Glide.with(mContext).load(model.img).placeholder(R.mipmap.img_default).into(iv);
        // model.content is an asset path; try-with-resources closes the stream whether reading
        // succeeds or throws.
        try (BufferedSource body = Okio.buffer(Okio.source(getAssets().open(model.content)))) {
            desc.setText(body.readUtf8());
        } catch (IOException e) {
            // A missing or unreadable asset is not an error for the screen: the model's short text
            // is shown instead.
            desc.setText(model.text);
        }
    }

    public static void start(Context context, ZhuangXiuModel model) {
        Intent starter = new Intent(context, ArticleDetailActivity.class);
        starter.putExtra("model", model);
        context.startActivity(starter);
    }
}
