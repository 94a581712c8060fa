package app.tango.o;

/** Mutable integer holder. */
public class IndexHolder { public int i; }
