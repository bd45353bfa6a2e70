package app.overlay

import com.example.magictranslator.service.MagicFeatureService

class RemoveOverlayViewsTask {
    fun run() {
        MagicFeatureService.lastText = ""

            MagicFeatureService.instance?.apply {
                if (this.translationBinding?.root?.parent != null) {
                    this.translationBinding?.txtTranslatedText?.text = ""
                    MagicFeatureService.windowManager?.removeView(this.translationBinding?.root)

                }

                if (this.detailBinding?.root != null) {
                    if (this.detailBinding?.root?.parent != null) {
                        MagicFeatureService.windowManager?.removeView(this.detailBinding?.root)

                    }
                }
            }

    }

}
