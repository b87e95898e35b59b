/*
 * handleVersion gets the newer store version from UpdateTask on the main thread; the other four
 * take no data and each stand for one dialog event.
 */
package com.solvefen.checker;

/**
 * What the update task and the dialog report back to the checker.
 */
public interface UpdateCallback {

	void handleVersion(String appVersion);

	void handlePositiveClick();

	void handleNeutralClick();

	void handleNegativeClick();

	void handleDismiss();
}
