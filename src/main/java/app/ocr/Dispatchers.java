/*
 * Holds three fields of types zbee, zbek and zbeh plus a bit field, with a shared default instance
 * that zbuf.zbD registers at class load. The class has only the implicit constructor, so all three
 * fields start null. zbb maps codes 1, 3, 4, 5 and 6 to fixed answers and returns null for any
 * other code.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbee;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbeh;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbek;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class Dispatchers extends zbuf implements zbvn {
  private int bitField0_;
  private zbee primary;
  private zbek secondary;
  private zbeh tertiary;
  
  private static final Dispatchers DEFAULT_INSTANCE;
  static {
    Dispatchers defaultInstance = new Dispatchers();
    DEFAULT_INSTANCE = defaultInstance;
    zbuf.zbD(Dispatchers.class, defaultInstance);
  }

  public static Dispatchers getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public final Object zbb(int method, Object arg0, Object arg1) {
    switch (method) {
        case 1:
            return (byte)1;
        case 3:
            String MainActivity = "";
            // Unlike the CoroutineScopes array, this zbA array holds no class references, only the
            // same local string four times.
            return zbuf.zbA(DEFAULT_INSTANCE, MainActivity, new Object[] {MainActivity, MainActivity, MainActivity, MainActivity});
        case 4:
            return new Dispatchers();
        case 5:
            return new DispatchersBuilder(null);
        case 6:
            return DEFAULT_INSTANCE;
    }
    return null;
  }
}
