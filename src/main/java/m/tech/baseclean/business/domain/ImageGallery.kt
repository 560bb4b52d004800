package m.tech.baseclean.business.domain

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

/**
 * One photo of the device. Only id, pathImage and countSelected travel in a Parcel; the bitmap
 * loaded on selection and the gallery position stay with this instance.
 */
class ImageGallery(
    val id: Long,
    val pathImage: String,
    var countSelected: Int
) : Parcelable {

    var bitmap: Bitmap? = null
    var positionInAdapter: Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(pathImage)
        parcel.writeInt(countSelected)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageGallery> {
            override fun createFromParcel(parcel: Parcel) =
                ImageGallery(parcel.readLong(), parcel.readString() ?: "", parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<ImageGallery>(size)
        }
    }
}
