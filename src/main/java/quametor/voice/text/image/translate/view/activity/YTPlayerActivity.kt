/*
 * Hosts a full-screen YouTube player for the video id that arrives in the "url" intent extra.
 * onCreate inflates the layout and starts player initialization with this activity as the
 * listener. onInitializationSuccess stores the player, attaches the two listener classes and
 * passes videoUrl to it, and StateListener then starts playback once the video has loaded.
 * playerReady is set by either initialization callback and gates releasePlayer, which is the only
 * way back presses take effect. A process id saved in onSaveInstanceState is compared on
 * recreation, so a restore into a new process restarts the app from SplashActivity.
 */
package quametor.voice.text.image.translate.view.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.PersistableBundle
import android.os.Process
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.bumptech.glide.Glide
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubePlayer
import databinding.ActivityYtPlayerBinding
import errors.NullValueException
import logging.Logger
import target.ImageTarget
import transition.ImageTransition
import youtube.InitializationResult

class YTPlayerActivity : YouTubeBaseActivity(), YouTubePlayer.OnInitializedListener, LifecycleOwner {
    /**
     * Set only in onInitializationSuccess and cleared after a release; it stays null if
     * initialization never succeeds.
     */
    var player: YouTubePlayer? = null
    var videoUrl: String? = null
    /**
     * Becomes true after either initialization callback, success or failure; until then
     * releasePlayer returns at once, so back presses do nothing.
     */
    var playerReady = false
    /**
     * Limits onInitializationFailure to one re-initialization attempt; it is never reset.
     */
    private var initRetried = false
    var thumbnail: Drawable? = null
    lateinit var binding: ActivityYtPlayerBinding
    /**
     * Bundle key under which onSaveInstanceState stores the process id string that onCreate and
     * onRestoreInstanceState read back.
     */
    var instanceKey: String = "ytplayerInstance"

