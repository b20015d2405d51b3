/*
 * Prepares the activity before any UI: edge-to-edge drawing, the shared preferences store, and a
 * process-wide Coil image loader whose memory and disk caches come from CacheFactory; only then is
 * the Compose content set.
 */
package com.music.purelymusic

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.currentComposer
import app.nav.routes.ActivityContent
import app.nav.routes.CacheFactory
import coil.Coil
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import util.AppPreferences

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        AppPreferences.preferences = getSharedPreferences("purelymusic_prefs", MODE_PRIVATE)
        // The cache arguments are lambdas, so each CacheFactory call runs only when Coil first
        // needs that cache.
        Coil.setImageLoader(
            ImageLoader.Builder(this)
                .memoryCache { CacheFactory(this, 0)() as MemoryCache }
                .diskCache { CacheFactory(this, 1)() as DiskCache }
                .build()
        )
        setContent { ActivityContent(this, 0)(currentComposer, 0) }
    }
}
