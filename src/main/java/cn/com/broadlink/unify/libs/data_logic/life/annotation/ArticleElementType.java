package cn.com.broadlink.unify.libs.data_logic.life.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kind of an article element: 1 text, 2 image, 3 video, -1 empty.
 */
@IntDef({-1, 1, 2, 3})
@Retention(RetentionPolicy.SOURCE)
public @interface ArticleElementType {
}
