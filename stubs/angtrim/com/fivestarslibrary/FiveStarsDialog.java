// Stand-in for the FiveStarsDialog rating library (not served): a star-rating dialog shown on the
// chosen launch; a rating above the upper bound goes to the ReviewListener, others to the
// NegativeReviewListener.
package angtrim.com.fivestarslibrary;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.RatingBar;

public class FiveStarsDialog {
    private final Context context;
    private final String supportEmail;
    private String rateText;
    private String title;
    private boolean forceMode;
    private int upperBound;
    private NegativeReviewListener negativeReviewListener;
    private ReviewListener reviewListener;

    public FiveStarsDialog(Context context, String supportEmail) {
        this.context = context;
        this.supportEmail = supportEmail;
    }

    public FiveStarsDialog setRateText(String rateText) {
        this.rateText = rateText;
        return this;
    }

    public FiveStarsDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /** In force mode the dialog can't be dismissed without an answer. */
    public FiveStarsDialog setForceMode(boolean forceMode) {
        this.forceMode = forceMode;
        return this;
    }

    public FiveStarsDialog setUpperBound(int upperBound) {
        this.upperBound = upperBound;
        return this;
    }

    public FiveStarsDialog setNegativeReviewListener(NegativeReviewListener listener) {
        this.negativeReviewListener = listener;
        return this;
    }

    public FiveStarsDialog setReviewListener(ReviewListener listener) {
        this.reviewListener = listener;
        return this;
    }

    /** Counts this launch and shows the dialog when the count reaches launches. */
    public void showAfter(int launches) {
        SharedPreferences prefs = context.getSharedPreferences("fivestars", Context.MODE_PRIVATE);
        int count = prefs.getInt("launches", 0) + 1;
        prefs.edit().putInt("launches", count).apply();
        if (count == launches) {
            show();
        }
    }

    private void show() {
        final RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(rateText)
                .setView(ratingBar)
                .setCancelable(!forceMode)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int stars = (int) ratingBar.getRating();
                        if (stars > upperBound) {
                            reviewListener.onReview(stars);
                        } else {
                            negativeReviewListener.onNegativeReview(stars);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
