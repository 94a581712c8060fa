package app.tango.protection;

public class CharShuffle {
    public int first;
    public int second;

    /**
     * Moves up to four characters whose bit in {@code mask} equals {@code bit} to the front,
     * the remaining characters follow from index 4 on.
     */
    public static char[] shuffle(long mask, char[] chars, int bit) {
        char[] result = new char[chars.length];
        int front = 0;
        int back = 4;
        for (int index = 0; index < chars.length; index++) {
            // Java masks a long shift count to its low six bits, so from index 64 on the mask bits
            // repeat.
            if ((mask >>> index & 1) == ((long)bit) && front < 4) {
                result[front] = chars[index];
            } else if (back < result.length) {
                result[back] = chars[index];
                back++;
                continue;
            } else {
                result[front] = chars[index];
            }
            front++;
        }
        return result;
    }
}
