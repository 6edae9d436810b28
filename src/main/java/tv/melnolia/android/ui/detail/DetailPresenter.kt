package tv.melnolia.android.ui.detail

import android.os.Handler
import android.os.Looper
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import org.json.JSONObject
import tv.melnolia.android.BR
import tv.melnolia.android.databinding.FragmentDetailBinding
import tv.melnolia.android.presentation.model.DetailDisplayAttributes
import tv.melnolia.android.presentation.model.DetailState
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.util.Backend
import tv.melnolia.common.util.Config
import kotlin.concurrent.thread

/** The detail screen's logic: shows a broadcast through [viewModel] and handles its buttons. */
class DetailPresenter(private val binding: FragmentDetailBinding, private val backend: Backend) {
    val viewModel = ViewModel()
    var config: Config? = null
    val isPortrait = ObservableBoolean(true)
    val isPlaying = ObservableBoolean()
    private val mainThread = Handler(Looper.getMainLooper())

    /** Loads /config and the broadcast [id] from the backend, then shows it, or that it failed. */
    fun load(id: Long) {
        viewModel.loading = true
        viewModel.loaded = false
        viewModel.loadingFailed = false
        inBackground({ Config.fromJson(JSONObject(backend.get("config"))) to Epg.fromJson(JSONObject(backend.get("epg/$id"))) },
            onFailure = {
                viewModel.loading = false
                viewModel.loadingFailed = true
            }) { (config, epg) ->
            this.config = config
            show(epg)
            viewModel.loading = false
            viewModel.loaded = true
        }
    }

    /** Runs [work] off the main thread, then hands its result, or its failure, to the main thread. */
    private fun <T> inBackground(work: () -> T, onFailure: () -> Unit, onSuccess: (T) -> Unit) {
        thread {
            val result = runCatching(work)
            mainThread.post { result.fold(onSuccess, { onFailure() }) }
        }
    }

    /** Fills the view model from [epg]. */
    fun show(epg: Epg) {
        val state = DetailState(epg, System.currentTimeMillis())
        viewModel.detailDisplayAttributes.set(DetailDisplayAttributes(epg))
        viewModel.detailState.set(state)
        viewModel.buttonsWeightSum.set(state.visibleActionButtons)
    }

    fun onFavoriteClick() {}

    fun onPeriodicRecordClick() {}

    fun onActionRecordClick() {}

    fun onActionPlayClick() {}

    fun onActionPlayFromBeginningClick() {}

    fun onBottomArrowClick() {}

    fun onEpisodesClick() {}

    fun onSimilarClick() {}

    class ViewModel : BaseObservable() {
        val detailDisplayAttributes = ObservableField<DetailDisplayAttributes>()
        val detailState = ObservableField<DetailState>()
        /** How many of the action buttons show, each of weight 1. */
        val buttonsWeightSum = ObservableInt()

        @get:Bindable
        var loading = false
            set(value) {
                field = value
                notifyPropertyChanged(BR.loading)
            }

        @get:Bindable
        var loaded = false
            set(value) {
                field = value
                notifyPropertyChanged(BR.loaded)
            }

        @get:Bindable
        var loadingFailed = false
            set(value) {
                field = value
                notifyPropertyChanged(BR.loadingFailed)
            }
    }
}
