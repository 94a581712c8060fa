package app.tango.core;

/**
 * A Feistel block transform using four S-boxes.
 */
public class Transform {

	/**
	 * Transforms one block made of two halves.
	 *
	 * @param x the first half of the block
	 * @param y the second half of the block
	 * @param enc false to apply the round keys in reverse order
	 * @param rounds the number of rounds
	 * @param key the round keys; reversed in place while running when enc is false
	 * @param s the four S-boxes
	 * @param out receives the two result halves
	 */
	public static void process(int x, int y, boolean enc, int rounds, int[]key, int[][]s, int[] out)
	{
		// decryption runs the round keys backwards
		if (!enc) {
			// Reverses the caller's key array in place, and line 438 restores it. If the round
			// loop throws, the array is left reversed, and it is never safe to share between
			// threads during a call.
			reverse(key);
		}
		// key must hold at least rounds + 2 entries. The round keys start at index 0, and the last
		// two entries are read again for whitening.
		for (int i = 0; i < rounds; i++)
		{
			final int left = x;
			final int right = y;
			
			int newLeft = left ^ key[i];
			
			int sAns = substitute(newLeft, s);
			
			// Only one half passes through the S-boxes each round. The halves then swap, so each
			// round changes the other half on the next pass.
			int newRight = right ^ sAns;
			
			x = newRight;
			y = newLeft;
		}

		// whiten with the last two keys
		final int left = x ^ key[key.length-2];
		// When enc is false the array is still reversed at this point. The whitening keys are then
		// the original key[1] and key[0].
		final int right = y ^ key[key.length-1];

		if (!enc) {
			reverse(key);
		}
		// store in out
		out[0] = right;
		out[1] = left;
	}
	
	/**
	 * Reverses the array in place.
	 *
	 * @param code the array to reverse
	 */
	private static void reverse(int[] code) {
        // With an odd length the middle element stays where it is. With an empty array nothing
        // changes.
        for(int i = 0; i < code.length / 2; i++) {
            int tmp = code[i];
            code[i] = code[code.length - i - 1];
            code[code.length - i - 1] = tmp;
        }
    }
	
	/**
	 * Round function: combines four S-box lookups, one per byte of the value.
	 *
	 * @param value the input value
	 * @param iKey the four S-boxes
	 * @return the mixed value
	 */
	private static int substitute(int value, int[][] iKey) {
	    // Each byte of value selects one entry in its own S-box, with the highest byte going to
	    // s[0]. Each box needs 256 entries. The sums wrap around on int overflow, as Java int
	    // addition does.
	    int left = (iKey[0][(value >>> 24) & 0xFF] + iKey[1][(value >>> 16) & 0xFF]);
	    int right = left ^ iKey[2][(value >>> 8) & 0xFF];
	    int result = right + iKey[3][(value >>> 0) & 0xFF];
	    return result;
	}
}
