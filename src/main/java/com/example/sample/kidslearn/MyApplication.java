/*
 * Application class that installs multidex before anything else runs. It then starts Branch, keeps
 * a shared BranchIoHelper in a static field, and initialises the mobile ads SDK.
 */
package com.example.sample.kidslearn;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.example.sample.kidslearn.youtube.helper.branchIo.BranchIoHelper;
import com.google.android.gms.ads.MobileAds;

import io.branch.referral.Branch;

public class MyApplication extends MultiDexApplication {
    public static BranchIoHelper branchHelper;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs in attachBaseContext so classes in secondary dex files can load before
        // onCreate.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Branch.getAutoInstance(this);
        branchHelper = BranchIoHelper.getInstance(this);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
    }

}
