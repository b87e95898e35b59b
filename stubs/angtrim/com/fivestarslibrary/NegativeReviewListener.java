// Stand-in for FiveStarsDialog's NegativeReviewListener (the rating library is not served).
package angtrim.com.fivestarslibrary;

public interface NegativeReviewListener {
    void onNegativeReview(int stars);
}
