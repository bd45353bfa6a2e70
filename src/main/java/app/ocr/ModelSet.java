/*
 * Wraps one ModelSpec field plus a bit field, with a default instance that zbuf.zbD registers when
 * the class loads. The class has only the implicit constructor, so model starts null. zbb maps
 * codes 1, 3, 4, 5 and 6 to fixed answers and returns null for others.
 */
package app.ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ModelSet extends zbuf implements zbvn {
  private int bitField0_;
  private ModelSpec model;
  
  private static final ModelSet DEFAULT_INSTANCE;
  static {
    ModelSet defaultInstance = new ModelSet();
    DEFAULT_INSTANCE = defaultInstance;
    zbuf.zbD(ModelSet.class, defaultInstance);
  }

  public static ModelSet getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public final Object zbb(int method, Object arg0, Object arg1) {
    switch (method) {
        case 1:
            return (byte)1;
        case 3:
            String str = "";
            return zbuf.zbA(DEFAULT_INSTANCE, str, new Object[] {str, str});
        case 4:
            return new ModelSet();
        case 5:
            return new ModelSetBuilder(null);
        case 6:
            return DEFAULT_INSTANCE;
    }
    return null;
  }
}
