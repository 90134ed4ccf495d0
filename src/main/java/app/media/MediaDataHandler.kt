/*
 * Implements many small interfaces in one class, and the integer type given at construction picks
 * the behaviour. Type 16 writes a ByteBuffer to a file, and any other type writes the raw bytes
 * behind an animated GIF drawable. Type 22 feeds a ByteBuffer to MediaExtractor or
 * MediaMetadataRetriever, and other types feed a ParcelFileDescriptor, which openFile opens and
 * closeResource closes. buildLoader also switches on type, and the members that ignore type return
 * fixed values or do nothing. The companion object holds static helpers: one opens a GET
 * connection, one inflates a native ad view, and two show a dialog or a popup.
 */
package app.media

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import app.hilt.GeneratedHiltActivity
import app.measured.MealTimePopup
import bitmap.ByteBufferMediaSource
import bitmap.DecodeListener
import bitmap.MediaSourceInitializer
import cache.FileCache
import com.bumptech.glide.manager.f_2
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import com.google.android.gms.ads.nativead.NativeAdView
import dialogs.ContinueDialog
import engine.CacheWriter
import engine.PooledResource
import engine.ResourceHolder
import executor.ThrowableHandler
import format.ValueFormatter
import gif.AnimatedGifDrawable
import gifdecoder.GifFrameDecoder
import load.CacheKey
import load.DataEncoder
import load.LoadOptions
import load.ResourceDataEncoder
import loaders.DataConverter
import model.ConverterLoader
import model.FileOpener
import model.Loader
import model.LoaderFactory
import model.LoaderRegistry
import model.UriFileLoader
import model.UrlModel
import model.UrlStreamLoader
import net.ConnectionResponse
import pool.BitmapStore
import pools.ObjectFactory
import pools.ObjectResetter
import util.ByteBufferUtils
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer

/**
 * type defaults to 0, which takes the else branch of every when below, so a default instance
 * encodes GIF data, reads file descriptors and builds a UrlStreamLoader.
 */
