/*
 * App-level Glide module that turns off manifest module scanning and registers a ByteBuffer
 * rewinder, so buffered image data can be reset and read again while decoding.
 */
package cn.com.broadlink.tool.libs.common.gilde;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.resource.bytes.ByteBufferRewinder;
import com.bumptech.glide.module.AppGlideModule;

public class IhcAppGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        registry.register(new ByteBufferRewinder.Factory());
    }
    
}