    override fun onBackPressed() {
        releasePlayer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d("bundle", "onCreate: bundle")
        try {
            // The check runs before super.onCreate, and a missing key also restarts, because
            // getString returns null, which never equals the pid string. Example: saved "4321" and
            // current pid 5678 do not match, so SplashActivity starts with a cleared task and this
            // activity finishes.
            if (savedInstanceState != null) {
                // Restored into a different process: restart from the splash screen
                if (Process.myPid().toString() != savedInstanceState.getString(instanceKey)) {
                    val intent = Intent(applicationContext, SplashActivity::class.java)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onCreate(savedInstanceState)
        binding = ActivityYtPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.window.addFlags(
            1024
        )
        // Null when the extra is absent; the same value is passed to the player and inserted into
        // the thumbnail image path.
        videoUrl = intent.getStringExtra("url")

        // Results arrive through onInitializationSuccess or onInitializationFailure on this
        // activity; an IllegalStateException here is only logged and leaves playerReady false.
        try {
            binding.playerView.initialize("2131951878", this)
        } catch (e: IllegalStateException) {
            Logger.log("Ex: ${e.message}")
        }
    }

    override fun onInitializationSuccess(
        provider: YouTubePlayer.Provider?,
        player: YouTubePlayer?,
        wasRestored: Boolean
    ) {
        // Marked ready before the null check, so releasePlayer proceeds even if a null player is
        // handed over.
        playerReady = true
        this.player = player
        player?.apply {
            setPlayerStateChangeListener(StateListener())
            setPlaybackEventListener(PlaybackListener())
            // An exception in the steps below is logged by its type and skips the remaining steps,
            // but the listeners set above stay attached.
            try {
                b(false)
                setPlayerStyle(
                    YouTubePlayer.PlayerStyle.CHROMELESS
                )
                c(videoUrl)
                Glide.t(this@YTPlayerActivity).k()
                    .v0("https://img.youtube.com/vi/$videoUrl/0.jpg")
                    .o0(object : ImageTarget<Drawable>() {
                        // Stores the loaded image in thumbnail when the request completes.
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: ImageTransition<in Drawable>?
                        ) {
                            thumbnail = resource
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            // Nothing to release
                        }
                    })
            } catch (e: NullValueException) {
                Logger.log("KotlinNullPointerException: ${e.message}")
            } catch (e: IllegalStateException) {
                Logger.log("IllegalStateException: ${e.message}")
            } catch (e: Exception) {
                Logger.log("Exception: ${e.message}")
            }
        }
    }

    /**
     * Also sets playerReady, so back presses still work after a failure. The first failure
     * triggers one more initialize with the same arguments, and later failures are ignored.
     */
    override fun onInitializationFailure(provider: YouTubePlayer.Provider, result: InitializationResult) {
        playerReady = true
        if (!initRetried) {
            initRetried = true
            binding.playerView.initialize("2131951878", this)
        }
    }


    /**
     * Releases the player only while it is playing, then runs the default back navigation. An
     * IllegalStateException or NullValueException is printed and skips that navigation.
     */
    fun releasePlayer() {
        if (!playerReady) {
            return
        }

        try {
            applicationContext.cacheDir.delete()
            if (player != null && player!!.isPlaying) {
                player!!.release()
                player = null
            }
            // Reached whether or not a release happened, so a paused player still lets the user
            // leave.
            super.onBackPressed()
        } catch (e: IllegalStateException) {
            print(e)
        } catch (e: NullValueException) {
            print(e)
        }
    }

    /**
     * Releases only a playing player before the base teardown; a paused or null player is left as
     * it is.
     */
    override fun onDestroy() {
        try {
            if (player != null && player!!.isPlaying) {
                player!!.release()
                player = null
            }
        } catch (e: java.lang.IllegalStateException) {
            print(e)
        } catch (e: NullValueException) {
            print(e)
        }
        super.onDestroy()
    }

    /**
     * Stricter than onCreate: a null bundle also sends the user to SplashActivity, and so does any
     * exception during the check, after its stack trace is printed.
     */
    override fun onRestoreInstanceState(
        savedInstanceState: Bundle?,
        persistentState: PersistableBundle?
    ) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
        Log.d("bundle", "onRestoreInstanceState: bundle")
        try {
            if (savedInstanceState != null) {
                if (Process.myPid().toString() != savedInstanceState.getString(instanceKey)) {
                    val intent = Intent(applicationContext, SplashActivity::class.java)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()
                }
            } else {
                val intent = Intent(applicationContext, SplashActivity::class.java)
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val intent = Intent(applicationContext, SplashActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // super runs first, so the base state is saved before the pid key is added.
        super.onSaveInstanceState(outState)
        // Remember the current process id to detect a process restart on restore
        outState.putString(instanceKey, Process.myPid().toString())
        Log.d("bundle", "onSaveInstanceState: bundle")
    }

    inner class StateListener : YouTubePlayer.PlayerStateChangeListener {
        override fun onLoading() {
            Logger.log("Youtube onLoading")
        }

        /**
         * Starts playback as soon as the video has loaded, skipping the call if the player already
         * reports playing; with a null player nothing happens.
         */
        override fun onLoaded(p0: String) {
            Logger.log("Youtube onLoaded")
            player?.let {
                if (!it.isPlaying) {
                    it.play()
                }
            }
        }

        override fun onAdStarted() {
            Logger.log("Youtube onAdStarted")
        }

        override fun onVideoStarted() {
            Logger.log("Youtube onVideoStarted")
        }

        override fun onVideoEnded() {
            Logger.log("Youtube onVideoEnded")
        }

        override fun onError(p0: YouTubePlayer.ErrorReason?) {
        }
    }

    /**
     * Nested rather than inner because it only logs playback events and reads no activity state.
     */
    class PlaybackListener : YouTubePlayer.PlaybackEventListener {
        override fun onPlaying() {
            Logger.log("Youtube onPlaying")
        }

        override fun onBuffering(buffering: Boolean) {
            Logger.log("Youtube onBuffering: $buffering")
        }

        override fun onStopped() {
            Logger.log("Youtube onStopped")
        }

        override fun onPaused() {
            Logger.log("Youtube onPaused")
        }

        override fun onSeekTo(position: Int) {
            Logger.log("Youtube onSeekTo: $position")
        }

    }

    override fun getLifecycle(): Lifecycle {
        return LifecycleRegistry(this)
    }
}
