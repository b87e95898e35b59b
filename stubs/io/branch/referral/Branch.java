// Stand-in for the Branch attribution and referral service (not served): no referral data, identity
// kept, referral credits zero unless a test sets them.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

public class Branch {
    private static Branch instance;
    private String identity;
    private int credits;
    private int loadedCredits;

    public static Branch getAutoInstance(Context context) {
        if (instance == null) {
            instance = new Branch();
        }
        return instance;
    }

    public static Branch getInstance() {
        return instance;
    }

    public void initSession(BranchReferralInitListener listener, Uri data, Activity activity) {
        listener.onInitFinished(new JSONObject(), null);
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    /** Reports whether the credits changed since the last load. */
    public void loadRewards(BranchReferralStateChangedListener listener) {
        boolean changed = credits != loadedCredits;
        loadedCredits = credits;
        listener.onStateChanged(changed, null);
    }

    public int getCredits() {
        return loadedCredits;
    }

    /** The credits the service holds for this user; only a test sets them. */
    public void setCredits(int credits) {
        this.credits = credits;
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public interface BranchReferralStateChangedListener {
        void onStateChanged(boolean changed, BranchError error);
    }
}
