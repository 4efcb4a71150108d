/*
 * On confirmation, queues the item's URL with the system DownloadManager as an .apk file in a
 * folder of public external storage. The item and adapter are reached through the
 * DownloadClickListener that built the dialog. Nothing is queued when the URL is empty.
 */
package com.eldedor.face.ui.more;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import com.app.download.StringUtils;
import com.eldedor.face.AppConstants;

import java.io.File;

class DownloadConfirmListener
    implements DialogInterface.OnClickListener {
  final DownloadClickListener clickListener;

  DownloadConfirmListener(DownloadClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // An empty or missing URL skips the download without any message to the user.
    if (!StringUtils.isEmpty(this.clickListener.item.getUrl())) {
      String title = this.clickListener.item.getInfo();
      // The file is named after the item, for example "Foo" becomes "Foo.apk".
      String fileName = this.clickListener.item.getName() + ".apk";
      DownloadManager downloadManager = (DownloadManager) this.clickListener.adapter.activity.appContext.
          getSystemService(Context.DOWNLOAD_SERVICE);
      DownloadManager.Request request = new DownloadManager.Request(Uri.parse(this.clickListener.item.
          getUrl()));
      request.setTitle(title);
      request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);

       request.setVisibleInDownloadsUi(true);
      // Limiting the download to Wi-Fi means it waits while only mobile data is available.
      request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);	
      // The destination is appDirName/downloadDirName under the public external storage root, with
      // the file name built above.
      request.setDestinationInExternalPublicDir(
          File.separatorChar + AppConstants.appDirName + File.separatorChar + AppConstants.downloadDirName + File.separatorChar,
          fileName);
      downloadManager.enqueue(request);
    }
  }
}
