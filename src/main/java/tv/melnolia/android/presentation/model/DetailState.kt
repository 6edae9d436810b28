package tv.melnolia.android.presentation.model

import tv.melnolia.common.model.entity.Epg

/** What the user can do with a broadcast at the time [now] (epoch ms). */
class DetailState(val epg: Epg, now: Long) {
    val isFavorite = epg.favorite
    val hasEpisodesOnMoreChannels = epg.episodes_on_more_channels
    val isSeries = epg.series
    val isNow = now >= epg.start && now < epg.end
    val isOneTime = epg.one_time
    val canRecord = epg.can_record
    val isRecorded = epg.recorded
    val isPeriodicRecord = epg.periodic_record
    val isBackwardsPlayable = epg.backwards_playable
    val lastRecentlyWatchedPosition = epg.last_position

    /** How many of the action buttons show: play, play from the beginning, record. */
    val visibleActionButtons = listOf(
        isNow || lastRecentlyWatchedPosition > 0,
        isBackwardsPlayable,
        canRecord || isRecorded,
    ).count { it }
    val isActionButtonsVisible = visibleActionButtons > 0
}
