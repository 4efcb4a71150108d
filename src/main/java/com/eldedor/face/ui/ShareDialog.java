/*
 * Shows a share sheet for one image. The constructor builds and shows an AlertDialog with the
 * dialog_share layout, previews the image, and wires four buttons to small listener classes. Those
 * listeners either cancel the dialog or call back into shareToWechat, shareToQq and saveImage,
 * reaching activity and dialog through package-private fields. Sharing goes through ShareSDK, and
 * saving goes through AppUtils.saveFile with a toast on the result.
 */
package com.eldedor.face.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.eldedor.face.AppContext;
import com.eldedor.face.R;
import com.eldedor.face.utils.AppUtils;

public class ShareDialog {
    private ImageView imageView;
    private Button wechatButton;
    private Button qqButton;
    private Button photoButton;
    private Button cancelButton;
    private String imageUrl;
    private String title;
    /**
     * Package-private so the listener classes can use the activity for toasts and the dialog for
     * cancelling.
     */
    Activity activity;
    AlertDialog dialog;
    
    private Handler handler;
    private AppContext appContext;
    
    public ShareDialog(Activity activity,String imageUrl,String name){
        this.activity = activity;
        this.imageUrl = imageUrl;
        this.title = name;
        appContext = (AppContext)this.activity.getApplicationContext();
        // Runs on the activity's main looper and is passed to saveFile.
        handler = new Handler(activity.getMainLooper());
        init();
    }
    
    private void init(){
        dialog = new AlertDialog.Builder(activity).create();
        dialog.setCanceledOnTouchOutside(false);
        // Shown before the content is set, because AlertDialog installs its own layout on first
        // show and would replace window content set earlier.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_share);
        // Must follow setContentView, since the lookups search the dialog_share layout just
        // installed.
        bindViews(window);
        AppUtils.displayGifImageView(imageUrl, imageView);
        cancelButton.setOnClickListener(new DismissClickListener(this));
        wechatButton.setOnClickListener(new WechatClickListener(this));
        qqButton.setOnClickListener(new QqClickListener(this));
        photoButton.setOnClickListener(new SaveClickListener(this));
    }
    
    private void bindViews(Window window){
        wechatButton = (Button)window.findViewById(R.id.btn_share_wx);
        qqButton = (Button)window.findViewById(R.id.btn_share_qq);
        photoButton = (Button)window.findViewById(R.id.btn_share_photo);
        cancelButton = (Button)window.findViewById(R.id.btn_share_cancel);
        imageView = (ImageView)window.findViewById(R.id.iv_share_img);
    }

    final void shareToWechat() {
        Wechat.ShareParams wxShareParams = new Wechat.ShareParams();  
        wxShareParams.setShareType(Platform.SHARE_IMAGE);
        wxShareParams.setImageUrl(imageUrl);  
        // The title reads the app name, a hyphen, then the name given to the constructor.
        wxShareParams .setTitle(activity.getString(R.string.app_name) + "-" + title);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(new WechatActionListener(this));
        wechat.share(wxShareParams);
    }
    
    final void shareToQq(){
        // QQ receives only the image URL, with no title.
        QQ.ShareParams qqParams = new QQ.ShareParams();
        qqParams.setImageUrl(imageUrl);
        Platform qq = ShareSDK.getPlatform (QQ.NAME);
        qq.setPlatformActionListener(new QqActionListener(this));
        qq.share(qqParams);
    }
    
    final void saveImage(){
        // Passes the title, the URL and AppContext.collectDirPath; the outcome arrives at
        // SaveResultListener.
        AppUtils.saveFile(handler, activity, title, imageUrl,
                AppContext.collectDirPath, new SaveResultListener(this) );
        
    }

    /**
     * The constructor already shows the dialog; this shows it again, and skips the call when the
     * activity is finishing.
     */
    public void show(){
        if(!activity.isFinishing()){
            dialog.show();
        }
    }
}
