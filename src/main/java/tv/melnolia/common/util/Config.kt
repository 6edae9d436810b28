package tv.melnolia.common.util

import org.json.JSONObject

/** The user's features and limits, as the backend's /config sends them. */
class Config(
    val favoriteShowEnabled: Boolean,
    val periodicPvrEnabled: Boolean,
    var favoritesFreeCount: Int,
) {
    companion object {
        fun fromJson(json: JSONObject) = Config(
            json.getBoolean("favoriteShowEnabled"),
            json.getBoolean("periodicPvrEnabled"),
            json.getInt("favoritesFreeCount"),
        )
    }
}
