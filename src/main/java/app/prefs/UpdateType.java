/*
 * Names the update levels that Gson reads from the JSON strings "1", "2" and "3". getValue returns
 * the same number, so FORCED_UPDATE gives 3, and getEntries returns the list built once.
 */
package app.prefs;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import com.google.gson.annotations.SerializedName;

public enum UpdateType {
	@SerializedName("1")
	NO_UPDATE(1),

	@SerializedName("2")
	SUGGESTED_UPDATE(2),

	@SerializedName("3")
	FORCED_UPDATE(3);

	private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

	private final int value;

	UpdateType(int value) {
		this.value = value;
	}

	public static EnumEntries getEntries() {
		return $ENTRIES;
	}

	public final int getValue() {
		return this.value;
	}
}
