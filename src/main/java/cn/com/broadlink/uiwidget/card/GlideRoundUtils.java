/*
 * Loads a Drawable with Glide at a view's measured size and sets the result as that view's
 * background, optionally through corner transforms. When the view has no measured size yet, each
 * method adds a one-shot layout listener that removes itself and then runs the same load.
 * setCorners uses a GlideRoundTransform built from four separate corner values unless all four are
 * zero, in which case it loads with no transform. setRoundCorner always applies h_2 and adds C_2
 * with the corner value when that value is nonzero.
 */
package cn.com.broadlink.uiwidget.card;

import M1.C_2;
import M1.h_2;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.c;

/**
 * Holds only static helpers; the constructor creates an instance with no state.
 */
class GlideRoundUtils {

    public GlideRoundUtils() {}

    /**
     * The corner values go to the GlideRoundTransform constructor in the order left-top,
     * left-bottom, right-top, right-bottom. Despite its name, resourceId is the Drawable to load.
     */
    public static void setCorners(View view, Drawable resourceId, float leftTop_corner, float leftBottom_corner, float rightTop_corner, float rightBottom_corner) {
        // With all four corners at zero, the drawable is only resized to the view and no transform
        // is used.
        if (leftTop_corner == 0 && leftBottom_corner == 0 && rightTop_corner == 0 && rightBottom_corner == 0) {
            // A view counts as unmeasured only when both its width and height are 0. A view with
            // just one zero dimension loads at once with that size.
            if (view.getMeasuredWidth() == 0 && view.getMeasuredHeight() == 0) {
                view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        // Removing the listener first means the load runs once, on the first
                        // layout after this call, not on every later layout change.
                        view.removeOnLayoutChangeListener(this);
                        // The size for override is read inside the callback, after layout has
                        // measured the view.
                        Glide.with(view).load(resourceId).override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new c<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, V1.c<? super Drawable> transition2) {
                                // The loaded drawable replaces the whole background. onLoadCleared
                                // is empty, so clearing the request leaves that background in
                                // place.
                                view.setBackground(resource);
                            }

                            @Override
                            public void onLoadCleared(Drawable drawable) {

                            }
                        });
                    }
                });
            } else {
                // The view is already measured, so the load starts at once with its current size.
                Glide.with(view).load(resourceId).override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new c<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, V1.c<? super Drawable> transition2) {
                        view.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable drawable) {

                    }
                });
            }
        } else {
            if (view.getMeasuredWidth() == 0 && view.getMeasuredHeight() == 0) {
                view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        view.removeOnLayoutChangeListener(this);
                        // A new transform is built for each load, using the view's context.
                        GlideRoundTransform transform2 = new GlideRoundTransform(view.getContext(), leftTop_corner, leftBottom_corner, rightTop_corner, rightBottom_corner);
                        Glide.with(view).load(resourceId).transform(transform2).override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new c<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, V1.c<? super Drawable> transition2) {
                                view.setBackground(resource);
                            }

                            @Override
                            public void onLoadCleared(Drawable drawable) {

                            }
                        });
                    }
                });
            } else {
                GlideRoundTransform transform2 = new GlideRoundTransform(view.getContext(), leftTop_corner, leftBottom_corner, rightTop_corner, rightBottom_corner);
                Glide.with(view).load(resourceId).transform(transform2).override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new c<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, V1.c<? super Drawable> transition2) {
                        view.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable drawable) {

                    }
                });
            }


        }
    }


    /**
     * Same layout-wait flow as setCorners, but h_2 is always applied, with C_2 added as a second
     * transform when the corner value is nonzero.
     */
    public static void setRoundCorner(View view, Drawable resourceId, float cornerDipValue) {
        if (cornerDipValue == 0) {
            if (view.getMeasuredWidth() == 0 && view.getMeasuredHeight() == 0) {
                view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        view.removeOnLayoutChangeListener(this);
                        // Asks for a Drawable request explicitly; the nonzero branch gets the same
                        // type because Glide's load of a Drawable already returns a Drawable
                        // request.
                        Glide.with(view).asDrawable().load(resourceId).transform(new h_2()).override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new c<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, V1.c<? super Drawable> transition2) {
                                view.setBackground(resource);
                            }

                            @Override
                            public void onLoadCleared(Drawable drawable) {

                            }
                        });
                    }
                });
            } else {
                Glide.with(view).asDrawable().load(resourceId).transform(new h_2()).override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new c<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, V1.c<? super Drawable> transition2) {
                        view.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable drawable) {

                    }
                });
            }
        } else {
            if (view.getMeasuredWidth() == 0 && view.getMeasuredHeight() == 0) {
                view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        view.removeOnLayoutChangeListener(this);
                        // Transforms are applied in the order given, h_2 first and then C_2. The
                        // float is truncated to int, so 4.7 becomes 4, and 0.5 passes the nonzero
                        // check yet reaches C_2 as 0.
                        Glide.with(view).load(resourceId).transform(new h_2(),
                                new C_2((int) cornerDipValue)).override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new c<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, V1.c<? super Drawable> transition2) {
                                view.setBackground(resource);
                            }

                            @Override
                            public void onLoadCleared(Drawable drawable) {

                            }
                        });
                    }
                });
            } else {
                // Same two-transform load as the deferred branch above, started at once because
                // the view already has a measured size.
                Glide.with(view).load(resourceId).transform(new h_2(), new C_2((int) cornerDipValue)).override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new c<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, V1.c<? super Drawable> transition2) {
                        view.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable drawable) {

                    }
                });
            }
        }

    }


}
