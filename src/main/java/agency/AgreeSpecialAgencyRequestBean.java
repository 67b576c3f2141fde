/*
 * Immutable request body holding one version number, which Gson writes to JSON under the key
 * "version". Equality, hash code and text form all depend on that single field.
 */
package agency;

import com.google.gson.annotations.SerializedName;

public final class AgreeSpecialAgencyRequestBean {

    @SerializedName("version")
    private final int version;

    public AgreeSpecialAgencyRequestBean(int i) {
        version = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false without a separate
        // check.
        if (!(obj instanceof AgreeSpecialAgencyRequestBean)) {
            return false;
        }
        AgreeSpecialAgencyRequestBean that = (AgreeSpecialAgencyRequestBean) obj;
        return version == that.version;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(version);
    }

    @Override
    public final String toString() {
        return "AgreeSpecialAgencyRequestBean(version=" + version + ")";
    }
}
