package tv.melnolia.common.model.entity

import org.json.JSONObject

/** A label of a program, such as its genre. */
data class Tag(val id: Long, val name: String) {
    companion object {
        fun fromJson(json: JSONObject) = Tag(json.optLong("id"), json.getString("name"))
    }
}
