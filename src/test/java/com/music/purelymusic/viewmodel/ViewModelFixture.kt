package com.music.purelymusic.viewmodel

import android.content.Context
import com.music.purelymusic.data.AppDatabase
import org.robolectric.RuntimeEnvironment
import server.StubServer

/** A view model on the test's database, its metadata fetch pointed at the stand-in server, never the default address. */
class ViewModelFixture {
    val app = RuntimeEnvironment.getApplication()
    val db = AppDatabase.getDatabase(app)
    val server = StubServer.start(0)
    val vm by lazy {
        app.getSharedPreferences("purelymusic_prefs", Context.MODE_PRIVATE).edit().putString(MusicApi.BASE_URL_KEY, server.baseUrl).commit()
        PlayerViewModel(app)
    }

    fun close() {
        server.stop()
        vm.exoPlayer?.release()
        db.close()
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
}
