/*
 * Caches rendered pages as bitmaps keyed by an integer, in a memory LRU cache backed by JPEG files
 * in an app cache subdirectory. putBitmap fills memory at once and writes the file on an IO
 * coroutine. getBitmap tries memory, then the file, without putting a disk hit back into memory.
 */
package pdfcache

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PdfPageCache(private val context: Context) {
    private class BitmapCache(maxSize: Int) : LruCache<Int, Bitmap>(maxSize) {
        override fun sizeOf(key: Int, value: Bitmap): Int {
            // Sizes are counted in KB to match the budget, so a bitmap under 1024 bytes counts as
            // 0.
            return value.byteCount / 1024 // KB
        }
    }

    private val bitmapCache: LruCache<Int, Bitmap> = createBitmapCache()
    private val cacheDir: File = File(context.cacheDir, PDF_CACHE_DIR_NAME).apply {
        if (!exists()) mkdirs()
    }

    companion object {
        private const val CACHE_SHARE_DIVISOR = 8
        private const val PDF_CACHE_DIR_NAME = "___pdf___cache___"
        private const val JPEG_COMPRESSION_QUALITY = 75
    }

    private fun createBitmapCache(): LruCache<Int, Bitmap> {
        // Example: a 256 MB heap gives 262144 KB, and dividing by 8 allows 32768 KB of bitmaps.
        val maxMemoryKb = (Runtime.getRuntime().maxMemory() / 1024).toInt()
        return BitmapCache(maxMemoryKb / CACHE_SHARE_DIVISOR)
    }

    private fun loadBitmapFile(key: Int): Bitmap? {
        return File(cacheDir, key.toString()).takeIf(File::exists)?.let {
            BitmapFactory.decodeFile(it.absolutePath)
        }
    }

    fun getBitmap(key: Int): Bitmap? = bitmapCache[key] ?: loadBitmapFile(key)

    fun putBitmap(key: Int, bitmap: Bitmap) {
        bitmapCache.put(key, bitmap)
        CoroutineScope(Dispatchers.IO).launch {
                FileOutputStream(File(cacheDir, "$key")).use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_COMPRESSION_QUALITY, it)
                }
        }
    }

    fun clearCache() {
        bitmapCache.evictAll()
        cacheDir.deleteRecursively()
        cacheDir.mkdirs()
    }

    fun resetCache() {
        // Unlike clearCache, this only recreates the disk directory and leaves the memory cache as
        // it is.
        val cacheDir = File(context.cacheDir, PDF_CACHE_DIR_NAME)
        cacheDir.apply {
            if (exists()) deleteRecursively()
            mkdirs()
        }
    }
}
