package app.common;

import app.codec.EnumEntriesHelper;
import nb.EntryList;

public enum ImageFormat
{
    /**
     * JPG and JPEG are separate constants, so code comparing values must check both spellings.
     */
    PNG("png"), 
    JPG("jpg"), 
    JPEG("jpeg");
    
    private static final EntryList ENTRIES;
    private final String value;
    
    private ImageFormat(final String value) {
        this.value = value;
    }
    
    public static EntryList getEntries() {
        return ENTRIES;
    }
    
    public final String getValue() {
        return this.value;
    }
    
    static {
        ENTRIES = EnumEntriesHelper.entriesOf(values());
    }
}
