/*
 * Holds one broadcast and the user's flags for it, parsed by hand from the backend's JSON with
 * org.json. fromJson needs id, start and end, and throws JSONException when any of them is absent.
 * Every other field falls back to null, false, 0 or an empty list, so a missing year reads 0,
 * which DetailDisplayAttributes then leaves out. listFromJson parses the arrays that /live and the
 * episode and similar lists return.
 */
package tv.melnolia.common.model.entity

import org.json.JSONArray
import org.json.JSONObject

/** One broadcast of a program, with the user's flags, as the backend sends it. */
@Suppress("PropertyName")
data class Epg(
    val id: Long,
    val id_show: Long?,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val show_description: String?,
    val channel: String?,
    val start: Long,
    val end: Long,
    val country: String?,
    val year: Int,
    val rating: Int,
    val actors: List<String>,
    val directors: List<String>,
    val poster: String?,
    val tags: List<Tag>?,
    val stream: String?,
    val series: Boolean,
    val one_time: Boolean,
    val can_record: Boolean,
    val recorded: Boolean,
    val favorite: Boolean,
    val periodic_record: Boolean,
    val backwards_playable: Boolean,
    val episodes_on_more_channels: Boolean,
    val last_position: Long,
) {
    companion object {
        /**
         * Makes fromJson a static member for Java callers, as listFromJson is for LiveFragment.
         */
        @JvmStatic
        fun fromJson(json: JSONObject) = Epg(
            id = json.getLong("id"),
            id_show = if (json.isNull("id_show")) null else json.getLong("id_show"),
            title = json.text("title"),
            subtitle = json.text("subtitle"),
            description = json.text("description"),
            show_description = json.text("show_description"),
            channel = json.text("channel"),
            start = json.getLong("start"),
            end = json.getLong("end"),
            country = json.text("country"),
            year = json.optInt("year"),
            rating = json.optInt("rating"),
            actors = json.strings("actors"),
            directors = json.strings("directors"),
            poster = json.text("poster"),
            tags = json.optJSONArray("tags")?.let { tags -> List(tags.length()) { Tag.fromJson(tags.getJSONObject(it)) } },
            stream = json.text("stream"),
            series = json.optBoolean("series"),
            one_time = json.optBoolean("one_time"),
            can_record = json.optBoolean("can_record"),
            recorded = json.optBoolean("recorded"),
            favorite = json.optBoolean("favorite"),
            periodic_record = json.optBoolean("periodic_record"),
            backwards_playable = json.optBoolean("backwards_playable"),
            episodes_on_more_channels = json.optBoolean("episodes_on_more_channels"),
            last_position = json.optLong("last_position"),
        )

        /** The broadcasts of a JSON array, as /live, /episodes and /similar answer. */
        @JvmStatic
        fun listFromJson(json: String): List<Epg> = JSONArray(json).let { list -> List(list.length()) { fromJson(list.getJSONObject(it)) } }

        /**
         * isNull is true both for an absent key and for a JSON null, so neither comes through as
         * the text "null", which getString returns for a null value.
         */
        private fun JSONObject.text(name: String): String? = if (isNull(name)) null else getString(name)

        /**
         * An absent or non-array value gives an empty list; each element is read with getString.
         */
        private fun JSONObject.strings(name: String): List<String> =
            optJSONArray(name)?.let { list -> List(list.length()) { list.getString(it) } } ?: emptyList()
    }
}
