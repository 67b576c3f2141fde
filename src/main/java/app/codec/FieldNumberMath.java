package app.codec;

public abstract class FieldNumberMath {
    // Maps a zero-based index to its one-based value; unknown indexes map to 1.
    public static int findFieldNumber(int i) {
        // Index 4 returns 5; index 6 or -1 falls through to 1.
        for (int number : new int[]{1, 2, 3, 4, 5, 6}) {
            if (number - 1 == i) {
                return number;
            }
        }
        return 1;
    }
}
