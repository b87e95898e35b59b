/*
 * Each constant holds a URL prefix, and getPageUrl appends the package name, so GOOGLE_PLAY with
 * com.x gives a URL ending in id=com.x.
 */
package com.solvefen.checker.market;

/**
 * The stores whose details page carries the app's current version. pageUrl is followed by the
 * package name; runs and tests may point it at a stand-in page.
 */
public enum Store {
	GOOGLE_PLAY("https://play.google.com/store/apps/details?id="),
	AMAZON("https://www.amazon.com/gp/mas/dl/android?p=");

	/**
	 * Public and mutable, so assigning it changes every later page URL for that constant in this
	 * process.
	 */
	public String pageUrl;

	Store(String pageUrl) {
		this.pageUrl = pageUrl;
	}

	public String getPageUrl(String packageName) {
		return pageUrl + packageName;
	}
}
