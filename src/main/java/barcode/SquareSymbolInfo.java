/*
 * SymbolInfo subtype with fixed layout answers: a capacity of 156 for indices up to 8 and 155
 * above that, and a line count of 10.
 */
package barcode;

public final class SquareSymbolInfo extends SymbolInfo {
    @Override
    public final int getCapacity(int index) {
        return index <= 8 ? 156 : 155;
    }

    @Override
    public final int getLineCount() {
        return 10;
    }

    public SquareSymbolInfo(boolean flag, int first, int second, int third, int fourth, int fifth, int sixth, int seventh) {
        super(flag, first, second, third, fourth, fifth, sixth, seventh);
    }
}
