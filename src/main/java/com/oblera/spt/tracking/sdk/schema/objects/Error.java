package com.oblera.spt.tracking.sdk.schema.objects;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.UUID;

public class Error extends Content {

 /**
  * A list describing the cause of the error
  */
 public Cause[] cause;

 /**
  * The application context, e.g. the thrower.
  */
 public SchemaObject item;


 /**
  * Constructor.
  * @param item the app context
  * @param code an error code (not used)
  * @param throwable the error that occurred
  */
 public Error(Application item, String code, Throwable throwable) {

  // Each Error gets a fresh random id, so two errors from the same throwable never share one.
  super("urn:oblera:error:" + UUID.randomUUID().toString());

  // Exactly one cause is recorded; chained causes appear only inside its stack trace text.
  cause = new Cause[]{new Cause(throwable)};
  this.item = item;

 }


 /**
  * Stringify object content.
  */
 @Override
 public String toString() {
  return "Error{" +
      "cause=" + Arrays.toString(cause) +
      ", item='" + item + '\'' +
      ", id='" + id + '\'' +
      '}';
 }

 /**
  * A class representing one cause.
  */
  private static class Cause {

  private final String code; // The stack trace
  private String description; // The error message


  public Cause(Throwable throwable) {

   // May be null when the throwable has no message.
   description = throwable.getMessage();

   StringWriter sw = new StringWriter();
   PrintWriter pw = new PrintWriter(sw);
   // The full trace, including any "Caused by" sections, is captured as the code string.
   throwable.printStackTrace(pw);
   code = sw.toString();

  }

 }



}
