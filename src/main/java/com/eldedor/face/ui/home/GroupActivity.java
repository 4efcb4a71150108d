/*
 * Shows one image group in a grid and lets the user collect or uncollect it and save all of its
 * images. onCreate reads the group from the intent, checks the stored collects to set the star,
 * and hands imageUrls to GroupImageAdapter, which reads that field directly. The star flips
 * collected and writes to storage at once, while wasCollected keeps the state from when the page
 * opened, so leaving posts a tab event only when the two differ. One-key save runs directly when
 * allowed; otherwise it asks for a share to Moments, and that share's completion listener enables
 * the save and calls saveAllImages.
 */
package com.eldedor.face.ui.home;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lib.download.LogUtils;
import com.app.toast.ToastHelper;
import com.eldedor.face.AppContext;
import com.eldedor.face.ControlManager;
import com.eldedor.face.R;
import com.eldedor.face.base.BaseActivity;
import com.eldedor.face.bean.ImgGroupItem;
import com.eldedor.face.net.ApiConstants;
import com.eldedor.face.net.HttpHelper;
import com.eldedor.face.ui.AdHelper;
import com.eldedor.face.utils.AppUtils;
import com.eldedor.face.utils.EventBusUtils;
import com.eldedor.face.utils.EventMainTabStyle;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.util.List;

public class GroupActivity extends BaseActivity {
    @Bind(R.id.baseView)
    RelativeLayout baseView;
    @Bind(R.id.tv_head)
    TextView tvHead;
    @Bind(R.id.left_back)
    ImageButton leftBack;
    @Bind(R.id.right_collect)
    ImageButton rightCollect;
    @Bind(R.id.rl_bar)
    RelativeLayout rlBar;
    @Bind(R.id.tv_onekey_save)
    TextView tvOnekeySave;
    @Bind(R.id.tv_tip)
    TextView tvTip;
    @Bind(R.id.rl_titile)
    RelativeLayout rlTitile;
    @Bind(R.id.line)
    TextView line;
    @Bind(R.id.gv_group)
    GridView gvGroup;

    private GroupImageAdapter imageAdapter;
    /**
     * GroupImageAdapter reads this for its count and items. It stays null when the intent carried
     * no images, and in that case no adapter is set.
     */
    List<String> imageUrls;
    ImgGroupItem groupItem;
    /**
     * collected is the live star state and wasCollected is the state when the page opened.
     */
    private boolean collected;
    private boolean wasCollected;
    ProgressDialog saveProgressDialog;

    @Override
    protected String getPageName() {
        return "GroupActivity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group);
        ButterKnife.bind(this);
        // 横幅广告
        AdHelper.showSSPBannerDefaultAd(this, baseView);
        // 插屏广告
        AdHelper.showSSPInterDefaultAdByProb(activity, handler, AdHelper.getGroupInterAdProb());

        groupItem = (ImgGroupItem) getIntent().getSerializableExtra("group_item");
        // A group with no images gets only a warning toast; nothing below runs, so the grid stays
        // empty.
        if (groupItem != null && groupItem.getImgs() != null && groupItem.getImgs().size() > 0) {
            tvHead.setText(groupItem.getName());

            List<ImgGroupItem> items = appContext.findAllCollect();
            LogUtils.info(pageTitle, "db..collect_items数量：" + (items != null ? items.size() : 0));
            // contains compares with ImgGroupItem.equals, so the group counts as collected when an
            // equal entry is stored, even if it is a different object.
            if (items != null && items.size() > 0 && items.contains(groupItem)) {
                LogUtils.info(pageTitle, "db..collect_items第一项：" + items.get(0).getName());
                LogUtils.info(pageTitle, ",imgs_第一项=" + items.get(0).getImgs().get(0));
                wasCollected = true;
            } else {
                wasCollected = false;
            }

            // Example: if the group is stored, both flags start true. One tap on the star makes
            // collected false, and left_back then sends the event. Two taps bring it back to true,
            // and no event is sent.
            collected = wasCollected;
            if (collected) {
                rightCollect.setImageResource(R.drawable.abc_btn_rating_star_on_mtrl_alpha);
            } else {
                rightCollect.setImageResource(R.drawable.abc_btn_rating_star_off_mtrl_alpha);
            }

            tvTip.setText(groupItem.getImgs().size() + "张" + "/分享" + groupItem.getShare() + "次"
                    + getString(R.string.group_tip));

            imageUrls = groupItem.getImgs();
            imageAdapter = new GroupImageAdapter(this);
            gvGroup.setAdapter(imageAdapter);
        } else {
            ToastHelper.makeOfficialWarnTextShow(this, "当前没有数据..");
        }
    }

    @OnClick(R.id.left_back)
    void left_back() {
        // EventMainTabStyle(0) is posted on the event bus only when the collect state changed
        // during this visit.
        if (collected != wasCollected) {
            LogUtils.info(pageTitle, "GroupActivity关闭且改变了收藏");
            EventBusUtils.sendEvent(new EventMainTabStyle(0));
        } else {
            LogUtils.info(pageTitle, "GroupActivity关闭而未改变收藏");
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // left_back already calls finish; super then runs the default back handling.
        left_back();
        super.onBackPressed();
    }

    @OnClick(R.id.right_collect)
    void right_collect() {
        // The icon and flag change before storage is touched, so the star follows the tap even
        // when groupItem is null and nothing is stored.
        if (collected) {
            rightCollect.setImageResource(R.drawable.abc_btn_rating_star_off_mtrl_alpha);
            collected = !collected;
            if (groupItem != null) {
                appContext.delCollect(groupItem);
            }
        } else {
            rightCollect.setImageResource(R.drawable.abc_btn_rating_star_on_mtrl_alpha);
            collected = !collected;
            if (groupItem != null) {
                appContext.addCollect(groupItem);
            }
        }
    }

    @OnClick(R.id.tv_onekey_save)
    void tv_onekey_save() {
        // 检查是否分享过
        boolean flag = ControlManager.getInstance().isCanOnekeySave();
        if (flag) {
            saveAllImages();
        } else {
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.tip_official_title))
                    .setMessage(getString(R.string.tip_onekey_save))
                    .setPositiveButton("微信朋友圈", new ShareMomentsClickListener(this))
                    .setNegativeButton("取消", null)
                    .create();
            // Tapping outside does not dismiss the dialog, so the user must pick one of the
            // buttons.
            alertDialog.setCanceledOnTouchOutside(false);
            if (!isFinishing()) {
                alertDialog.show();
            }
        }
    }

    //保存所有图片
    final void saveAllImages() {
        SaveProgressListener saveProgressListener = new SaveProgressDialogListener(this);
        // Images go into a folder named after the group under photoDirPath; for example, a group
        // named cats on a system with '/' as separator goes to photoDirPath + "cats/".
        AppUtils.saveGroupFile(handler, this,
                AppContext.photoDirPath + groupItem.getName() + File.separatorChar,
                groupItem, saveProgressListener);

        // 上传分享次数
        RequestParams params = HttpHelper.getInstance(this).getPublicParams();
        params.put("id", groupItem.getId());
        // The share-count upload is posted after saveGroupFile returns, without waiting for the
        // progress callbacks; ShareCountCallback only logs its result.
        HttpHelper.getInstance(this).post(ApiConstants.statisticsUrl, params, new ShareCountCallback(this));
    }
}
