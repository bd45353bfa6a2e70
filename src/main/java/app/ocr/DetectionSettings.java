/*
 * Holds an enabled flag, an integer mode and a presence bit field, with a shared default instance
 * that zbuf.zbD registers. The static setMode writes the mode and DetectionSettingsBuilder.setMode
 * calls it. newBuilder takes its builder from zbq on the default instance.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class DetectionSettings extends zbuf implements zbvn {
  private int bitField0_;
  private boolean enabled;
  private int mode;
  
  public DetectionSettings() {
    // The mode defaults to 1, not 0.
    this.mode = 1;
  }
  
  private static final DetectionSettings DEFAULT_INSTANCE;
  static {
    DetectionSettings defaultInstance = new DetectionSettings();
    DEFAULT_INSTANCE = defaultInstance;
    zbuf.zbD(DetectionSettings.class, defaultInstance);
  }
  
  public static DetectionSettingsBuilder newBuilder() {
        // The cast throws ClassCastException if zbq returns anything other than a
        // DetectionSettingsBuilder.
        return (DetectionSettingsBuilder) DEFAULT_INSTANCE.zbq();
  }
  
  public static DetectionSettings getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  // Stores the given mode and marks it as set.
  public static void setMode(DetectionSettings settings, int value) {
        settings.mode = value;
        // Bit 0 is set even when the value equals the default of 1, so an explicit 1 can still be
        // told apart from an unset mode.
        settings.bitField0_ |= 1;
  }

  @Override
  public final Object zbb(int method, Object arg0, Object arg1) {
    switch (method) {
        case 1:
            return (byte)1;
        case 3:
            String str = "";
            return zbuf.zbA(DEFAULT_INSTANCE, str, new Object[] {str, str, ModeVerifier.verifier, str});
        case 4:
            return new DetectionSettings();
        case 5:
            return new DetectionSettingsBuilder(null);
        case 6:
            return DEFAULT_INSTANCE;
    }
    return null;
  }
}
