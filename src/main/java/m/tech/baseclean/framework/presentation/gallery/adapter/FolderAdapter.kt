/*
 * A full bind fills the cover, name, count and click handler from listFolder. The adapter reads
 * that list but does not own it, so the owner must notify it after changing the list. A click
 * passes the bound position to onSelectFolder.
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
import m.tech.baseclean.business.domain.FolderGallery
import m.tech.baseclean.util.setPreventDoubleClickScaleView

/**
 * Album list: cover, name and photo count. The InfoMessageChanged payload reloads only the cover,
 * as when the "all photos" entry gets the first image as its cover.
 */
class FolderAdapter(
    private val glide: RequestManager,
    private val listFolder: List<FolderGallery>,
    val onSelectFolder: (position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Marker payload: only its type is checked, so any instance works.
     */
    class InfoMessageChanged

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FolderVH(LayoutInflater.from(parent.context).inflate(R.layout.item_folder, parent, false))
    }

    override fun getItemCount() = listFolder.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FolderVH).bin(position, false)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.any { it is InfoMessageChanged }) {
            (holder as FolderVH).bin(position, true)
        } else {
            // Without the marker, the base adapter falls back to the full two-argument bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    inner class FolderVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bin(position: Int, isPayload: Boolean) {
            val folder = listFolder[position]
            // An empty path skips the load, leaving whatever the image view already shows.
            if (folder.path.isNotEmpty()) {
                glide.load(folder.path).into(itemView.findViewById<ImageView>(R.id.imgFolderThumb))
            }
            // Payload binds stop here, so the name, count and click handler stay from the last
            // full bind.
            if (!isPayload) {
                itemView.findViewById<TextView>(R.id.tvFolderName).text = folder.name
                itemView.findViewById<TextView>(R.id.tvFolderCount).text = folder.size.toString()
                itemView.setPreventDoubleClickScaleView(200L) {
                    // The position is captured at bind time, so the item must be rebound if the
                    // list order changes.
                    onSelectFolder(position)
                }
            }
        }
    }
}
