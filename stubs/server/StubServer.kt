// Stand-in for the web services the app calls (song search in its three source shapes, lyrics,
// covers, translation): a small HTTP server on 127.0.0.1 answering from data.json by the query it
// gets. Start it with StubServer.start(port) and point the app's `api_base_url` setting at it.
package server

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import javax.imageio.ImageIO

class StubServer private constructor(private val http: HttpServer, private val data: Data) {
    /** One song of data.json; sources lists which search endpoints know it. */
    class Song(val id: Long, val title: String, val artist: String, val album: String, val color: String, val lrc: String, val sources: List<String>)
    class Data(val songs: List<Song>, val glossary: Map<String, String>)

    val port: Int get() = http.address.port
    val baseUrl get() = "http://127.0.0.1:$port/"
    /** When set, every request is answered with this HTTP status (the tests' server error). */
    @Volatile var failWith: Int? = null

    fun stop() = http.stop(0)

    private fun handle(ex: HttpExchange) = try {
        val params = params(ex.requestURI.rawQuery) + params(ex.requestBody.readBytes().decodeToString())
        fun param(name: String) = params.firstOrNull { it.first == name }?.second.orEmpty()
        val words = param("keywords") + param("keyword") + param("word")
        fun found(source: String) = data.songs.filter {
            source in it.sources && (words.contains(it.title, true) || words.contains(it.artist, true))
        }
        val song = data.songs.firstOrNull { it.id.toString() == param("id") }
        fun cover(s: Song) = "${baseUrl}cover?id=${s.id}"
        fun lrcUrl(s: Song) = "${baseUrl}lrc?id=${s.id}"
        val status = failWith
        when {
            status != null -> reply(ex, status, "text/plain", "failing on purpose".toByteArray())
            ex.requestURI.path == "/search" -> json(ex, mapOf("result" to mapOf("songs" to found("search").map { s ->
                mapOf("id" to s.id, "name" to s.title, "al" to mapOf("id" to s.id, "name" to s.album, "picUrl" to cover(s)),
                    "ar" to listOf(mapOf("name" to s.artist)))
            })))
            ex.requestURI.path == "/lyric" -> json(ex, envelope(song?.let { mapOf("lyric" to it.lrc) }))
            ex.requestURI.path == "/songs" -> json(ex, mapOf("code" to 200, "msg" to "ok", "data" to found("songs").map { s ->
                mapOf("songId" to "${s.id}", "songName" to s.title, "singer" to s.artist, "cover" to cover(s), "album" to s.album)
            }))
            ex.requestURI.path == "/song" -> json(ex, envelope(song?.let { s ->
                mapOf("code" to 200, "title" to s.title, "singer" to s.artist, "cover" to cover(s), "lrc_url" to lrcUrl(s))
            }))
            ex.requestURI.path == "/lookup" -> json(ex, envelope(found("lookup").firstOrNull()?.let { s ->
                mapOf("songname" to s.title, "name" to s.artist, "picture" to cover(s), "viplrc" to lrcUrl(s))
            }))
            ex.requestURI.path == "/cover" && song != null -> reply(ex, 200, "image/png", png(song.color))
            ex.requestURI.path == "/lrc" && song != null -> reply(ex, 200, "text/plain; charset=utf-8", song.lrc.toByteArray())
            ex.requestURI.path == "/translate" -> json(ex, mapOf("data" to params.filter { it.first == "q" }.map { (_, line) ->
                line.split(' ').joinToString(" ") { word -> data.glossary[word.lowercase().trim { !it.isLetter() }] ?: word }
            }))
            else -> reply(ex, 404, "text/plain", "not found: ${ex.requestURI}".toByteArray())
        }
    } catch (e: Exception) {
        reply(ex, 500, "text/plain", e.toString().toByteArray())
    }

    private fun params(raw: String?) = raw.orEmpty().split('&').filter { '=' in it }
        .map { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    /** The code/msg/data/debug shape of the lyric, detail and lookup answers; no data is code 404. */
    private fun envelope(data: Any?) = mapOf("code" to if (data == null) 404 else 200, "msg" to if (data == null) "not found" else "ok",
        "data" to data, "debug" to mapOf("cache" to "", "tips" to ""), "exec_time" to 0.0, "tips" to "", "ip" to "127.0.0.1")

    private fun json(ex: HttpExchange, body: Any) = reply(ex, 200, "application/json; charset=utf-8", Gson().toJson(body).toByteArray())

    private fun reply(ex: HttpExchange, status: Int, type: String, body: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    /** A tiny cover of one colour ("#rrggbb"). */
    private fun png(color: String): ByteArray {
        val image = BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 8) for (y in 0 until 8) image.setRGB(x, y, color.removePrefix("#").toInt(16))
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    companion object {
        /** The port the app's default base URL names. */
        const val DEFAULT_PORT = 8765

        /** Starts the server on 127.0.0.1:[port]; port 0 takes a free one (read it back from [StubServer.port]). */
        @JvmStatic @JvmOverloads
        fun start(port: Int = DEFAULT_PORT): StubServer {
            val data = StubServer::class.java.getResourceAsStream("data.json")!!.reader().use { Gson().fromJson(it, Data::class.java) }
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            return StubServer(http, data).also { server -> http.createContext("/") { server.handle(it) }; http.start() }
        }
    }
}
