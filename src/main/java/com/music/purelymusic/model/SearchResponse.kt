package com.music.purelymusic.model

/**
 * 搜索响应体
 */
data class SearchResponse(
    val result: SearchResult
)
