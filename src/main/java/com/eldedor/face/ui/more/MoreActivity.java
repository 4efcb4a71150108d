/*
 * Screen showing contact details and recommended apps from the control data held by
 * ControlManager. onCreate inflates the layout, binds views and click handlers through Butter
 * Knife, and fills the contact rows and list only when that data is present. It then hands an ad
 * probability to AdHelper. The row handlers copy the qq_group or weixin text to the clipboard,
 * open FeedbackActivity, open the store page for this package, or ask before clearing the cache
 * through CacheClearConfirmListener.
 */
package com.eldedor.face.ui.more;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lib.download.LogUtils;
import com.app.download.StringUtils;
import com.app.toast.ToastHelper;
import com.eldedor.face.ControlManager;
import com.eldedor.face.R;
import com.eldedor.face.base.BaseActivity;
import com.eldedor.face.bean.RecApp;
import com.eldedor.face.ui.AdHelper;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 关于表情包
 */
public class MoreActivity extends BaseActivity {

    /**
     * Filled by MoreActivity$$ViewBinder during ButterKnife.bind and set back to null by its
     * unbind.
     */
    @Bind(R.id.lv_commend)
    ListView lvCommend;
    @Bind(R.id.tv_qq_group)
    TextView tvQqGroup;
    @Bind(R.id.ll_qq_group)
    LinearLayout llQqGroup;
    @Bind(R.id.tv_wx_public)
    TextView tvWxPublic;
    @Bind(R.id.ll_wx_public)
    LinearLayout llWxPublic;

    /**
     * Set from the control's rec_app_list just before CommendAdapter is created; stays null when
     * that list is missing or empty.
     */
    List<RecApp> recAppList;
    private CommendAdapter commendAdapter;

    @Override
    protected String getPageName() {
        return "MoreActivity";
    }

    @OnClick(R.id.left_close)
    void left_close() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        // Must follow setContentView so the views exist, and precede showContactInfo, which uses
        // the bound fields.
        ButterKnife.bind(this);
        // 展示接口返回的数据
        showContactInfo();
        // Passes the activity, its handler and the probability from AdHelper.getMoreInterAdProb to
        // AdHelper.
        AdHelper.showSSPInterDefaultAdByProb(activity, handler, AdHelper.getMoreInterAdProb());
    }

    @OnClick(R.id.rl_qq_group)
    void rl_qq_group() {
        ClipboardManager mClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the current qq_group text; ControlManager must hold a control by this point.
        mClipboard.setText(ControlManager.getInstance().getControl().getQq_group());
        ToastHelper.makeOfficialOkTextShow(appContext, "已复制到粘贴板，快打开QQ加群吧~");
    }

    @OnClick(R.id.rl_wx_public)
    void rl_wx_public() {
        ClipboardManager mClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        mClipboard.setText(ControlManager.getInstance().getControl().getWeixin());
        ToastHelper.makeOfficialOkTextShow(appContext, "已复制到粘贴板，快打开微信关注吧！");
    }

    @OnClick(R.id.rl_suggest)
    void rl_suggest() {
        startActivity(new Intent(this, FeedbackActivity.class));
    }

    @OnClick(R.id.rl_grade)
    void rl_grade() {
        try {
            // The market scheme targets this package's store page; if no app handles it,
            // startActivity throws, and the exception is caught and printed.
            Uri uri = Uri.parse("market://details?id=" + appContext.getPackageName());
            Intent appStoreIntent = new Intent(Intent.ACTION_VIEW, uri);
            appStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(appStoreIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.rl_clear)
    void rl_clear() {// 清空缓存
        // Logs File.length() of the disk cache directory and the number of memory cache keys
        // before asking.
        LogUtils.i(pageTitle, "getDiskCache=" + ImageLoader.getInstance().getDiskCache().getDirectory().length()
                + ",getMemoryCache=" + ImageLoader.getInstance().getMemoryCache().keys().size());
        // The confirming label sits on the negative button and runs CacheClearConfirmListener; the
        // positive slot holds the cancel label and only closes the dialog.
        AlertDialog dialog = new AlertDialog.Builder(this,
                AlertDialog.THEME_HOLO_LIGHT)
                .setTitle("确定要清空缓存吗？")
                .setMessage("清空后所有表情需要重新下载才能分享")
                .setNegativeButton("确定", new CacheClearConfirmListener(this))
                .setPositiveButton("取消", null).create();
        // Only the buttons close the dialog, and it is not shown on a finishing activity.
        dialog.setCanceledOnTouchOutside(false);
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * 展示联系方式的数据
     */
    private void showContactInfo() {
        // Each contact row is made visible only when its value is non-null and non-empty;
        // otherwise it keeps the visibility the layout gives it.
        if (ControlManager.getInstance().getControl() != null
                && ControlManager.getInstance().getControl().getQq_group() != null
                && !StringUtils.isEmpty(ControlManager.getInstance().getControl().getQq_group())) {// 有接口数据
            llQqGroup.setVisibility(View.VISIBLE);
            tvQqGroup.setText(ControlManager.getInstance().getControl().getQq_group());
        }
        if (ControlManager.getInstance().getControl() != null
                && ControlManager.getInstance().getControl().getWeixin() != null
                && !StringUtils.isEmpty(ControlManager.getInstance().getControl().getWeixin())) {// 有接口数据
            llWxPublic.setVisibility(View.VISIBLE);
            tvWxPublic.setText(ControlManager.getInstance().getControl().getWeixin());
        }

        // The list gets an adapter only when rec_app_list has at least one item.
        if (ControlManager.getInstance().getControl() != null
                && ControlManager.getInstance().getControl().getRec_app_list() != null
                && ControlManager.getInstance().getControl().getRec_app_list().size() > 0) {// 有接口数据
            recAppList = ControlManager.getInstance().getControl().getRec_app_list();
            commendAdapter = new CommendAdapter(this);
            lvCommend.setAdapter(commendAdapter);
        }
    }
}
