package com.eldedor.face.ui.more;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.net.Uri;

import com.app.download.StringUtils;
import com.eldedor.face.AppConstants;
import com.eldedor.face.AppContext;

import java.io.File;

class DownloadConfirmListener
    implements DialogInterface.OnClickListener {
  final DownloadClickListener clickListener;

  DownloadConfirmListener(DownloadClickListener paramDownloadClickListener) {
    this.clickListener = paramDownloadClickListener;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {
    // Nothing is queued when the item has no URL.
    if (!StringUtils.isEmpty(this.clickListener.item.getUrl())) {
      String str1 = this.clickListener.item.getInfo();
      String str2 = AppContext.downloadPath;
      // Overwrites the download path just read; the file is named after the item, for example
      // "Foo" becomes "Foo.apk".
      str2 = new StringBuilder().append(this.clickListener.item.getName()).append(".apk").toString();
      DownloadManager localDownloadManager = (DownloadManager) this.clickListener.adapter.activity.appContext.
          getSystemService("download");
      DownloadManager.Request localRequest = new DownloadManager.Request(Uri.parse(this.clickListener.item.
          getUrl()));
      localRequest.setTitle(str1);
      localRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);

       localRequest.setVisibleInDownloadsUi(true);
      // Wi-Fi only, so on mobile data the request waits in the queue.
      localRequest.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);	
      // Public-dir path built as "/appDirName/downloadDirName/" from AppConstants.
      localRequest.setDestinationInExternalPublicDir(
          new StringBuilder().append(File.separatorChar).append(AppConstants.appDirName).append(File.separatorChar).append(AppConstants.downloadDirName).append(File.separatorChar).
              toString(), str2);
      localDownloadManager.enqueue(localRequest);
    }
  }
}
