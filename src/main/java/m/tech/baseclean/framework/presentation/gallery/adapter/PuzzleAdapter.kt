/*
 * Shows up to ten puzzle layouts as RecyclerView cells. Each cell is a non-interactive
 * SquarePuzzleView preview filled with the chosen images, and cell 9 is replaced by a "more"
 * entry. Tapping a preview stores its position in positionSelected, reports the position and the
 * layout's theme through onClickItem, and redraws every cell so the selection overlay moves. The
 * more cell only calls onClickItemMore.
 */
package m.tech.baseclean.framework.presentation.gallery.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.xiaopo.flying.puzzle.PuzzleLayout
import com.xiaopo.flying.puzzle.SquarePuzzleView
import m.tech.baseclean.R
import m.tech.baseclean.business.domain.ImageGallery
import m.tech.baseclean.framework.presentation.gallery.slant.NumberSlantLayout
import m.tech.baseclean.framework.presentation.gallery.straight.NumberStraightLayout
import m.tech.baseclean.util.convertDpToPx
import m.tech.baseclean.util.gone
import m.tech.baseclean.util.setPreventDoubleClick
import m.tech.baseclean.util.show

class PuzzleAdapter(
        private val listPuzzlerLayout: List<PuzzleLayout>,
        private val listBitmap: List<ImageGallery>,
        private val onClickItem: (number: Int, theme: Int) -> Unit,
        private val onClickItemMore: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These are the view type codes returned by getItemViewType and checked in onCreateViewHolder.
     * Any type other than TYPE_ITEM inflates the more cell.
     */
    private val TYPE_ITEM = 1
    private var TYPE_MORE = 0
    /**
     * This is the adapter position whose overlay is shown. It starts at 0, so the first preview is
     * highlighted before any tap.
     */
    var positionSelected = 0

    // The tenth cell is the "more" entry
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            9 -> {
                TYPE_MORE
            }
            else -> TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ITEM) {
            PuzzleViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_puzzle, parent, false))
        } else {
            MoreViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_more, parent, false))
        }
    }

    /**
     * The cell count is capped at ten. For example, 4 layouts give 4 cells, while 15 layouts give
     * 10 cells, with cell 9 as the more entry. Because of that, at most nine layouts are previewed
     * when the list is long.
     */
    override fun getItemCount() = if (listPuzzlerLayout.size > 0) {
        if (listPuzzlerLayout.size < 10) listPuzzlerLayout.size else 10
    } else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PuzzleViewHolder -> {
                holder.binData(position)
            }
            is MoreViewHolder -> {
                holder.binData(position)
            }
        }
    }

    inner class MoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun binData(position: Int) {
            itemView.setOnClickListener {
                onClickItemMore()
            }
        }
    }

    inner class PuzzleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun binData(position: Int) {
            val puzzleLayout = listPuzzlerLayout[position]
            itemView.findViewById<SquarePuzzleView>(R.id.puzzle).apply {
                setNeedDrawLine(true)
                setNeedDrawOuterLine(false)
                setTouchEnable(false)
                isPreviewLayout = true
                setPuzzleLayout(puzzleLayout)
                setLineSize(context.convertDpToPx(4))
                if (listBitmap.isNotEmpty()) {
                    // Repeat the images when the layout has more areas than images
                    if (puzzleLayout.areaCount > listBitmap.size) {
                        for (i in 0 until puzzleLayout.areaCount) {
                            addPiece(listBitmap[i % listBitmap.size].bitmap)
                        }
                    } else {
                        // Otherwise every non-null bitmap is collected and added in one call, even
                        // if there are more of them than areas.
                        val listBitmapTemp = ArrayList<Bitmap>()
                        listBitmap.forEach {
                            it.bitmap?.let { it1 -> listBitmapTemp.add(it1) }
                        }
                        addPieces(listBitmapTemp)
                    }
                }
            }
            // The overlay is set on every bind, both shown and hidden, so a recycled cell never
            // keeps a stale highlight.
            if (positionSelected == position) {
                itemView.findViewById<RelativeLayout>(R.id.rlLayoutSelected).show()
            } else {
                itemView.findViewById<RelativeLayout>(R.id.rlLayoutSelected).gone()
            }
            itemView.setPreventDoubleClick(200) {
                // Only NumberSlantLayout and NumberStraightLayout carry a theme. Any other layout
                // type reports 0.
                val theme = when (puzzleLayout) {
                    is NumberSlantLayout -> {
                        puzzleLayout.theme
                    }
                    is NumberStraightLayout -> {
                        puzzleLayout.theme
                    }
                    else -> {
                        0
                    }
                }
                positionSelected = position
                onClickItem(position, theme)
                // A full refresh rebinds all cells. This is how the previous cell hides its
                // overlay and the tapped one shows it.
                notifyDataSetChanged()
            }
        }
    }
}
