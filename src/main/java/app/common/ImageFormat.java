/*
 * Image file formats, each with the lowercase extension string getValue returns; JPG and JPEG are
 * separate constants with values "jpg" and "jpeg".
 */
package app.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ImageFormat
{
    PNG("png"), 
    JPG("jpg"), 
    JPEG("jpeg");
    
    private static final EnumEntries ENTRIES;
    private final String value;
    
    private ImageFormat(final String value) {
        this.value = value;
    }
    
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
    
    public final String getValue() {
        return this.value;
    }
    
    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
