package tv.melnolia.common.util

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** Calls the app's backend over HTTP; each call blocks, so it runs off the main thread. */
class Backend(private val baseUrl: String) {

    /** Answers the body of a 2xx answer, and throws for anything else. */
    fun call(method: String, path: String): String {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            if (connection.responseCode / 100 != 2) throw IOException("$method $path: ${connection.responseCode}")
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }

    fun get(path: String) = call("GET", path)
}
