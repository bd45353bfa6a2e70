package app.overlay

import com.example.magictranslator.magicUtils.HardwareKeyWatcher
import com.example.magictranslator.service.MagicFeatureService

class HardwareKeyHandler(private val service: MagicFeatureService): HardwareKeyWatcher.OnHardwareKeysPressedListener {
    override fun onBackKeyPressed() {
        MagicFeatureService.lastText = ""
        if (service.translationBinding?.root?.parent != null) {
            service.translationBinding?.txtTranslatedText?.text = ""
            MagicFeatureService.windowManager?.removeView(service.translationBinding?.root)
            MagicFeatureService.windowManager?.removeView(service.detailBinding?.root)
        }
    }

    override fun onHomeKeyPressed() {
        MagicFeatureService.lastText = ""

        if (service.translationBinding?.root?.parent != null) {
            service.translationBinding?.txtTranslatedText?.text = ""
            MagicFeatureService.windowManager?.removeView(service.translationBinding?.root)
            MagicFeatureService.windowManager?.removeView(service.detailBinding?.root)
        }

    }
}
