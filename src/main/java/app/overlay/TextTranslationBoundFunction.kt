package app.overlay

import android.view.WindowManager
import com.example.magictranslator.databinding.MagicTranslationLayoutBinding
import com.example.magictranslator.service.MagicFeatureService

class TextTranslationBoundFunction(val service: MagicFeatureService) :
    Function3<Boolean, MagicTranslationLayoutBinding?, WindowManager.LayoutParams, Unit> {
    override fun invoke(
        shown: Boolean,
        binding: MagicTranslationLayoutBinding?,
        params: WindowManager.LayoutParams
    ) {

        if (shown) {
            MagicFeatureService.windowManager?.addView(
                binding?.root,
                params
            )
        }
    }
}
