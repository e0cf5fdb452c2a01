/*
 * Plain holders: Wirecon holds an array of warr and one Wirboo, warr a string and two string
 * arrays, Wirboo one Boolean. Nothing here sets the fields; they are only read through getters.
 */
package com.solrenia.bilsp.finway.less;

import androidx.annotation.Keep;

public final class DataModel {

	@Keep
	public static final class Wirecon {
		@Keep
		private warr[] all_000;
		@Keep
		private Wirboo wiye_s;
		/**
		 * Hands back the held array itself, not a copy.
		 */
		public final warr[] getAll_000() {
			return all_000;
		}

		public final Wirboo getWiye_s() {
			return wiye_s;
		}
	}

	public static final class Wirboo {

		@Keep
		private Boolean gyw_wie;
		/**
		 * Returns the boxed field as is, so it is null while gyw_wie is unset; unboxing it then
		 * throws.
		 */
		public final Boolean getEnabled() {
			return gyw_wie;
		}
	}

	@Keep
	public static final class warr {


		@Keep
		private String siwo_33;
		@Keep
		private String[] wie_01;
		@Keep
		private String[] wie_22;
		public final String getSiwo_33() {
			return siwo_33;
		}


		public final String[] getWie_01() {
			return wie_01;
		}

		public final String[] getWie_22() {
			return wie_22;
		}
	}
}
