/*
 * Immutable pair of a string and an untyped object, both fixed at construction and returned
 * unchanged by the getters.
 */
package com.solrenia.bilsp.finway.less;

import androidx.annotation.Keep;

@Keep
public final class Wdate {

	private final String fastr;

	private final Object sstr;

	public Wdate(String fastr, Object sstr) {
		this.fastr = fastr;
		this.sstr = sstr;
	}

	public final String getFastr() {
		return fastr;
	}

	public final Object getSstr() {
		return sstr;
	}
}
