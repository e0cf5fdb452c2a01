/*
 * Holds a title and a summary string, exposed only through getters.
 */
package com.solrenia.bilsp.finway.less;

import androidx.annotation.Keep;

public final class LessInfo {
	@Keep
	private String TSXOP;
	@Keep
	private String qbCYj;
	public final String getSummary() {
		return qbCYj;
	}

	public final String getTitle() {
		return TSXOP;
	}
}
