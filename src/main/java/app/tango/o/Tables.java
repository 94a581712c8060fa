/*
 * Provides an in-place int array reversal and a cipher round function that reads S-boxes from
 * KeySchedule.current. Neither method uses the three int fields.
 */
package app.tango.o;

public class Tables {
   public int first;
   public int second;
   public int third;

   public static void reverse(int[] b) {
      int tmp;
      // Swaps pairs from both ends up to the midpoint. An odd-length array keeps its middle
      // element, and an empty array is left unchanged.
      for(int i = 0; i < b.length / 2; i++) {
         tmp = b[i];
         b[i] = b[b.length - i - 1];
         b[b.length - i - 1] = tmp;
      }
   }

   // Blowfish round function over the four S-boxes
   public static int transform(int v) {
      // KeySchedule.current must be set before this is called. The sums wrap modulo 2^32 under int
      // arithmetic.
      int[][] boxes = KeySchedule.current.sBoxes;
      return (boxes[0][v >>> 24 & 0xff] + boxes[1][v >>> 16 & 0xff]
            ^ boxes[2][v >>> 8 & 0xff]) + boxes[3][v & 0xff];
   }
}
