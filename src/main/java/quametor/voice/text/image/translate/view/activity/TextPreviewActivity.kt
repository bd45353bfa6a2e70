/*
 * Shows text passed in the "preview_text" extra under a white, light-style status bar, with a back
 * button that closes the screen. onSaveInstanceState stores the current process id under
 * instanceKey. When saved state is restored, in onCreate or onRestoreInstanceState, a stored id
 * that differs from the current one, or any exception, relaunches SplashActivity in a new, cleared
 * task and finishes this activity. onRestoreInstanceState also relaunches when its bundle is null.
 */
package quametor.voice.text.image.translate.view.activity

import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.os.Process
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import quametor.voice.text.image.translate.R
import d4.ActivityTextPreviewBinding

class TextPreviewActivity : AppCompatActivity() {
    lateinit var binding: ActivityTextPreviewBinding

    /**
     * Bundle key under which the process id is saved and later compared.
     */
    var instanceKey = "textPInstance"
    override fun onCreate(savedInstanceState: Bundle?) {

        window?.setStatusBarColor(ContextCompat.getColor(this, R.color.white))
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        Log.d("bundle", "onCreate: bundle")

        savedInstanceState?.let { bundle ->

            try {

                // A missing key yields null, which never equals the pid string, so state saved
                // without it also triggers the relaunch.
                if(Process.myPid().toString() != bundle.getString(instanceKey)){

                    val intent = Intent(applicationContext, SplashActivity::class.java)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()

                }

            }catch (e: Exception){
                e.printStackTrace()

                val intent = Intent(applicationContext, SplashActivity::class.java)
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()

            }


        }

        // finish() above does not return early, so super.onCreate and the layout setup below still
        // run in the relaunch case.
        super.onCreate(savedInstanceState)
        binding = ActivityTextPreviewBinding.inflate(layoutInflater);
        setContentView(binding.root)

        val intent = intent
        if (intent != null && intent.getStringExtra("preview_text")!=null) {
            binding.txtPreview.setText(intent.getStringExtra("preview_text"))
        }
        binding.btnBack.setOnClickListener{ v -> onBackClick(v) }
    }

    private fun onBackClick(v: View) {
        finish()
    }

    override fun onRestoreInstanceState(
        savedInstanceState: Bundle?,
        persistentState: PersistableBundle?
    ) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
        Log.d("bundle", "onRestoreInstanceState: bundle")
        try {

            // Unlike onCreate, which skips the check when there is no bundle, a null bundle here
            // also relaunches the splash screen.
            if(savedInstanceState!=null) {
                if (Process.myPid().toString() != savedInstanceState.getString(instanceKey)) {

                    val intent = Intent(applicationContext, SplashActivity::class.java)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()

                }
            }else{

                val intent = Intent(applicationContext, SplashActivity::class.java)
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()

            }

        }catch (e: Exception){
            e.printStackTrace()

            val intent = Intent(applicationContext, SplashActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()

        }



    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)


        // Written as a string so the restore paths can compare it with Process.myPid().toString().
        bundle.putString(instanceKey,Process.myPid().toString())
        Log.d("bundle", "onSaveInstanceState: bundle")

    }

}
