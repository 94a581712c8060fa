package com.oblera.spt.tracking.sdk.schema.objects;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.gson.annotations.SerializedName;
import com.oblera.spt.tracking.sdk.util.ApplicationInfo;

/**
 * Implements the Application schema.
 */
public class Application extends SchemaObject {

  /**
   * Filled from getQualifiedAppName when built by currentApplication, so it carries package,
   * version code and encoded label.
   */
  @SerializedName("@id")
  private final String id; // An IRI identifying the application.
  private final String version;
  private final String displayName;


  /* ---------------------------------------------------------------------------------------------
   *
   * INIT METHODS
   * ---------------------------------------------------------------------------------------------
   */
  /**
   * Constructor.
   * The application ID is also available via the getId() function.
   * @param id the application ID
   * @param version the application version
   * @param displayName the application name sent as metadata.
   */
  public Application(final String id, final String version, final String displayName) {
    this.id = id;
    this.version = version;
    this.displayName = displayName;
  }


  /* ---------------------------------------------------------------------------------------------
   *
   * ACCESS METHODS
   * ---------------------------------------------------------------------------------------------
   */
  /**
   * Convenience method: create an object using details from the running Android application.
   * Returns null if the package can't be found.
   */
  public static Application currentApplication(Context context) {
    // Any NameNotFoundException here yields null, so callers must handle a null Application.
    try {
      final PackageManager manager = context.getPackageManager();
      final PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
      // The id uses the numeric version code while this version field uses the versionName string;
      // the two can differ.
      Application app =
          new Application(ApplicationInfo.getQualifiedAppName(context), info.versionName, ApplicationInfo.getAppName(context));
      return app;
    } catch (PackageManager.NameNotFoundException ignored) {
    }
    return null;
  }


  /**
   * Access ID field.
   */
  public String getId() {
    return this.id;
  }


  /* ---------------------------------------------------------------------------------------------
   *
   * OVERRIDES
   * ---------------------------------------------------------------------------------------------
   */

  /**
   * Stringify object content.
   */
  @Override
  public String toString() {
    // Nulls print as the text "null" inside the quotes.
    return "Application{" +
        "id='" + id + '\'' +
        ", version='" + version + '\'' +
        ", displayName='" + displayName + '\'' +
        '}';
  }


}
