// Stand-in for FiveStarsDialog's ReviewListener (the rating library is not served).
package angtrim.com.fivestarslibrary;

public interface ReviewListener {
    void onReview(int stars);
}
