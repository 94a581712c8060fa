/*
 * Supplier that returns a new PackageRecord on every call, so no two callers share a record;
 * INSTANCE is the shared supplier.
 */
package app.tango.o;

import com.welrorel.protection.functional.setChildDivider;

/*
 * Supplier of new package records.
 */
final class PackageFactory implements setChildDivider {
  public static final PackageFactory INSTANCE = new PackageFactory();

  @Override
  public final Object onPageCommitVisible() {
    return new PackageRecord();
  }

  public PackageFactory() {}
}
