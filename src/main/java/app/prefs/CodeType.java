/*
 * Names the barcode kinds that Gson reads from the JSON strings "-1", "0" and "1". Each constant
 * also carries a separate string that getValue returns, for example "QRBar" for AllCode.
 */
package app.prefs;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import com.google.gson.annotations.SerializedName;

public enum CodeType {
	@SerializedName("-1")
	AllCode("QRBar"),  // QRCode 與 Barcode 之合集

	@SerializedName("0")
	BarCode("barCode"),  // 一維條碼

	@SerializedName("1")
	QRCode("QRCode"),  // 二維條碼
	;

	private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

	private final String value;

	CodeType(String value) {
		this.value = value;
	}

	public static EnumEntries getEntries() {
		return $ENTRIES;
	}

	public final String getValue() {
		return this.value;
	}
}
