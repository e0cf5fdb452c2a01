package com.solrenia.bilsp.finway.less;

import androidx.annotation.Keep;

@Keep
public final class DataModel$warr {


	@Keep
	private String siwo_33;
	@Keep
	private String[] wie_01;
	@Keep
	private String[] wie_22;
	public final String getSiwo_33() {
		return siwo_33;
	}


	/**
	 * Both array getters return the stored arrays directly; either may be null if never assigned.
	 */
	public final String[] getWie_01() {
		return wie_01;
	}

	public final String[] getWie_22() {
		return wie_22;
	}
}
