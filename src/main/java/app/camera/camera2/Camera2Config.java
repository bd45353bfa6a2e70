/*
 * Carries CaptureRequest.Key settings as CameraX config options. Builder gathers them into one
 * mutable bundle, either one key at a time through addCaptureRequestOption or by copying every
 * option under the capture-request prefix from an existing Config. build() wraps that bundle in an
 * OptionsBundle held by a new Camera2Config, and getConfig() hands that Config back for reading.
 */
package app.camera.camera2;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.core.ExtendableBuilder;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.ReadableConfig;

/**
 * 使用CaptureRequest.Key值定制CameraX用例通过Camera2 API修改关联的CaptureRequest配置的配置。
 *
 * <p>要设置关联的CaptureRequest选项，生成此类的实例使用{@link Builder}.
 *
 */
public class Camera2Config implements ReadableConfig {
    public final Config config;

    public Camera2Config(Config config) {
        this.config = config;
    }

    @Override
    public Config getConfig() {
        return this.config;
    }


    public static final class Builder
            implements ExtendableBuilder {
        /**
         * getMutableConfig() returns this same bundle, so options written through it, by
         * fromConfig or by addCaptureRequestOption all land in what build() wraps.
         */
        public final MutableOptionsBundle mutableConfig = MutableOptionsBundle.create();

        /**
         * 创建新的{@link Builder}实例，并复制给定配置中的所有捕获请求选项。
         *
         * @return {@link Builder}实例
         */
        @SuppressWarnings("unchecked")
        public static Builder fromConfig(Config config) {
            Builder builder = new Builder();
            // Only options whose id starts with the capture-request prefix are visited; each copy
            // keeps the source option's priority. The cast is unchecked because the value type of
            // a found option is not known here.
            config.findOptions(
                    "camera2.captureRequest.option.",
                    optionName -> {
                        builder.getMutableConfig().insertOption(
                                (Config.Option<Object>) optionName,
                                config.getOptionPriority(optionName),
                                config.retrieveOption(optionName)
                        );
                        // 返回 true 以继续遍历其余匹配的选项
                        return true;
                    });
            return builder;
        }

        @Override
        public MutableConfig getMutableConfig() {
            return mutableConfig;
        }

        public Camera2Config build() {
            return new Camera2Config(OptionsBundle.from(mutableConfig));
        }

        public <ValueT> Builder addCaptureRequestOption(CaptureRequest.Key<ValueT> key, ValueT value) {
            Config.Option<Object> option = Camera2ImplConfig.createCaptureRequestOption(key);
            mutableConfig.insertOption(option, value);
            return this;
        }
    }
}
