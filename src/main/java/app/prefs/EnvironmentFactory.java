/*
 * Turns a numeric code back into an Environment by comparing it with each constant's getValue in
 * turn, starting with DEV.
 */
package app.prefs;

public final class EnvironmentFactory {

	public EnvironmentFactory() {
	}

	public static Environment fromValue(int value) {
		if (value == Environment.DEV.getValue()) {
			return Environment.DEV;
		} else if (value == Environment.SIT.getValue()) {
			return Environment.SIT;
		} else if (value == Environment.UAT.getValue()) {
			return Environment.UAT;
		} else if (value == Environment.PROD.getValue()) {
			return Environment.PROD;
		} else {
			// Any code that matches nothing falls back to SIT, so fromValue(7) returns SIT and
			// raises no error.
			return Environment.SIT;
		}
	}
}
