/*
 * The first three methods pass along the version string; the click and dismiss methods carry no
 * data.
 */
package com.solvefen.checker;

/**
 * The outcomes of an update check, as the checker hands them on.
 */
public interface UpdateListener {

	void onNoNetwork(String appVersion);

	void onDialogShown(String appVersion);

	void onDialogSkipped(String appVersion);

	void onPositiveClick();

	void onNeutralClick();

	void onNegativeClick();

	void onDismiss();
}
