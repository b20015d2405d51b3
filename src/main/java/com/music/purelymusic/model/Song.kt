package com.music.purelymusic.model

/**
 * 歌曲数据模型
 * 用于存储歌曲的基本信息和状态
 */

data class Song(
    /**
     * 歌曲ID
     * 歌曲的唯一标识符
     */
    val id: Long,

    /**
     * 歌曲标题
     * 歌曲名称
     */
    val title: String,

    /**
     * 艺术家
     * 歌曲演唱者
     */
    val artist: String,

    /**
     * 音乐文件URI
     * 可为空
     */
    val musicUri: String?,

    /**
     * 封面图片URI
     */
    val coverUri: String? = null,

    /**
     * 歌词文件路径
     */
    val lrcPath: String? = null,



    /**
     * 歌曲时长
     * 音频文件的播放时长
     */
    val duration: Long = 0L,

    /**
     * 专辑名称
     * 歌曲所属专辑
     */
    val album: String? = null,

    /**
     * 专辑ID
     */
    val albumId: String? = null,

    /**
     * 是否收藏
     */
    val isFavorite: Boolean = false,

    /**
     * 最后播放时间
     */
    val lastPlayedTime: Long = 0L,

    /**
     * 播放次数
     */
    val playCount: Int = 0,

    /**
     * 创建时间
     */
    val createdTime: Long = 0L,
)
