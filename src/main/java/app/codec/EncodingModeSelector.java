/*
 * Chooses which of six numbered encoding modes, indexed 0 to 5, should encode the rest of a
 * character sequence. selectMode walks the text from a start position and adds a fractional cost
 * per character to each mode. After at least four characters, or at the end of the text, it calls
 * minimumCost to round the running costs up and mark which modes tie for the lowest. The character
 * tests decide which cost each mode is charged, and throwIllegalCharacter reports a rejected
 * character with its hex code.
 */
package app.codec;

import java.util.Arrays;

public abstract class EncodingModeSelector {

    /**
     * Rounds each of the first six costs up into outLengths and returns the smallest rounded
     * value. outCounts ends with 1 at every index tied for that minimum and 0 elsewhere, because
     * it is cleared whenever a lower minimum appears. Example: costs {0.5, 1.3, 2.0, 2.0, 1.0,
     * 2.25} give lengths {1, 2, 2, 2, 1, 3}, minimum 1 and counts {1, 0, 0, 0, 1, 0}. All three
     * arrays need at least six entries.
     */
    public static int minimumCost(float[] costs, int[] outLengths, byte[] outCounts) {
        Arrays.fill(outCounts, (byte) 0);
        int min = Integer.MAX_VALUE;
        for (int index = 0; index < 6; ++index) {
            int intCost = (int) Math.ceil(costs[index]);
            outLengths[index] = intCost;
            if (min > intCost) {
                Arrays.fill(outCounts, (byte) 0);
                min = intCost;
            }
            if (min == intCost) {
                outCounts[index] = (byte) (outCounts[index] + 1);
            }
        }
        return min;
    }

    /**
     * Always throws. The hex code is left-padded to four digits, so 'é' gives "Illegal character:
     * é (0x00e9)"; a char never needs more than four hex digits, so the padding substring never
     * gets a negative length.
     */
    public static void throwIllegalCharacter(char c) {
        String hex = Integer.toHexString(c);
        StringBuilder sb = new StringBuilder();
        sb.append("Illegal character: ");
        sb.append(c);
        sb.append(" (0x");
        sb.append("0000".substring(0, 4 - hex.length()));
        sb.append(hex);
        sb.append(")");
        throw new IllegalArgumentException(sb.toString());
    }

    public static boolean isDigit(char c) {
        return c >= 48 && c <= 57;
    }

    public static boolean isHighLatin(char c) {
        return c >= 128 && c <= 255;
    }

    /**
     * True for carriage return, space, '*', '>', ASCII digits and uppercase ASCII letters.
     */
    public static boolean isAlphanumericOrSpecial(char c) {
        if (c != '\r') {
            if (c == ' ' || c == '*' || c == '>') {
                return true;
            }
            return isDigit(c) || (c >= 65 && c <= 90);
        }
        return true;
    }

