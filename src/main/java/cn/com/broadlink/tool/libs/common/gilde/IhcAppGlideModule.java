package cn.com.broadlink.tool.libs.common.gilde;

import S1.a_2;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public class IhcAppGlideModule extends a_2 {

    @Override
    public boolean isManifestParsingEnabled() {
        // Modules declared in the manifest are not loaded; only this module applies.
        return false;
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        registry.j(new C1.b_2(0));
    }
    
}
