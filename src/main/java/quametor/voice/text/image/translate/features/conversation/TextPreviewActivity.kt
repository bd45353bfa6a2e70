/*
 * Shows text passed in through the "preview_text" intent extra on a white full-screen page, with a
 * button that closes it. It also detects when Android has rebuilt the screen inside a new process.
 * onSaveInstanceState stores the current process id in the bundle, and onCreate and
 * onRestoreInstanceState compare that stored id with the running one. A mismatch, or any exception
 * during the check, starts SplashActivity in a fresh task and finishes this screen, so the app
 * restarts from its entry flow.
 */
package quametor.voice.text.image.translate.features.conversation

import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.os.Process
import android.util.Log
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.core.base.BaseActivity
import quametor.voice.text.image.translate.databinding.ActivityTextPreviewBinding
import quametor.voice.text.image.translate.features.splash.SplashActivity

class TextPreviewActivity : BaseActivity() {
    /**
     * Assigned in onCreate; any access before the inflate call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityTextPreviewBinding
    override fun onCreate(savedInstantceState: Bundle?) {
        // Runs before super.onCreate. Assigning systemUiVisibility replaces all earlier flags with
        // only the light-status-bar flag, which gives dark icons on the white bar.
        window?.statusBarColor = ContextCompat.getColor(this, R.color.white)
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        Log.d("bundle", "onCreate: bundle")
        // A null bundle means a fresh launch, so the process check is skipped.
        if (savedInstantceState != null) {
            try {
                val restartInstace = savedInstantceState?.getString(bundleKey)
                // Example: the bundle was saved under pid 4120 and is restored in a process with
                // pid 5307, so the strings differ and the app restarts. A recreation in the same
                // process keeps the same pid and passes. A missing key yields null, which never
                // equals a pid.
                if (Process.myPid().toString() != restartInstace) {
                    startActivity(
                        Intent(
                            applicationContext,
                            SplashActivity::class.java
                        ).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                    )
                    // finish() does not return from onCreate, so the layout below is still
                    // inflated for an activity that is already finishing.
                    finish()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                startActivity(
                    Intent(
                        applicationContext,
                        SplashActivity::class.java
                    ).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                )
                finish()
            }
        }
        // The process check runs before super.onCreate, so a restart is decided before any layout
        // work.
        super.onCreate(savedInstantceState)
        binding = ActivityTextPreviewBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        applySystemInset(binding.root)

        // The text is set only when the extra is present; otherwise the layout's own text stays.
        intent?.let {
            if (it.getStringExtra("preview_text") != null) {
                binding.tvText.text = it.getStringExtra("preview_text")
            }
        }
        binding.btnExit.setOnClickListener {
            finish()
        }
    }

    /**
     * Applies the same pid check as onCreate, but here a null savedInstanceState also restarts the
     * app.
     */
    override fun onRestoreInstanceState(
        savedInstanceState: Bundle?,
        persistentState: PersistableBundle?
    ) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
        Log.d("bundle", "onRestoreInstanceState: bundle")
        try {
            if (savedInstanceState != null) {
                val restartInstace = savedInstanceState?.getString(bundleKey)
                if (Process.myPid().toString() != restartInstace) {
                    startActivity(
                        Intent(
                            applicationContext,
                            SplashActivity::class.java
                        ).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                    )
                    finish()
                }
            } else {
                startActivity(
                    Intent(
                        applicationContext,
                        SplashActivity::class.java
                    ).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                )
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            startActivity(
                Intent(
                    applicationContext,
                    SplashActivity::class.java
                ).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            )
            finish()
        }
    }

    /**
     * Property initializers run during construction, so this value is set before onCreate reads it
     * even though it is declared below. Renaming it makes bundles saved under the old key fail the
     * check.
     */
    var bundleKey = "textPInstance"
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored as a string so it compares directly with the string built in both checks.
        val processInstace = Process.myPid().toString()
        outState.putString(bundleKey, processInstace)
        Log.d("bundle", "onSaveInstanceState: bundle")
    }
}