    // Estimates the cost of each of the six modes from startPos on and returns the cheapest one.
    public static int selectMode(CharSequence msg, int startPos, int currentMode) {
        int count;
        // With nothing left to encode, the caller stays in its current mode.
        if (startPos >= msg.length()) {
            return currentMode;
        }
        float[] accum = new float[6];
        // The current mode starts at 0 and every other mode starts with a switching charge.
        // currentMode must be 0 to 5, or the assignment below indexes out of bounds.
        if (currentMode == 0) {
            accum[0] = 0.0F;
            float[] initialCosts = {1.0F, 1.0F, 1.0F, 1.0F, 1.25F};
            System.arraycopy(initialCosts, 0, accum, 1, initialCosts.length);
            count = 0;
        } else {
            float[] initialCosts = {1.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.25F};
            System.arraycopy(initialCosts, 0, accum, 0, initialCosts.length);
            accum[currentMode] = 0.0F;
            count = 0;
        }
        while (true) {
            char ch;
            int index = startPos + count;
            // At the end of the text, any tie with mode 0 resolves to 0. Otherwise a unique
            // minimum at 5, 4, 2 or 3 is returned in that order, and everything else, including
            // ties among other modes, falls back to 1. Example: "AB" from mode 0 ends at {2, 2.33,
            // 3.67, 2.33, 2.5, 3.25}, which rounds to {2, 3, 4, 3, 3, 4}, so 0 is returned.
            if (index == msg.length()) {
                byte[] counts = new byte[6];
                int[] lengths = new int[6];
                int min = minimumCost(accum, lengths, counts);
                int total = 0;
                for (int i = 0; i < 6; i++) {
                    total += counts[i];
                }
                if (lengths[0] != min) {
                    if (total == 1 && counts[5] > 0) {
                        return 5;
                    }
                    if (total == 1 && counts[4] > 0) {
                        return 4;
                    }
                    if (total == 1 && counts[2] > 0) {
                        return 2;
                    }
                    if (total == 1 && counts[3] > 0) {
                        return 3;
                    }
                    return 1;
                }
                return 0;
            }
            ch = msg.charAt(index);
            ++count;
            // Mode 0 packs two digits per unit. Any other character first rounds a pending half
            // unit up, then costs 2 if it is in the 128–255 range and 1 otherwise.
            if (isDigit(ch)) {
                accum[0] = accum[0] + 0.5F;
            } else if (isHighLatin(ch)) {
                accum[0] = (float) Math.ceil(accum[0]);
                accum[0] = accum[0] + 2.0F;
            } else {
                accum[0] = (float) Math.ceil(accum[0]);
                accum[0] = accum[0] + 1.0F;
            }
            // Modes 1 and 2 charge two thirds for space and digits, plus uppercase letters in mode
            // 1 or lowercase letters in mode 2.
            if (ch == ' ' || (ch >= '0' && ch <= '9') || (ch >= 'A' && ch <= 'Z')) {
                accum[1] = accum[1] + 0.6666667F;
            } else if (isHighLatin(ch)) {
                accum[1] = accum[1] + 2.6666667F;
            } else {
                accum[1] = accum[1] + 1.3333334F;
            }
            if (ch == ' ' || (ch >= '0' && ch <= '9') || (ch >= 'a' && ch <= 'z')) {
                accum[2] = accum[2] + 0.6666667F;
            } else if (isHighLatin(ch)) {
                accum[2] = accum[2] + 2.6666667F;
            } else {
                accum[2] = accum[2] + 1.3333334F;
            }
            if (isAlphanumericOrSpecial(ch)) {
                accum[3] = accum[3] + 0.6666667F;
            } else if (isHighLatin(ch)) {
                accum[3] = accum[3] + 4.3333335F;
            } else {
                accum[3] = accum[3] + 3.3333333F;
            }
            if (ch >= ' ' && ch <= '^') {
                accum[4] = accum[4] + 0.75F;
            } else if (isHighLatin(ch)) {
                accum[4] = accum[4] + 4.25F;
            } else {
                accum[4] = accum[4] + 3.25F;
            }
            accum[5] = accum[5] + 1.0F;
            // No decision is taken before four characters have been costed, unless the text ends
            // first.
            if (count < 4) {
                continue;
            }
            int[] lengths = new int[6];
            byte[] counts = new byte[6];
            minimumCost(accum, lengths, counts);
            int total = 0;
            for (int i = 0; i < 6; i++) {
                total += counts[i];
            }
            // Example: "1234" from mode 0 rounds to {2, 4, 4, 4, 4, 6} after four digits, so mode
            // 0 wins strictly.
            if (lengths[0] < lengths[5] && lengths[0] < lengths[1] && lengths[0] < lengths[2] && lengths[0] < lengths[3] && lengths[0] < lengths[4]) {
                return 0;
            }
            if (lengths[5] < lengths[0]) {
                break;
            }
            // No mode from 1 to 4 shares the minimum, so mode 5 is chosen.
            if (counts[1] + counts[2] + counts[3] + counts[4] == 0) {
                return 5;
            }
            if (total == 1 && counts[4] > 0) {
                return 4;
            }
            if (total == 1 && counts[2] > 0) {
                return 2;
            }
            if (total == 1 && counts[3] > 0) {
                return 3;
            }
            // Mode 1 must beat modes 0, 2, 4 and 5 by more than one unit. A tie with mode 3 is
            // settled by scanning ahead; if no rule matches, the loop reads another character.
            if (lengths[1] + 1 < lengths[0] && lengths[1] + 1 < lengths[5] && lengths[1] + 1 < lengths[4] && lengths[1] + 1 < lengths[2]) {
                if (lengths[1] < lengths[3]) {
                    return 1;
                }
                if (lengths[1] == lengths[3]) {
                    // The scan returns 3 at the first carriage return, '*' or '>', and returns 1
                    // at the first character outside the isAlphanumericOrSpecial set or when the
                    // text ends.
                    for (int pos = startPos + count + 1; pos < msg.length(); ++pos) {
                        ch = msg.charAt(pos);
                        if (!(ch == '\r' || ch == '*' || ch == '>')) {
                            if (!isAlphanumericOrSpecial(ch)) {
                                return 1;
                            }
                        } else {
                            return 3;
                        }
                    }
                    return 1;
                }
            }
        }
        return 5;
    }
}
