package screen

import android.content.Context
import android.content.res.Configuration

/** Whether the screen is in portrait orientation now. */
fun isPortrait(context: Context): Boolean =
    context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
