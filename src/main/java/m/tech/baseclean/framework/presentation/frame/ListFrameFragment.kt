package m.tech.baseclean.framework.presentation.frame

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import m.tech.baseclean.R
import m.tech.baseclean.framework.presentation.common.BaseFragment
import m.tech.baseclean.framework.presentation.frame.adapter.ListFrameAdapter
import m.tech.baseclean.util.AppConstant

/**
 * The frames list: the categories of AppConstant.makeGenres(), each with the frames whose names
 * start with it. A tap opens the frame editor with the frame's name; back returns home.
 */
class ListFrameFragment : BaseFragment(R.layout.fragment_list_frame) {

    override fun init(view: View) {
        view.findViewById<View>(R.id.btnBackListFrame).setOnClickListener {
            requireActivity().onBackPressed()
        }
        view.findViewById<RecyclerView>(R.id.rcvListFrame).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ListFrameAdapter(makeRows()) { openFrame(it) }
        }
    }

    override fun subscribeObserver(view: View) {}

    /**
     * Category names as headers, each followed by its frames in number order. Categories without
     * frames are left out.
     */
    private fun makeRows(): List<ListFrameAdapter.Row> {
        val rows = mutableListOf<ListFrameAdapter.Row>()
        for (genre in AppConstant.makeGenres()) {
            val frames = FRAME_NAMES.filter { it.startsWith(genre.name) }
                .sortedBy { it.substringAfterLast('_').toInt() }
            if (frames.isEmpty()) continue
            rows.add(ListFrameAdapter.Row(genre.name, true))
            frames.forEach { rows.add(ListFrameAdapter.Row(it, false)) }
        }
        return rows
    }

    private fun openFrame(name: String) {
        val args = Bundle()
        args.putString("name", name)
        safeNav(R.id.listFrameFragment, R.id.action_listFrameFragment_to_frameImageFragment, args)
    }

    companion object {
        /**
         * The frames FrameImageFragment.initTypeFrame knows by name.
         */
        val FRAME_NAMES = listOf(
            "film_4", "noel_4", "travel_1", "memory_2", "memory_3", "birthday_2", "birthday_1",
            "valentine_5", "noel_1", "noel_12", "noel_11", "noel_10", "womenday_1", "noel_7",
            "noel_8", "noel_6", "memory_1", "food_1", "film_1", "valentine_10", "valentine_12",
            "noel_15", "noel_14", "noel_16", "newyear_10", "newyear_11", "newyear_12", "newyear_1",
            "newyear_2", "newyear_9", "noel_5", "noel_3", "noel_9", "sport_3", "sport_1",
            "story_1", "story_3"
        )
    }
}
