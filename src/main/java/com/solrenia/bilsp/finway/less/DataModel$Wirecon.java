package com.solrenia.bilsp.finway.less;

import androidx.annotation.Keep;

@Keep
public final class DataModel$Wirecon {
	@Keep
	private DataModel$warr[] all_000;
	@Keep
	private DataModel$Wirboo wiye_s;
	/**
	 * Returns the stored array itself, so changes made by callers alter this object.
	 */
	public final DataModel$warr[] getAll_000() {
		return all_000;
	}

	public final DataModel$Wirboo getWiye_s() {
		return wiye_s;
	}
}
