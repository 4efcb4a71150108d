/*
 * Runnable posted to a Handler so that a SaveCallback's saveSucc runs on that Handler's thread.
 * The callback must not be null.
 */
package com.eldedor.face.utils;

import com.eldedor.face.ui.home.SaveCallback;

final class SuccessCallbackTask implements Runnable
{
    final SaveCallback callback;

    SuccessCallbackTask(SaveCallback callback) {
        this.callback=callback;
    }

    @Override
    public void run() {
        callback.saveSucc();
    }
}
