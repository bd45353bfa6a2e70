/*
 * Subclass of zbtz that passes DetectionSettings' default instance to the zbtz constructor.
 * setMode calls zbn first, then writes through DetectionSettings.setMode on zba.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class DetectionSettingsBuilder extends zbtz implements zbvn {
  public DetectionSettingsBuilder(DetectionSettingsMarker marker) {
    super(DetectionSettings.getDefaultInstance());
  }
  
  public final DetectionSettingsBuilder setMode(int mode) {
        zbn();
        DetectionSettings.setMode((DetectionSettings) this.zba, mode);
        // Returns this so that calls can be chained.
        return this;
  }
}
