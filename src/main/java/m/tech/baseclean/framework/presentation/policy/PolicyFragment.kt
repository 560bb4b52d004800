/*
 * A screen whose only control is a back button that leaves it.
 */
package m.tech.baseclean.framework.presentation.policy

import android.view.View
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import m.tech.baseclean.R
import m.tech.baseclean.framework.presentation.common.BaseFragment

/**
 * The policy text of the setting screen; back returns to settings.
 */
class PolicyFragment : BaseFragment(R.layout.fragment_policy) {

    override fun init(view: View) {
        view.findViewById<ImageView>(R.id.btnBackPolicy).setOnClickListener {
            // Pops this screen off the navigation back stack.
            findNavController().popBackStack()
        }
    }

    /**
     * Nothing to observe, so the override stays empty.
     */
    override fun subscribeObserver(view: View) {
    }
}
