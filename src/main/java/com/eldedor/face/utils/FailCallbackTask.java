/*
 * Runnable posted to a Handler so that a SaveCallback's saveFail runs on that Handler's thread.
 */
package com.eldedor.face.utils;

import com.eldedor.face.ui.home.SaveCallback;

final class FailCallbackTask implements Runnable
{
    final SaveCallback callback;

    FailCallbackTask(SaveCallback callback) {
        this.callback=callback;
    }

    @Override
    public void run() {
        callback.saveFail();
    }
}
