/*
 * Builds the detail screen for the broadcast id in its arguments: it inflates the layout, wires a
 * fresh DetailPresenter to the binding and starts the load. Each new view gets a new binding and
 * presenter, so a recreated view loads the broadcast again.
 */
package tv.melnolia.android.ui.detail

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import tv.melnolia.android.R
import tv.melnolia.android.databinding.FragmentDetailBindingImpl
import tv.melnolia.common.util.Backend

/** The detail screen of one broadcast, given by its id. */
class DetailFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDetailBindingImpl(null, inflater.inflate(R.layout.fragment_detail, container, false))
        val presenter = DetailPresenter(binding, Backend(getString(R.string.backend_url)))
        // Any orientation but landscape counts as portrait; play() picks which poster to cover
        // from this.
        presenter.isPortrait.set(resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE)
        binding.setPresenter(presenter)
        binding.setViewModel(presenter.viewModel)
        // requireArguments throws when the fragment has no arguments; if the key is absent, the id
        // read is 0.
        presenter.load(requireArguments().getLong(ARG_EPG_ID))
        return binding.root
    }

    companion object {
        private const val ARG_EPG_ID = "epg_id"

        @JvmStatic
        fun newInstance(epgId: Long) = DetailFragment().apply { arguments = bundleOf(ARG_EPG_ID to epgId) }
    }
}
