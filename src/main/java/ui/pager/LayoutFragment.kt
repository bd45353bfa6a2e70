/*
 * A Fragment that shows one layout resource. newInstance stores the layout id in the arguments
 * Bundle under "layout_id", and onCreateView reads it back to inflate the view.
 */
package ui.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class LayoutFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requireArguments throws for a fragment created without a Bundle, and passing false lets
        // the fragment host attach the inflated view to the container.
        return inflater.inflate(requireArguments().getInt("layout_id"), container, false)
    }

    companion object {
        fun newInstance(layoutId: Int): LayoutFragment {
            val fragment = LayoutFragment()
            val bundle = Bundle()
            bundle.putInt("layout_id", layoutId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
