/*
 * Runnable that calls the listener's saveFail on the Handler thread it is posted to.
 */
package com.eldedor.face.utils;

class PicFailTask implements Runnable {
    final PicSaveListener picSaveListener;

    PicFailTask(PicSaveListener picSaveListener){
        this.picSaveListener=picSaveListener;
    }

    @Override
    public void run() {
        picSaveListener.callback.saveFail();
    }
}
