/*
 * A full bind loads the thumbnail, records the item's adapter position and sets the click handler.
 * Every bind, full or payload, then sets the pick-count badge. The count comes from the entry held
 * in hashMap, not from the list item. The adapter only reads hashMap, so entries are put and
 * removed from outside.
 */
package m.tech.baseclean.framework.presentation.gallery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import m.tech.baseclean.R
import m.tech.baseclean.business.domain.ImageGallery
import m.tech.baseclean.util.gone
import m.tech.baseclean.util.setPreventDoubleClickScaleView
import m.tech.baseclean.util.show

/**
 * Grid of device photos. hashMap holds, by image id, the picked entry, so a cell shows its pick
 * count even when the list is reloaded for another album with fresh objects.
 */
class ImageGalleryAdapter(
    private val glide: RequestManager,
    private val listImage: List<ImageGallery>,
    val onClickItem: (position: Int, image: ImageGallery) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val hashMap = HashMap<Long, ImageGallery>()

    /**
     * Marker payload that refreshes just the badge; only its type is checked.
     */
    class InfoMessageChanged

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemImageVH(
            LayoutInflater.from(parent.context).inflate(R.layout.item_image_gallery, parent, false)
        )
    }

    override fun getItemCount() = listImage.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemImageVH).bin(position, false)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.any { it is InfoMessageChanged }) {
            (holder as ItemImageVH).bin(position, true)
        } else {
            // With no marker, the base adapter runs the full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    inner class ItemImageVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bin(position: Int, isPayload: Boolean) {
            val item = listImage[position]
            val picked = hashMap[item.id]
            // An id missing from hashMap is not picked (deselect all clears the map), so the
            // item's own count starts again from 0.
            if (picked == null) item.countSelected = 0
            // Example: image id 42 picked twice holds countSelected 2 in hashMap. After an album
            // reload its fresh list object has 0, yet the badge shows 2.
            val count = picked?.countSelected ?: 0
            if (!isPayload) {
                item.positionInAdapter = position
                if (item.pathImage.isNotEmpty()) {
                    glide.load(item.pathImage).into(itemView.findViewById<ImageView>(R.id.imgThumbGallery))
                }
                itemView.setPreventDoubleClickScaleView(200L) {
                    // The map is read at click time, so the callback gets the picked entry if one
                    // exists by then, else the list item.
                    onClickItem(position, hashMap[item.id] ?: item)
                }
            }
            val tvCount = itemView.findViewById<TextView>(R.id.tvCountSelected)
            // Zero or less hides the badge entirely.
            if (count > 0) {
                tvCount.text = count.toString()
                tvCount.show()
            } else {
                tvCount.gone()
            }
        }
    }
}
