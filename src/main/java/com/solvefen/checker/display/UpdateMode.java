/*
 * A plain enum of two constants carrying no data; the constant alone selects the style.
 */
package com.solvefen.checker.display;

/**
 * How a newer version is announced.
 */
public enum UpdateMode {
	DIALOG,
	NOTIFICATION
}
