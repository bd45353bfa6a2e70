/*
 * Holds a long duration, a zbun field and a bit field, with one default instance that zbuf.zbD
 * registers at class load. zbb answers codes with a new instance, a ProcessingStatsBuilder, the
 * default instance, byte 1 or the zbA result, and returns null for others.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ProcessingStats extends zbuf implements zbvn {
  private int bitField0_;
  private long duration;
  private zbun values;
  
  public ProcessingStats() {
    // The values field starts from zbuf.zby(), the same call that CoroutineScopes and TextResult
    // use for their zbun fields.
    this.values = zbuf.zby();
  }
  
  private static final ProcessingStats DEFAULT_INSTANCE;
  static {
    ProcessingStats defaultInstance = new ProcessingStats();
    DEFAULT_INSTANCE = defaultInstance;
    zbuf.zbD(ProcessingStats.class, defaultInstance);
  }
  
  public static ProcessingStats getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public final Object zbb(int method, Object arg0, Object arg1) {
    switch (method) {
        case 1:
            return (byte)1;
        case 3:
            String values = "";
            // This local named values shadows the field, but only inside this case.
            return zbuf.zbA(DEFAULT_INSTANCE, values, new Object[] {values, values, values});
        case 4:
            return new ProcessingStats();
        case 5:
            return new ProcessingStatsBuilder(null);
        case 6:
            return DEFAULT_INSTANCE;
    }
    return null;
  }
}
