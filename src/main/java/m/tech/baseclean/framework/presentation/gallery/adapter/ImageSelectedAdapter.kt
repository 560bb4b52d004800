/*
 * Shows the selected gallery images as RecyclerView cells, each one a fifth of the display width,
 * with a Glide-loaded thumbnail and a remove button. The adapter only reads listImage. Removing an
 * item is handed to the owner through onClickRemoveItem, which gets the position the cell was
 * bound at.
 */
package m.tech.baseclean.framework.presentation.gallery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import m.tech.baseclean.R
import m.tech.baseclean.business.domain.ImageGallery
import m.tech.baseclean.util.DeviceDimensionsHelper
import m.tech.baseclean.util.setPreventDoubleClickScaleView

class ImageSelectedAdapter(
        private val glide: RequestManager,
        private val listImage: List<ImageGallery>,
        val onClickRemoveItem: (position: Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemImageSelectedVH(LayoutInflater.from(parent.context).inflate(R.layout.item_image_selected, parent, false))
    }

    override fun getItemCount() = listImage.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemImageSelectedVH).bin(position, false)
    }

    /**
     * With no payloads, the base class falls back to the two-argument onBindViewHolder, which does
     * a full bind. A payload list holding an InfoMessageChanged calls bin with isPayload true, and
     * any other payloads are ignored.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            if (payloads.any { it is InfoMessageChanged }) {
                (holder as ItemImageSelectedVH).bin(position, true)
            }
        }
    }

    inner class ItemImageSelectedVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Passing isPayload as true skips the sizing, image load and click setup below, so a
         * payload-only bind leaves the cell's views as they are.
         */
        fun bin(position: Int, isPayload: Boolean) {
            val item = listImage[position]
            if (!isPayload) {
                itemView.apply {
                    // Each thumbnail takes a fifth of the screen width
                    layoutParams.apply {
                        width = (DeviceDimensionsHelper.getDisplayWidth(context) / 5f).toInt()
                    }
                    if (item.pathImage.isNotEmpty()) {
                        glide.load(item.pathImage).into(findViewById<ImageView>(R.id.imgThumbSelected))
                    }
                    // The remove callback gets the position captured at this bind, not one looked
                    // up at click time.
                    findViewById<ImageView>(R.id.btnRemove).setPreventDoubleClickScaleView(100) {
                        onClickRemoveItem(position)
                    }
                }
            }
        }
    }

    /**
     * This is a payload marker with no data; onBindViewHolder only checks whether a payload is of
     * this type.
     */
    class InfoMessageChanged
}
