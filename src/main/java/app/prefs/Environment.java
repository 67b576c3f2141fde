/*
 * Lists the deployment environments with numeric codes -1 to 2, and each code matches the JSON
 * string Gson maps to that constant. fromValue turns a code back into a constant through
 * EnvironmentFactory, and getDisplayText gives a short label for each constant.
 */
package app.prefs;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import com.google.gson.annotations.SerializedName;

public enum Environment {
	@SerializedName("-1")
	DEV(-1),

	@SerializedName("0")
	SIT(0),

	@SerializedName("1")
	UAT(1),

	@SerializedName("2")
	PROD(2);

	private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

	/**
	 * Shared factory instance; fromValue below calls EnvironmentFactory's static method directly
	 * rather than going through this field.
	 */
	public static final EnvironmentFactory Companion = new EnvironmentFactory();

	private final int value;

	Environment(int value) {
		this.value = value;
	}

	public static EnumEntries getEntries() {
		return $ENTRIES;
	}

	public static Environment fromValue(int value) {
		return EnvironmentFactory.fromValue(value);
	}

	public final String getDisplayText() {
		String text;

		switch (this) {
			case DEV:
				text = "dev";
				break;
			case SIT:
				text = "";
				break;
			case UAT:
				text = "";
				break;
			case PROD:
				text = "prod";
				break;
			default:
				// No constant reaches this branch, because the switch covers all four.
				throw new NoWhenBranchMatchedException();
		}

		return text;
	}

	public final int getValue() {
		return this.value;
	}
}
