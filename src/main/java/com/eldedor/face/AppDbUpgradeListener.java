/*
 * Receives FinalDb upgrade callbacks for the app database and only logs the database path with the
 * old and new versions; no schema changes are made.
 */
package com.eldedor.face;

import android.database.sqlite.SQLiteDatabase;

import com.app.lib.download.LogUtils;

import net.tsz.afinal.FinalDb;

class AppDbUpgradeListener implements FinalDb.DbUpdateListener {
    final AppContext appContext;

    AppDbUpgradeListener(AppContext appContext) {
        this.appContext = appContext;
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        LogUtils.i("AppContext", "onUpgrade..sqLiteDatabase.getPath()=" + sqLiteDatabase.getPath() + ",i=" + oldVersion + ",i2=" + newVersion);
    }
}