class MediaDataHandler(val type: Int = 0) :
    ValueFormatter, ObjectFactory, FileCache, ThrowableHandler, LoaderFactory, DataEncoder, FileOpener,
    DecodeListener, MediaSourceInitializer, ResourceDataEncoder, Lifecycle, f_2, ObjectResetter {

    /**
     * Expects a ParcelFileDescriptor, such as the one openFile returns; any other object throws
     * ClassCastException.
     */
    override fun closeResource(o: Any) {
        (o as ParcelFileDescriptor).close()
    }

    /**
     * Returns true only when writeToFile finished without an IOException; other exceptions,
     * including a failed cast of o, propagate to the caller.
     */
    override fun encode(o: Any, file: File, options: LoadOptions): Boolean {
        var success = false
        when (type) {
            16 -> {
                val byteBuffer = o as ByteBuffer
                try {
                    ByteBufferUtils.writeToFile(byteBuffer, file)
                    success = true
                } catch (e: IOException) {
                    // The message is logged only when Log.DEBUG is enabled for the tag.
                    if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                        Log.d("ByteBufferEncoder", "Failed to write data", e)
                    }
                }
            }
            else -> {
                val holder = (o as ResourceHolder)
                val drawable = holder.get() as AnimatedGifDrawable
                try {
                    // asReadOnlyBuffer shares the decoder's bytes but has its own position and
                    // limit, so writing the file cannot move the decoder's buffer or change its
                    // content.
                    val byteBuffer: ByteBuffer =
                        (drawable.state.frameLoader.decoder as GifFrameDecoder).rawData.asReadOnlyBuffer()
                    ByteBufferUtils.writeToFile(byteBuffer, file)
                    success = true
                } catch (e: IOException) {
                    // Unlike type 16, this failure is logged at WARN level under its own tag.
                    if (Log.isLoggable("GifEncoder", Log.WARN)) {
                        Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
                    }
                }
            }
        }
        return success
    }

    /**
     * type 22 wraps the buffer in ByteBufferMediaSource, and other types pass the descriptor's
     * FileDescriptor; this method does not close the descriptor.
     */
    override fun setDataSource(extractor: MediaExtractor, o: Any) {
        when (type) {
            22 -> {
                val byteBuffer = o as ByteBuffer
                extractor.setDataSource(ByteBufferMediaSource(byteBuffer))
            }
            else -> {
                val parcelFileDescriptor = o as ParcelFileDescriptor
                extractor.setDataSource(parcelFileDescriptor.fileDescriptor)
            }
        }
    }

    /**
     * ParcelFileDescriptor for every type, which matches what openFile produces and closeResource
     * closes.
     */
    override fun getResourceClass(): Class<*> =
        ParcelFileDescriptor::class.java

    /**
     * Type 15 gives a ConverterLoader over a DataConverter built from this handler and the number
     * 16. Type 19 wraps the registry's Uri-to-ParcelFileDescriptor loader in UriFileLoader, and
     * every other type wraps a UrlModel-to-InputStream loader.
     */
    override fun buildLoader(registry: LoaderRegistry): Loader =
        when (type) {
            15 -> ConverterLoader(DataConverter(this, 16), 0)
            19 -> UriFileLoader(registry.build(Uri::class.java, ParcelFileDescriptor::class.java), 0)
            else -> UrlStreamLoader(registry.build(UrlModel::class.java, InputStream::class.java))
        }

    override fun onUncaughtException(th: Throwable) {
        // The throwable is only logged and not rethrown.
        if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", th)
        }
    }

    override fun setRetrieverSource(retriever: MediaMetadataRetriever, o: Any) {
        when (type) {
            22 -> {
                val byteBuffer = o as ByteBuffer
                retriever.setDataSource(ByteBufferMediaSource(byteBuffer))
            }
            else -> {
                val parcelFileDescriptor = o as ParcelFileDescriptor
                retriever.setDataSource(parcelFileDescriptor.fileDescriptor)
            }
        }
    }

    override fun clearMemory() {
    }

    /**
     * Calls onStart at once instead of storing the listener, so the listener counts as started
     * immediately and gets no later callbacks from here; removeListener has nothing to remove.
     */
    override fun addListener(listener: LifecycleListener) {
        listener.onStart()
    }

    /**
     * Opens read-only; ParcelFileDescriptor.open throws FileNotFoundException for a missing file,
     * and the returned descriptor should be closed through closeResource.
     */
    override fun openFile(file: File): Any =
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)

    /**
     * Version 1 whatever options are passed.
     */
    override fun getVersion(options: LoadOptions): Int = 1

    /**
     * Each call creates a new PooledResource.
     */
    override fun newInstance(): Any = PooledResource()

    override fun removeListener(listener: LifecycleListener) {
    }

    override fun clearState() {
    }

    /**
     * Always returns null, so every lookup misses; putCacheFile discards writes, so nothing is
     * ever stored.
     */
    override fun getCacheFile(key: CacheKey): File? = null

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun openUrlConnection(url: String): ConnectionResponse {
            // A URL whose connection is not an HttpURLConnection, such as a file URL, fails this
            // cast.
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.setRequestMethod("GET")
            // connect sends the GET and may throw IOException, which reaches the caller; the
            // response is wrapped unread and is not closed here.
            connection.connect()
            
            return ConnectionResponse(connection)
        }

        @JvmStatic
        fun inflateNativeAd(context: Context, layoutId: Int, layoutIdAdmob: Int): NativeAdView {
            // g_2.d().e() returning true selects layoutId, otherwise the second layout id; both
            // are inflated with no parent, and the root view must be a NativeAdView or the cast
            // throws.
            val builder = if (com.nlbn.ads.util.g_2.d().e()) {
                LayoutInflater.from(context).inflate(layoutId, null) as NativeAdView
            } else {
                LayoutInflater.from(context).inflate(layoutIdAdmob, null) as NativeAdView
            }
            return builder
        }

        @JvmStatic
        fun showConsentDialog(manager: FragmentManager, dialogFlag: Boolean, onContinueClicked: Function0<Unit>, onCancelClicked: Function0<Unit>) {
            val dialog = ContinueDialog(dialogFlag)
            dialog.e0(manager, null)
            dialog.onContinueClicked = onContinueClicked
            dialog.onCancelClicked = onCancelClicked
        }

        @JvmStatic
        fun showPopupMenu(
            context: base.BaseTrackerActivity<*>, anchor: View,
            onItemClicked: Function1<Any?, Unit>,
            onDismiss: Function0<Unit>
        ) {
            // The popup width is the anchor's current width, which is 0 if the anchor has not been
            // laid out yet.
            val popup = MealTimePopup(anchor.width, context)
            popup.onItemSelected = onItemClicked
            popup.onDismiss = onDismiss
            // Both callbacks are set before showAsDropDown, so they are in place when the popup
            // opens under the anchor.
            popup.showAsDropDown(anchor)
        }
    }

    override fun formatValue(value: Double): String {
        // Truncates toward zero rather than rounding: 72.9 gives "72" and -3.7 gives "-3".
        return value.toInt().toString()
    }

    /**
     * Nothing to reset, and decoded bitmaps are left untouched below.
     */
    override fun recycle(pool: Any?) {}

    override fun onBitmapDecoded(bitmap: Bitmap, pool: BitmapStore) {}

    override fun putCacheFile(key: CacheKey, writer: CacheWriter) {}
}
