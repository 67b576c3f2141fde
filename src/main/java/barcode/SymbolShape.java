/*
 * Shape constraint passed to symbol lookup, and the encoder context starts with FORCE_NONE.
 */
package barcode;

public enum SymbolShape {
    FORCE_NONE,
    FORCE_SQUARE,
    FORCE_RECTANGLE
}
