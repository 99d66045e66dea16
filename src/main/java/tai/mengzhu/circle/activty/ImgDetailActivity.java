/*
 * Shows one image passed in by start and lets the user save it. initViews reads the "img" extra
 * into imagePath, loads it with Glide and wires the back and download buttons. A download first
 * requests the storage-write permission and then hands the same imagePath to DownloadUtils. Its
 * callbacks close the loading indicator and, on success, refresh the gallery with the saved path
 * and show a toast.
 */
package tai.mengzhu.circle.activty;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.quexin.pickmedialib.utils.MediaUtils;
import com.quexin.pickmedialib.utils.permission.PermissionUtils;
import com.yingcang.ds.tnc.R;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.util.DownloadCallback;
import tai.mengzhu.circle.util.DownloadUtils;

public class ImgDetailActivity extends AdActivity {


    @BindView(R.id.rvImage) ImageView rvImage;
    @BindView(R.id.back) ImageView back;
    @BindView(R.id.ivDownload) QMUIAlphaImageButton ivDownload;

    /**
     * Set once in initViews and read again by the download, so the displayed image and the saved
     * file come from the same value.
     */
    private String imagePath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img;
    }

    @Override
    protected void initViews() {
        // Both banner containers in the layout are looked up directly and passed to loadBanner
        // from the base activity.
        loadBanner(findViewById(R.id.bannerView),findViewById(R.id.bannerView2));
        back.setOnClickListener(this::onBackClick);
        imagePath = getIntent().getStringExtra("img");

        Glide.with(mContext).load(imagePath).placeholder(R.mipmap.img_default).into(rvImage);
        ivDownload.setOnClickListener(this::onDownloadClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onDownloadClick(View view) {
        // The request is asynchronous, and only onGranted does anything; a denial leaves the
        // screen unchanged with no message.
        PermissionUtils.requestPermissions(mActivity, "保存壁纸", new PermissionUtils.PermissionCallback() {
            @Override
            public void onDenied() {

            }

            @Override
            public void onGranted() {
                // The callback runs on whatever thread DownloadUtils uses; the toast and
                // dismissLoading assume it reports back where UI calls are allowed.
                DownloadUtils.INSTANCE.download(mActivity, imagePath, new DownloadCallback() {
                    @Override
                    public void onSuccess(String path) {
                        // Both outcomes call dismissLoading, so the indicator is closed whether or
                        // not the download succeeds.
                        dismissLoading();
                        // The saved file's path is passed to MediaUtils.refreshGallery before the
                        // success toast is shown.
                        MediaUtils.refreshGallery(mActivity, path);
                        Toast.makeText(mActivity, "下载成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFail() {
                        dismissLoading();
                    }
                });
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Callers supply the image location here, and it travels to initViews under the "img" key.
     */
    public static void start(Context context, String img) {
        Intent starter = new Intent(context, ImgDetailActivity.class);
        starter.putExtra("img", img);
        context.startActivity(starter);
    }
}
