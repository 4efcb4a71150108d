/*
 * Lets a host handle opening a tapped group; CollectItemClickListener starts GroupActivity when no
 * listener is set.
 */
package com.eldedor.face.ui.home;

import com.eldedor.face.bean.ImgGroupItem;

public interface OnGroupClickListener {
    /**
     * 跳转到图片明细页面
     */
    void goGroup(ImgGroupItem item);
}
