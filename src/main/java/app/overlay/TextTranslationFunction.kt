package app.overlay

import android.view.WindowManager
import com.example.magictranslator.databinding.MagicTranslationLayoutBinding
import com.example.magictranslator.service.MagicFeatureService

class TextTranslationFunction(private val service: MagicFeatureService) :
    Function3<Boolean, MagicTranslationLayoutBinding?, WindowManager.LayoutParams, Unit> {
    override fun invoke(
        p1: Boolean,
        p2: MagicTranslationLayoutBinding?,
        p3: WindowManager.LayoutParams
    ) {
        if (p1) {
            MagicFeatureService.windowManager?.addView(
                p2?.root,
                p3
            )
        }
    }
}
