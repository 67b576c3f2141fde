package app.prefs;

import app.codec.EnumEntriesHelper;
import nb.EnumEntries;
import t6.SerializedName;

public enum CodeType {
	@SerializedName("-1")
	AllCode("QRBar"),  // QRCode 與 Barcode 之合集

	@SerializedName("0")
	BarCode("barCode"),  // 一維條碼

	@SerializedName("1")
	QRCode("QRCode"),  // 二維條碼
	;

	private static final EnumEntries $ENTRIES = EnumEntriesHelper.enumEntries(values());
	public static final CodeTypeCompanion Companion = new CodeTypeCompanion();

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
