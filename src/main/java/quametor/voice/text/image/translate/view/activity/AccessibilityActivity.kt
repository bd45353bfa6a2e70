/*
 * Shows the layout inflated from MagicOverlayBinding as this activity's screen, and finishes the
 * activity when its close button is tapped.
 */
package quametor.voice.text.image.translate.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import d4.MagicOverlayBinding

class AccessibilityActivity : AppCompatActivity() {
    private lateinit var binding: MagicOverlayBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MagicOverlayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeButton.setOnClickListener { finish() }
    }

}
