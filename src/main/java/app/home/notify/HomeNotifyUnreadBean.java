/*
 * Holds an unread count that Gson fills from the JSON key "notification"; with no setter or
 * constructor, count stays 0 unless deserialization sets it. Equality and hash use count alone, so
 * two beans with equal counts are equal.
 */
package app.home.notify;

import com.google.gson.annotations.SerializedName;

public final class HomeNotifyUnreadBean {
    @SerializedName("notification")
    private int count;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeNotifyUnreadBean)) {
            return false;
        }
        return this.count == ((HomeNotifyUnreadBean) obj).count;
    }

    public final int getCount() {
        return this.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return "HomeNotifyUnreadBean(count=" + this.count + ")";
    }
}
