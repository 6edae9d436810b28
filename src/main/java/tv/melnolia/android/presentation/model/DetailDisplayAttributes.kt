/*
 * Turns one Epg into the strings and spans the detail screen binds, each computed once at
 * construction. DetailPresenter builds one per shown broadcast, and pick() builds one per list
 * entry just for broadcastInfo.
 */
package tv.melnolia.android.presentation.model

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.Tag
import java.text.SimpleDateFormat
import java.util.Date

/** The texts the detail screen shows of a broadcast; empty parts are left out of joined texts. */
class DetailDisplayAttributes(epg: Epg) {
    val title: String? = epg.title
    val subtitle: String? = epg.subtitle
    /** "country year, N min" */
    val basicInfo: String = listOfNotNull(
        join(" ", epg.country, epg.year.takeIf { it > 0 }?.toString()),
        "${(epg.end - epg.start) / 60_000} min",
    ).joinToString(", ")
    /** "channel, day start–end" */
    val broadcastInfo: String = join(", ", epg.channel,
        SimpleDateFormat("EEE HH:mm").format(Date(epg.start)) + "–" + SimpleDateFormat("HH:mm").format(Date(epg.end)))!!
    val firstDescription: String? = epg.description
    val secondDescription: String? = epg.show_description
    val actors: String = epg.actors.joinToString(", ")
    val directors: String = epg.directors.joinToString(", ")
    val posterUrl: String? = epg.poster
    val rating: Int = epg.rating
    /** "75%", its "%" smaller. */
    val ratingWithSmallerPercentage = SpannableString("$rating%").apply {
        // The span covers only the last character, the "%". For rating 75 the text "75%" has
        // length 3, so characters 2 to 3 are drawn at 0.6 size.
        setSpan(RelativeSizeSpan(0.6f), length - 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    val tags: List<Tag>? = epg.tags

    /**
     * Drops null and empty parts before joining, and yields null rather than "" when nothing is
     * left. broadcastInfo's !! holds because its time part is never empty.
     */
    private fun join(separator: String, vararg parts: String?) =
        parts.filterNot { it.isNullOrEmpty() }.joinToString(separator).ifEmpty { null }
}
