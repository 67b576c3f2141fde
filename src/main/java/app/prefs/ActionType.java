/*
 * Enumerates the actions a payload can request: Gson maps the JSON strings "0" to "4" onto these
 * constants, and getEntries hands out one list of all constants built once when the class loads.
 */
package app.prefs;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import com.google.gson.annotations.SerializedName;

public enum ActionType {
	@SerializedName("0")
	NO_ACTION(0),  // 不需動作

	@SerializedName("1")
	WEB_VIEW_WITH_ACTION_BAR(1),  // 開出 WebView，並顯示 ActionBar

	@SerializedName("2")
	WEB_VIEW_WITHOUT_ACTION_BAR(2),  // 開出 WebView，不顯示 ActionBar

	@SerializedName("3")
	WEB_EXTERNAL_BROWSER(3),  // 開到外部瀏覽器

	@SerializedName("4")
	DEEP_LINK(4);  // Deep link

	private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

	ActionType(int value) {
	}

	public static EnumEntries getEntries() {
		return $ENTRIES;
	}
}
