// Stand-in for Branch's BranchError (the referral service is not served).
package io.branch.referral;

public class BranchError {
    private String message;

    public String getMessage() {
        return message;
    }
}
