package com.music.purelymusic.model

/**
 * Omitting id draws a new random UUID; copy() keeps the existing one.
 */
data class Playlist(
    val id: String = java.util.UUID.randomUUID().toString(), // 唯一 ID
    val name: String,
    val coverUri: String?,    // 封面
    val songIds: List<Long>,  // 歌曲 ID 列表
    val description: String? = null, // 描述
    val createdAt: Long = 0L, // 创建时间
    val updatedAt: Long = 0L   // 更新时间
)
