/*
 * Glide's module wrapper for the app. Every option and component hook is forwarded to one
 * IhcAppGlideModule instance. No library modules are excluded, and request managers are built as
 * GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

import cn.com.broadlink.tool.libs.common.gilde.GlideRequests;
import cn.com.broadlink.tool.libs.common.gilde.IhcAppGlideModule;

/**
 * What Glide's annotation processor writes for the app's module: Glide finds this class by name,
 * applies IhcAppGlideModule and builds GlideRequests, which GlideApp.with() hands out.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    private final IhcAppGlideModule appGlideModule = new IhcAppGlideModule();

    /**
     * The context is not used; Glide passes it when it builds this class by name.
     */
    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // This constructor reference matches the factory's build parameters, so every
        // RequestManager Glide makes is a GlideRequests.
        return GlideRequests::new;
    }
}
