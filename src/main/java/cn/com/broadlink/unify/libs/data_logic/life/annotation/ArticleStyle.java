package cn.com.broadlink.unify.libs.data_logic.life.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Cover display style of an article: 1, 2 or 3.
 */
@IntDef({1, 2, 3})
@Retention(RetentionPolicy.SOURCE)
public @interface ArticleStyle {
}
