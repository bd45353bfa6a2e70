/*
 * Maps data-binding layout ids and tags to binding classes for a single layout,
 * bottom_sheet_rewarded_ad. The static layoutCodes table turns an R.layout id into a local code.
 * getDataBinder switches on that code and checks the root view's tag before building
 * BottomSheetRewardedAdBindingImpl. getLayoutId does the reverse lookup, from tag to layout id,
 * through LayoutTags. Unknown layouts or tags yield null or 0 rather than an exception, while a
 * known layout with a missing or wrong tag throws.
 */
package quametor.voice.text.image.translate;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quametor.voice.text.image.translate.databinding.BottomSheetRewardedAdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_BOTTOMSHEETREWARDEDAD = 1;

    /**
     * Keys are R.layout ids and values are local codes; SparseIntArray.get returns 0 for an
     * unknown key, which is why callers only act on a code above 0.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(1);

    static {
        layoutCodes.put(R.layout.bottom_sheet_rewarded_ad, LAYOUT_BOTTOMSHEETREWARDEDAD);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Adds the base-adapters mapper as a dependency, so binders it knows about are looked up
        // through it as well.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, as "_all"; any other id gets null from SparseArray.get.
        return BindingIds.idNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            // get tag
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            switch (localizedLayoutId) {
                case LAYOUT_BOTTOMSHEETREWARDEDAD: {
                    // Only the exact tag string also registered in LayoutTags is accepted; any
                    // other non-null tag throws below rather than returning null.
                    if ("layout/bottom_sheet_rewarded_ad_0".equals(tag)) {
                        return new BottomSheetRewardedAdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_rewarded_ad is invalid. Received: " + tag);
                }
                default:
                    break;
            }
        }

        // not get, return null
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A null or unknown tag gives 0; for example "layout/bottom_sheet_rewarded_ad_0" returns
        // R.layout.bottom_sheet_rewarded_ad.
        Integer localizedId = LayoutTags.layoutIdsByTag.get(tag);
        return localizedId == null ? 0 : localizedId;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This overload only checks that the first view has a tag for a known layout; no branch
        // builds a binding, so it returns null unless that check throws.
        if(views != null && views.length != 0) {
            int localizedLayoutId = layoutCodes.get(layoutId);
            if (localizedLayoutId > 0) {
                // get tag
                final Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        }

        // not get, return null
        return null;
    }

    public abstract static class BindingIds {
        public static final SparseArray<String> idNames = new SparseArray<String>(1);

        static {
            idNames.put(0, "_all");
        }

    }

    public abstract static class LayoutTags {
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(1);

        static {
            layoutIdsByTag.put("layout/bottom_sheet_rewarded_ad_0", R.layout.bottom_sheet_rewarded_ad);
        }

    }

}
