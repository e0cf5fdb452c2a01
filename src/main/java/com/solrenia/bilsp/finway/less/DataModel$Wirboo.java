package com.solrenia.bilsp.finway.less;

import androidx.annotation.Keep;

public final class DataModel$Wirboo {

	@Keep
	private Boolean gyw_wie;
	/**
	 * May return null, since the field is a boxed Boolean with no default value.
	 */
	public final Boolean getEnabled() {
		return gyw_wie;
	}
}
