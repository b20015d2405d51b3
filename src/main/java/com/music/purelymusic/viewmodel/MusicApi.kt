package com.music.purelymusic.viewmodel

import com.music.purelymusic.model.LrcJsonResponse
import com.music.purelymusic.model.MiguDetailResponse
import com.music.purelymusic.model.MiguSearchResponse
import com.music.purelymusic.model.QqApiResponse
import com.music.purelymusic.model.SearchResponse
import com.music.purelymusic.model.TranslateResponse
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The app's web service, all under one base URL (the `api_base_url` setting): song search and
 * lyrics for the "netease" source, two more song sources that "mixed" falls back to, files by URL
 * (covers, LRC text) and translation.
 */
interface MusicApi {
    @GET("search")
    suspend fun search(@Query("keywords") keywords: String): SearchResponse

    @GET("lyric")
    suspend fun lyric(@Query("id") id: Long): LrcJsonResponse

    @GET("songs")
    suspend fun searchSongs(@Query("keyword") keyword: String): MiguSearchResponse

    @GET("song")
    suspend fun songDetail(@Query("id") id: String): MiguDetailResponse

    @GET("lookup")
    suspend fun lookup(@Query("word") word: String): QqApiResponse

    @GET
    suspend fun download(@Url url: String): ResponseBody

    /** One translated line per line sent, in the same order. */
    @FormUrlEncoded
    @POST("translate")
    suspend fun translate(@Field("q") lines: List<String>): TranslateResponse

    companion object {
        const val BASE_URL_KEY = "api_base_url"
        /** The local stand-in server (stubs/server) on its default port. */
        const val DEFAULT_BASE_URL = "http://127.0.0.1:8765/"

        fun create(baseUrl: String): MusicApi = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(MusicApi::class.java)
    }
}
