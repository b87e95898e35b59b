/*
 * A singleton that only keeps a Context for fetchRewards to write preferences through.
 * fetchRewards asks the Branch SDK to load credits, and its callback checks the count and switches
 * ads off both in memory and in stored preferences.
 */
package com.example.sample.kidslearn.youtube.helper.branchIo;

import android.content.Context;

import com.example.sample.kidslearn.AdConfig;
import com.example.sample.kidslearn.AppPrefs;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

/**
 * Remove ads by sharing: referral credits earned through ShareActivity's link turn ads off for
 * good. getInstance must run first (MyApplication does), as fetchRewards writes through its
 * context.
 */
public class BranchIoHelper {
    private static BranchIoHelper instance;
    private Context context;

    private BranchIoHelper(Context context) {
        this.context = context;
    }

    /**
     * The first context wins: later calls with other contexts get the instance made from the first
     * one.
     */
    public static BranchIoHelper getInstance(Context context) {
        if (instance == null) {
            instance = new BranchIoHelper(context);
        }
        return instance;
    }

    /**
     * Asks Branch for the referral credits. Any credit stores "ads" = "false", which StartActivity
     * reads on the next start, and sets AdConfig.adsRemoved at once.
     */
    public static void fetchRewards() {
        final Branch branch = Branch.getInstance();
        branch.loadRewards(new Branch.BranchReferralStateChangedListener() {
            @Override
            public void onStateChanged(boolean changed, BranchError error) {
                // Checks the credit count whatever the changed flag or error say; zero or fewer
                // credits leave the ad settings untouched.
                if (branch.getCredits() > 0) {
                    new AppPrefs(instance.context).putString("ads", "false");
                    AdConfig.adsRemoved = true;
                }
            }
        });
    }
}
