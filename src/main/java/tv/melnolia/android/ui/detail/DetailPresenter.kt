package tv.melnolia.android.ui.detail

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.Toast
import android.widget.VideoView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import org.json.JSONObject
import tv.melnolia.android.BR
import tv.melnolia.android.R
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
    private var video: VideoView? = null
    private val epg get() = viewModel.detailState.get()?.epg

    /** Loads /config and the broadcast [id] from the backend, then shows it, or that it failed. */
    fun load(id: Long) {
        video?.let(::stop)
        viewModel.loading = true
        viewModel.loaded = false
        viewModel.loadingFailed = false
        inBackground({ Config.fromJson(JSONObject(backend.get("config"))) to fetchEpg(id) },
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

    private fun fetchEpg(id: Long) = Epg.fromJson(JSONObject(backend.get("epg/$id")))

    /** Fills the view model from [epg]. */
    fun show(epg: Epg) {
        val state = DetailState(epg, System.currentTimeMillis())
        viewModel.detailDisplayAttributes.set(DetailDisplayAttributes(epg))
        viewModel.detailState.set(state)
        viewModel.buttonsWeightSum.set(state.visibleActionButtons)
    }

    /** Adds the show to the favourites, or removes it; the backend answers the new free count. */
    fun onFavoriteClick() {
        val epg = epg ?: return
        change(if (epg.favorite) "DELETE" else "PUT", "favorites/${epg.id_show}") { answer ->
            config?.favoritesFreeCount = answer.getInt("favoritesFreeCount")
        }
    }

    fun onPeriodicRecordClick() {
        val epg = epg ?: return
        change(if (epg.periodic_record) "DELETE" else "PUT", "periodic/${epg.id_show}")
    }

    fun onActionRecordClick() {
        val epg = epg ?: return
        change(if (epg.recorded) "DELETE" else "PUT", "recordings/${epg.id}")
    }

    /** Plays the broadcast live when it is on air, else from where the user left it. */
    fun onActionPlayClick() {
        val state = viewModel.detailState.get() ?: return
        play(if (state.isNow) System.currentTimeMillis() - state.epg.start else state.lastRecentlyWatchedPosition)
    }

    fun onActionPlayFromBeginningClick() = play(0)

    /** Scrolls to the about section. */
    fun onBottomArrowClick() = binding.detailNestedScrollView.scrollTo(0, binding.llDetailBottomAbout.top)

    fun onEpisodesClick() = pick("episodes")

    fun onSimilarClick() = pick("similar")

    /** Sends [method] [path] to the backend, hands its answer to [then], and shows the broadcast anew. */
    private fun change(method: String, path: String, then: (JSONObject) -> Unit = {}) {
        val id = epg?.id ?: return
        inBackground({ JSONObject(backend.call(method, path)) to fetchEpg(id) },
            onFailure = ::showFailure) { (answer, epg) ->
            then(answer)
            show(epg)
        }
    }

    /** Plays the broadcast's stream from [position] (ms) in a video view over the poster. */
    private fun play(position: Long) {
        val stream = epg?.stream ?: return
        video?.let(::stop)
        val poster = if (isPortrait.get()) binding.detailPoster else binding.detailPosterLarge
        val video = VideoView(poster.context)
        (poster.parent as ViewGroup).addView(video, ConstraintLayout.LayoutParams(poster.layoutParams as ConstraintLayout.LayoutParams))
        video.setOnCompletionListener { stop(video) }
        video.setOnErrorListener { _, _, _ ->
            stop(video)
            true
        }
        video.setVideoURI(Uri.parse(stream))
        video.seekTo(position.toInt())
        video.start()
        this.video = video
        isPlaying.set(true)
    }

    private fun stop(video: VideoView) {
        video.stopPlayback()
        (video.parent as ViewGroup).removeView(video)
        this.video = null
        isPlaying.set(false)
    }

    /** Lets the user pick one of the broadcast's episodes or similar programs, and loads it. */
    private fun pick(list: String) {
        val id = epg?.id ?: return
        inBackground({ Epg.listFromJson(backend.get("epg/$id/$list")) }, onFailure = ::showFailure) { epgs ->
            AlertDialog.Builder(binding.root.context)
                .setItems(epgs.map { "${it.title}: ${DetailDisplayAttributes(it).broadcastInfo}" }.toTypedArray()) { _, which ->
                    load(epgs[which].id)
                }
                .show()
        }
    }

    private fun showFailure() = Toast.makeText(binding.root.context, R.string.action_failed, Toast.LENGTH_SHORT).show()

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
