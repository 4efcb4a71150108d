/*
 * Feedback screen: the user types a message, with a 140-character countdown kept by
 * RemainCountWatcher, and sends it with the send button. submitFeedback reports the text to an
 * analytics event and posts it to the suggestion endpoint. SubmitCallback then closes the loading
 * dialog and, on success, the screen. Back and the back icon both go through checkEditing, which
 * asks for confirmation while text is present. Every third tap on a small text view toggles a
 * developer mode, flipping the app context's netCanConnect flag and LogUtils.isDebug together.
 */
package com.eldedor.face.ui.more;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.lib.download.LogUtils;
import com.app.download.StringUtils;
import com.app.toast.LoadingDialog;
import com.eldedor.face.R;
import com.eldedor.face.base.BaseActivity;
import com.eldedor.face.net.ApiConstants;
import com.eldedor.face.net.HttpHelper;
import com.eldedor.face.utils.AppUtils;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 意见反馈类
 */
public class FeedbackActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = FeedbackActivity.class.getName();
    /**
     * Shows "." while developer mode is on and is empty otherwise; its taps are counted in
     * clickCount.
     */
    private TextView tvDevelopOnOff;// 切换
    private ImageView backView;
    private ImageButton sendButton;
    /**
     * contentEdit and remainView are package-visible for RemainCountWatcher, and progressDialog
     * for SubmitCallback.
     */
    EditText contentEdit;
    TextView remainView;
    LoadingDialog progressDialog;


    @Override
    protected String getPageName() {
        return "FeedbackActivity";
    }

    /**
     * Total taps on tvDevelopOnOff for this activity instance; never reset, so the mode flips at
     * taps 3, 6, 9 and so on.
     */
    private int clickCount;

    /**
     * 提交
     */
    private void submitFeedback(String content) {
        // 反馈给统计
        Map<String, String> param = new HashMap<>();
        // The analytics copy carries the raw text and model; only the server request below
        // URL-encodes them.
        param.put("content", content);
        param.put("plat", "android");
        param.put("model", Build.MODEL);
        param.put("platv", Build.VERSION.RELEASE);
        param.put("appv", AppUtils.getPackageInfo(appContext).versionName);
        MobclickAgent.onEventValue(activity, "face_suggest", param, 0);
        // 提交信息
        if (progressDialog != null && !progressDialog.isShowing()) {
            // Shown only when not already visible, so a second send while one is pending does not
            // re-show it, though the request is still posted again.
            progressDialog.setText("提交中...");
            progressDialog.show();
        }
        // Starts from HttpHelper's shared public parameters and adds the feedback fields to them.
        RequestParams params = HttpHelper.getInstance(this).getPublicParams();
        try {
            // content, model and platv are URL-encoded as UTF-8, while appv is added as is; if
            // encoding throws, the remaining fields are skipped but the request is still posted.
            params.put("content", URLEncoder.encode(content, "UTF-8"));
            params.put("plat", "android");
            params.put("model", URLEncoder.encode(Build.MODEL, "UTF-8"));
            params.put("platv", URLEncoder.encode(Build.VERSION.RELEASE, "UTF-8"));
            params.put("appv", AppUtils.getPackageInfo(appContext).versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpHelper.getInstance(this).post(ApiConstants.suggestUrl, params, new SubmitCallback(this));
    }

    private void initViews() {
        tvDevelopOnOff = (TextView) findViewById(R.id.tv_develop_on_off);
        // Developer mode counts as on only when both netCanConnect and LogUtils.isDebug are true.
        if (appContext.isNetCanConnect() && LogUtils.isDebug) {
            tvDevelopOnOff.setText(".");
        } else {
            tvDevelopOnOff.setText("");
        }
        tvDevelopOnOff.setOnClickListener(this);
        progressDialog = new LoadingDialog(this, R.style.dialog);
        backView = (ImageView) findViewById(R.id.ibtn_suggestion_back);
        sendButton = (ImageButton) findViewById(R.id.feedback_send);
        contentEdit = (EditText) findViewById(R.id.feedback_content);
        remainView = (TextView) findViewById(R.id.feedback_remain);
        // Starts at 140, the same limit RemainCountWatcher subtracts from.
        remainView.setText(Html.fromHtml("还能输入 <font color='#29a5e5'>140</font> 个字"));
    }

    private void initListeners() {
        backView.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        contentEdit.addTextChangedListener(new RemainCountWatcher(this));
    }

    /**
     * 检查是否正在编辑
     */
    public void checkEditing() {
        try {
            // Empty text finishes at once; otherwise the user must confirm through
            // ExitClickListener, and the null negative listener just closes the dialog.
            if (!StringUtils.isEmpty(contentEdit.getText().toString())) { // 有未提交的内容
                AlertDialog dialog = new AlertDialog.Builder(this,
                        AlertDialog.THEME_HOLO_LIGHT)
                        .setMessage("是否退出编辑？")
                        .setPositiveButton("是的", new ExitClickListener(this))
                        .setNegativeButton("取消", null).create();
                // Touches outside the dialog do not dismiss it, so only the two buttons decide.
                dialog.setCanceledOnTouchOutside(false);
                // No dialog is shown on an activity that is already finishing.
                if (!isFinishing()) {
                    dialog.show();
                }
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back never closes the screen directly and always goes through
        // the unsaved-text check.
        checkEditing();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_suggestion_back:
                checkEditing();
                break;
            case R.id.feedback_send:
                // Empty text only shows a tip and sends nothing.
                if (!StringUtils.isEmpty(contentEdit.getText().toString())) {
                    submitFeedback(contentEdit.getText().toString());
                } else {
                    Toast.makeText(appContext, getResources().getString(R.string.tip_input_content),
                            Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_develop_on_off:
                clickCount++;
                // Example: taps 1 and 2 do nothing, tap 3 toggles, tap 6 toggles back.
                if (clickCount % 3 == 0) {// 每点击三次切换一次开发者模式
                    if (appContext.isNetCanConnect() && LogUtils.isDebug) {// 已开启则关闭
                        Log.i(TAG, "0611..关闭click_count=" + clickCount);
                        tvDevelopOnOff.setText("");
                        // The same setter NetworkReceiver calls on connectivity changes.
                        appContext.setNetCanConnect(false);
                        LogUtils.isDebug = false;
                    } else {
                        // Reached when either flag is off, so a mixed state is switched fully on.
                        Log.i(TAG, "0611..打开click_count=" + clickCount);
                        tvDevelopOnOff.setText(".");
                        appContext.setNetCanConnect(true);
                        LogUtils.isDebug = true;
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews below assigns another LoadingDialog to progressDialog, and that one is the
        // dialog used afterwards.
        progressDialog = new LoadingDialog(this, R.style.dialog);
        setContentView(R.layout.activity_feedback);
        // initViews must run after setContentView to find the views, and before initListeners,
        // which uses the views it assigns.
        initViews();
        initListeners();
    }
}
