/*
 * Carries the application id, an optional preview and an optional notification message across
 * Android parcels by hand. writeToParcel writes the id first, then for each nullable field a 0 or
 * 1 presence flag, followed by the value when it is present. Creator.createFromParcel reads back
 * in exactly that order, so any change to one side must be mirrored in the other or later fields
 * will be read from the wrong positions.
 */
package com.zaltafen.app.applications.view.detail

import android.os.Parcel
import android.os.Parcelable

import com.zaltafen.app.applications.domain.model.ApplicationId
import com.zaltafen.applications.ui.navigation.ApplicationDetailParamsPreview

data class ApplicationDetailParams(
    val id: ApplicationId,
    val preview: ApplicationDetailParamsPreview? = null,
    val notificationMessage: Int? = null
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    this.id.writeToParcel(dest, flags)
    // A null field writes only 0, and a present one writes 1 and then its value; for example, (id,
    // null, 5) is written as id, 0, 1, 5.
    if (this.preview == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeParcelable(this.preview, flags)
    }

    if (this.notificationMessage == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.notificationMessage)
    }
  }

  class Creator : Parcelable.Creator<ApplicationDetailParams> {
    /**
     * Arguments are evaluated left to right, which matches the write order, and the preview is
     * loaded with its own class's class loader.
     */
    override fun createFromParcel(parcel: Parcel): ApplicationDetailParams {
      return ApplicationDetailParams(
        ApplicationId.CREATOR.createFromParcel(parcel),
        (if (parcel.readInt() == 0) null else parcel.readParcelable(ApplicationDetailParamsPreview::class.java.classLoader)),
        (if (parcel.readInt() == 0) null else parcel.readInt())
      )
    }

    override fun newArray(i: Int): Array<ApplicationDetailParams?> {
      return arrayOfNulls(i)
    }
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which is where Android looks for a Parcelable's
     * creator.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ApplicationDetailParams> = Creator()
  }
}
