/*
 * Lets the user edit the text passed in the "text" extra and hand it back to the caller. onCreate
 * fills a scrollable field and listens to both buttons. Finishing returns the edited text only
 * when internet is reported, while cancel closes without a result.
 */
package quametor.voice.text.image.translate.view.activity

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.utils.KeyboardUtils
import kotlinx.android.synthetic.main.activity_edit_cam_translation.*

class EditCamTranslationActivity : AppCompatActivity(), View.OnClickListener {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_cam_translation)
        val text = intent?.getStringExtra("text")
        // Removes each " 99999 " including its spaces, so "a 99999 b" becomes "ab". A missing
        // extra leaves the field empty.
        val updatedText = text?.replace(" 99999 ", "")
        etBottomSheet.setText(updatedText)
        etBottomSheet.setVerticalScrollBarEnabled(true);
        etBottomSheet.setMovementMethod(ScrollingMovementMethod());
        cancelEdit.setOnClickListener(this)
        btnFinishEdit.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancelEdit -> {
                finish()
            }
            R.id.btnFinishEdit -> {
                KeyboardUtils.hideKeyboard(this)
                // Without internet a toast is shown, and the activity stays open with the edit
                // kept.
                if (KeyboardUtils.isInternetAvailable(this)) {
                    // The edited text is put under "result" in the intent that started this
                    // activity and sent back with RESULT_OK.
                    setResult(
                        RESULT_OK,
                        intent.putExtra(
                            "result",
                            etBottomSheet.text.toString()
                        )

                    )
                    finish()
                } else {
                    val toast = Toast.makeText(this, "Turn on Internet Connection", Toast.LENGTH_SHORT)
                    toast.show()

                }
            }
        }
    }
}
