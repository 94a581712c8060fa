/*
 * Buffers an InputStream but reports mark as unsupported, so callers that check markSupported skip
 * mark and reset.
 */
package app.tango.o;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class NonMarkableInputStream extends BufferedInputStream {
   public NonMarkableInputStream(InputStream in) {
      super(in);
   }

   @Override
   public boolean markSupported() {
      return false;
   }
}
