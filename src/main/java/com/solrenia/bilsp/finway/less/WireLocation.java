/*
 * Holds a name, a count, an array of LessInfo items and a parent WireLocation, so instances can
 * form a chain; all are read-only through getters.
 */
package com.solrenia.bilsp.finway.less;

import androidx.annotation.Keep;

public final class WireLocation {

	@Keep
	private WireLocation ROtkg;
	@Keep
	private LessInfo[] bAVre;
	@Keep
	private String iZFSU;
	@Keep
	private int uvfls;
	public final LessInfo[] getItems() {
		return bAVre;
	}
	public final String getName() {
		return iZFSU;
	}
	public final WireLocation getParent() {
		return ROtkg;
	}
	public final int getCount() {
		return uvfls;
	}
}
